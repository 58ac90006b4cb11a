/*
 * Lets Clojure fns stand in for the methods of a Netty message-to-message decoder. Each override
 * looks up a fn in a shared map, using its own method name as a string key. It calls that fn with
 * this first, followed by the method's arguments. When no fn is found, it defers to the
 * superclass, except decode, which throws UnsupportedOperationException. The map is set by
 * __initClojureFnMappings, merged into by __updateClojureFnMappings and read back through
 * __getClojureFnMappings, and inbound messages go channelRead, then acceptInboundMessage, then
 * decode inside the superclass unless channelRead itself is mapped.
 */
package norlalor.hub.edn_codec.proxy$io.netty.handler.codec;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.net.SocketAddress;
import java.util.List;

// Each method calls the fn mapped under its name, or the superclass when none is mapped.
public class MessageToMessageDecoderClosure0
    extends MessageToMessageDecoder
    implements IProxy
{

    /**
     * Keyed by method-name strings such as "decode". It is volatile so a map set on one thread is
     * seen by the event-loop thread running the overrides. Until __initClojureFnMappings runs it
     * is null, RT.get on null returns null, and so every override takes its fallback.
     */
    private volatile IPersistentMap __clojureFnMap;

    public MessageToMessageDecoderClosure0()
    {

    }

    /**
     * The superclass's default acceptInboundMessage then tests each message against this class.
     */
    public MessageToMessageDecoderClosure0(Class inboundMessageType0)
    {
        super(inboundMessageType0);
    }

    /**
     * Replaces the whole map in one write. It must run before __updateClojureFnMappings, which
     * calls cons on the current map.
     */
    public void __initClojureFnMappings(IPersistentMap m)
    {
        __clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m)
    {
        // cons with a map argument adds each of its entries, and a key already present gets the
        // new fn: {"read" f1} updated with {"read" f2, "flush" f3} maps read to f2 and flush to
        // f3.
        __clojureFnMap = (IPersistentMap)__clojureFnMap.cons(m);
    }

    public IPersistentMap __getClojureFnMappings()
    {
        return __clojureFnMap;
    }

    public boolean isSharable()
    {
        Object fn = RT.get(__clojureFnMap, "isSharable");
        // The fn must return a Boolean, since a null result fails when unboxed. Netty consults
        // this before letting one instance join a second pipeline.
        return fn != null ? ((Boolean)((IFn) (fn)).invoke(this)).booleanValue() : super.isSharable();
    }

    public void decode(ChannelHandlerContext ctx, Object msg, List out)
    {
        // Reached from the superclass's channelRead for each accepted message. The fn adds its
        // results to out, and the superclass then fires each one down the pipeline.
        Object fn = RT.get(__clojureFnMap, "decode");
        // No superclass fallback exists here, so a decoder with no "decode" fn throws on the first
        // accepted message.
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, msg, out);
        else
            throw new UnsupportedOperationException("decode");
    }

    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "channelReadComplete");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.channelReadComplete(ctx);
    }

    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "exceptionCaught");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, cause);
        else
            super.exceptionCaught(ctx,cause);
    }

    public String toString()
    {
        Object fn = RT.get(__clojureFnMap, "toString");
        return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
    }

    public int hashCode()
    {
        Object fn = RT.get(__clojureFnMap, "hashCode");
        // Any Number result is accepted; intValue keeps the low 32 bits, so a Long 5 gives 5.
        return fn != null ? ((Number)((IFn) (fn)).invoke(this)).intValue() : super.hashCode();
    }

    public void channelRegistered(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "channelRegistered");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.channelRegistered(ctx);
    }

    public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "channelWritabilityChanged");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.channelWritabilityChanged(ctx);
    }

    public void channelActive(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "channelActive");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.channelActive(ctx);
    }

    public void read(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "read");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.read(ctx);
    }

    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "handlerRemoved");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.handlerRemoved(ctx);
    }

    /**
     * Mapping this key replaces the superclass's accept, decode and forward path, so the "decode"
     * and "acceptInboundMessage" fns run only if this fn calls them.
     */
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "channelRead");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, msg);
        else
            super.channelRead(ctx, msg);
    }

    public void handlerAdded(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "handlerAdded");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.handlerAdded(ctx);
    }

    public boolean equals(Object other)
    {
        Object fn = RT.get(__clojureFnMap, "equals");
        return fn != null ? ((Boolean)((IFn) (fn)).invoke(this, other)).booleanValue() : super.equals(other);
    }

    public Object clone() throws CloneNotSupportedException
    {
        Object fn = RT.get(__clojureFnMap, "clone");
        // Whatever the fn returns is handed back as the clone, with no cast or check.
        return fn != null ? ((IFn) (fn)).invoke(this) : super.clone();
    }

    public void channelInactive(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "channelInactive");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.channelInactive(ctx);
    }

    public void flush(ChannelHandlerContext ctx) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "flush");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx);
        else
            super.flush(ctx);
    }

    public void bind(ChannelHandlerContext ctx, SocketAddress localAddress, ChannelPromise promise) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "bind");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, localAddress, promise);
        else
            super.bind(ctx,localAddress,promise);
    }

    public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "connect");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, remoteAddress, localAddress, promise);
        else
            super.connect(ctx,remoteAddress,localAddress,promise);
    }

    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "write");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, msg, promise);
        else
            super.write(ctx, msg, promise);
    }

    public void close(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "close");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, promise);
        else
            super.close(ctx,promise);
    }

    public void disconnect(ChannelHandlerContext ctx, ChannelPromise promise) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "disconnect");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, promise);
        else
            super.disconnect(ctx,promise);
    }

    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "userEventTriggered");
        if(fn != null)
            ((IFn)fn).invoke(this, ctx, evt);
        else
            super.userEventTriggered(ctx,evt);
    }

    public boolean acceptInboundMessage(Object msg) throws Exception
    {
        Object fn = RT.get(__clojureFnMap, "acceptInboundMessage");
        // The superclass's channelRead calls this before decode; a false result passes the message
        // on undecoded.
        return fn != null ? ((Boolean)((IFn) (fn)).invoke(this, msg)).booleanValue() : super.acceptInboundMessage(msg);
    }
}
