/*
 * Prepares the server-events namespace by referring clojure.core's public vars into the current
 * namespace; unlike the others, it requires and loads nothing more.
 */
package norlalor.hub;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class server_events$loading__4910__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        return ((IFn)const__0.getRawRoot()).invoke(const__1);
    }
}
