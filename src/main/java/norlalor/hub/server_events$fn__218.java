/*
 * Creates the process multimethod with fn__220 as its dispatch function, :default as the fallback
 * dispatch value and the global hierarchy for isa? matching.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defmulti process ...): made once, kept when the namespace is loaded again.
public final class server_events$fn__218 extends AFunction {
    public static final Var const__0 = RT.var("cider-spy-nrepl.hub.server-events", "process");
    public static final Keyword const__1 = RT.keyword(null, "default");
    public static final Var const__2 = RT.var("clojure.core", "global-hierarchy");

    public Object invoke() {
        // The root is bound only when it is not already a MultiFn. Methods added earlier therefore
        // survive a reload, and a new dispatch function does not take effect on an existing var.
        if (!(const__0.hasRoot() && const__0.getRawRoot() instanceof MultiFn)) {
            const__0.bindRoot(new MultiFn("process", new server_events$fn__218$fn__220(), const__1, const__2));
        }
        // Returns the var, not the multimethod it holds.
        return const__0;
    }
}
