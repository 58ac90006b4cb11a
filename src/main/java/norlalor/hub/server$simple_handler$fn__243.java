/*
 * Holds the same session atom as the messageReceived function. When Netty reports the channel
 * inactive, it calls unregister!, which runs the :unregister handling for that session.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// channelInactive: the connection has closed.
public final class server$simple_handler$fn__243 extends AFunction {
    public static final Var const__0 = RT.var("cider-spy-nrepl.hub.server-events", "unregister!");

    final Object session;

    public server$simple_handler$fn__243(Object session) {
        this.session = session;
    }

    public Object invoke(Object this_, Object ctx) {
        return ((IFn)const__0.getRawRoot()).invoke(session);
    }
}
