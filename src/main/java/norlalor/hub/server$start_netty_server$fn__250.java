/*
 * Sets up the pipeline of each accepted connection when Netty calls initChannel. Incoming bytes
 * become newline-delimited frames, then UTF-8 strings, then EDN values, which reach the session
 * handler. Strings written back pass through a UTF-8 encoder.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.Delimiters;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.util.CharsetUtil;

// initChannel: a connection's pipeline, one EDN map a line in, EDN lines out.
public final class server$start_netty_server$fn__250 extends AFunction {
    /**
     * Both are resolved through vars at call time, so make-decoder and simple-handler each run
     * once per accepted connection.
     */
    public static final Var const__0 = RT.var("cider-spy-nrepl.hub.edn-codec", "make-decoder");
    public static final Var const__1 = RT.var("cider-spy-nrepl.hub.server", "simple-handler");

    public Object invoke(Object this_, Object ch) {
        // Inbound data passes handlers in the order added. Frames are cut at \n or \r\n with the
        // delimiter dropped, up to 8192 bytes each; a longer line raises TooLongFrameException.
        // Writes from the last handler pass only StringEncoder, so replies must be strings.
        return ((Channel)ch).pipeline().addLast(
            new DelimiterBasedFrameDecoder(8192, Delimiters.lineDelimiter()),
            new StringDecoder(CharsetUtil.UTF_8),
            (ChannelHandler)((IFn)const__0.getRawRoot()).invoke(),
            new StringEncoder(CharsetUtil.UTF_8),
            (ChannelHandler)((IFn)const__1.getRawRoot()).invoke(ch));
    }
}
