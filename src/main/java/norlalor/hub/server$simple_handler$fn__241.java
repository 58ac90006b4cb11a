/*
 * One instance exists per connection, closing over that connection's session atom, so every
 * request on a channel is processed against the same session.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// messageReceived: hands the decoded request to process.
public final class server$simple_handler$fn__241 extends AFunction {
    public static final Var const__0 = RT.var("cider-spy-nrepl.hub.server-events", "process");

    final Object session;

    public server$simple_handler$fn__241(Object session) {
        this.session = session;
    }

    /**
     * ctx is passed through so a process method can reply on this same channel, as send-response!
     * does.
     */
    public Object invoke(Object this_, Object ctx, Object request) {
        return ((IFn)const__0.getRawRoot()).invoke(ctx, session, request);
    }
}
