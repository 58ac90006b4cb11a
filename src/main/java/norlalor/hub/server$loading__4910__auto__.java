/*
 * Prepares the server namespace. It refers clojure.core's public vars into the current namespace,
 * then loads the codec and server-events code. After that, the make-decoder, process and
 * unregister! vars the server calls have roots.
 */
package norlalor.hub;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The namespaces this one calls are loaded from their classes, under norlalor/hub/.
public final class server$loading__4910__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "load");

    public Object invoke() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        // Paths beginning with a slash are taken from the classpath root, not the current
        // namespace's directory. edn_codec loads before server_events.
        return ((IFn)const__2.getRawRoot()).invoke("/norlalor/hub/edn_codec", "/norlalor/hub/server_events");
    }
}
