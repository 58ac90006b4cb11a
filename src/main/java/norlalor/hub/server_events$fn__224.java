/*
 * Fallback method of process, chosen when no method matches the dispatch value, such as an op with
 * no handler or a request without :op.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// process :default: warns of the request and sends nothing.
public final class server_events$fn__224 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "pr-str");

    public Object invoke(Object ctx, Object session, Object request) {
        // System.err is read at call time, so a stream swapped in with System.setErr receives the
        // warning. The request is printed as EDN by pr-str.
        System.err.println("WARNING: unknown op, request ignored: " + ((IFn)const__0.getRawRoot()).invoke(request));
        return null;
    }
}
