/*
 * Dispatch function of the process multimethod. It takes the same ctx, session and request
 * arguments as every method but looks only at the request.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Dispatches process on the request's :op as a keyword.
public final class server_events$fn__218$fn__220 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "keyword");
    public static final Keyword const__1 = RT.keyword(null, "op");

    public Object invoke(Object ctx, Object session, Object request) {
        // keyword turns a string into a keyword and returns a keyword unchanged, so "register" and
        // :register both pick the :register method. A missing :op yields nil, which falls to
        // :default.
        return ((IFn)const__0.getRawRoot()).invoke(RT.get(request, const__1));
    }
}
