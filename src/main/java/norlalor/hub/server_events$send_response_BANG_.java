/*
 * Answers a single connection. It adds :op to the keyword arguments, prints the map as an EDN line
 * with prn-str, then writes and flushes it through the given ChannelHandlerContext. It returns
 * Netty's write future.
 */
package norlalor.hub;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import io.netty.channel.ChannelHandlerContext;

public final class server_events$send_response_BANG_ extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "prn-str");
    public static final Keyword const__1 = RT.keyword(null, "op");

    protected Object doInvoke(Object ctx, Object op, Object rest) {
        Object msg = rest != null ? PersistentHashMap.create((ISeq)rest) : null;
        // A write through ctx starts at that handler's position and moves toward the head, so the
        // string still passes the StringEncoder placed earlier in the pipeline.
        return ((ChannelHandlerContext)ctx).writeAndFlush(((IFn)const__0.getRawRoot()).invoke(RT.assoc(msg, const__1, op)));
    }

    /**
     * ctx and op are required. Further arguments must come in key-value pairs, since
     * PersistentHashMap.create rejects an odd count.
     */
    public int getRequiredArity() {
        return 2;
    }
}
