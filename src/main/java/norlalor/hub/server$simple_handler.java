/*
 * Builds the last handler in each connection's pipeline: a SimpleChannelInboundHandler proxy. It
 * also creates the connection's session atom, which holds per-connection state and is shared by
 * both proxied methods.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import norlalor.hub.server.proxy$io.netty.channel.SimpleChannelInboundHandlerClosure0;

public final class server$simple_handler extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "atom");
    public static final Keyword const__1 = RT.keyword(null, "channel");

    public Object invoke(Object ch) {
        // The atom starts as {:channel ch}. A later :register adds :session-id and :alias, and
        // broadcast-msg! reads :channel from it to write to this connection.
        Object session = ((IFn)const__0.getRawRoot()).invoke(RT.map(new Object[] {const__1, ch}));
        SimpleChannelInboundHandlerClosure0 handler = new SimpleChannelInboundHandlerClosure0();
        // Both functions close over the one atom, so the unregister run on close sees the id and
        // alias an earlier :register stored.
        handler.__initClojureFnMappings(RT.map(new Object[] {
            "messageReceived", new server$simple_handler$fn__241(session),
            "channelInactive", new server$simple_handler$fn__243(session)}));
        return handler;
    }
}
