/*
 * Loads the cider-spy-nrepl.hub.server namespace when the class initializes, in the same order as
 * the other loaders. The static block fills the constants, pushes bindings, runs load and pops the
 * bindings. load enters the namespace, runs its setup, then binds four vars in turn:
 * simple-handler, start-netty-server, shutdown and -main. Each var gets its metadata map before
 * its function. The class also has a Java main entry point, which hands the command line to the
 * -main var.
 */
package norlalor.hub;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class server__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static Keyword const__9;
    public static Object const__10;
    public static AFn const__11;
    public static Var const__12;
    public static Object const__13;
    public static Object const__14;
    public static Keyword const__15;
    public static AFn const__16;
    public static Var const__17;
    public static Object const__18;
    public static Object const__19;
    public static AFn const__20;
    public static Var const__21;
    public static Object const__22;
    public static Object const__23;
    public static AFn const__24;

    public server__init() {
    }

    /**
     * Every var bound here comes from a const field, so __init0 must already have run.
     */
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new server$loading__4910__auto__().invoke();
        // The namespace symbol never equals clojure.core, so the transaction always runs.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new server$fn__234());
        }

        Var defVar = const__3;
        defVar.setMeta((IPersistentMap)const__11);
        defVar.bindRoot(new server$simple_handler());
        defVar = const__12;
        defVar.setMeta((IPersistentMap)const__16);
        defVar.bindRoot(new server$start_netty_server());
        defVar = const__17;
        // The shutdown metadata documents a single vector argument, destructured into b, bg and
        // wg.
        defVar.setMeta((IPersistentMap)const__20);
        defVar.bindRoot(new server$shutdown());
        defVar = const__21;
        defVar.setMeta((IPersistentMap)const__24);
        // -main is bound last; main below calls it through this var's root.
        defVar.bindRoot(new server$_main());
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "cider-spy-nrepl.hub.server");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("cider-spy-nrepl.hub.server", "simple-handler");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = 13;
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "ch")})}));
        const__11 = (AFn)(RT.map(new Object[] {RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "ch")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__8, RT.keyword((String)null, "file"), "norlalor/hub/server.clj"}));
        const__12 = (Var)RT.var("cider-spy-nrepl.hub.server", "start-netty-server");
        const__13 = 23;
        // Keyword-style rest arguments: a call passes :port followed by a value, and callers may
        // omit it entirely.
        const__14 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "&"), RT.map(new Object[] {RT.keyword((String)null, "keys"), RT.vector(new Object[] {Symbol.intern((String)null, "port")})})})}));
        const__15 = (Keyword)RT.keyword((String)null, "doc");
        const__16 = (AFn)(RT.map(new Object[] {RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "&"), RT.map(new Object[] {RT.keyword((String)null, "keys"), RT.vector(new Object[] {Symbol.intern((String)null, "port")})})})})), RT.keyword((String)null, "column"), const__6, const__15, "Returns a vector consisting of a channel, boss group and worker group", RT.keyword((String)null, "line"), const__13, RT.keyword((String)null, "file"), "norlalor/hub/server.clj"}));
        const__17 = (Var)RT.var("cider-spy-nrepl.hub.server", "shutdown");
        const__18 = 49;
        // One parameter: a three-element vector destructured positionally, matching the three-part
        // vector start-netty-server's doc says it returns.
        const__19 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "b"), Symbol.intern((String)null, "bg"), Symbol.intern((String)null, "wg")})})}));
        const__20 = (AFn)(RT.map(new Object[] {RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "b"), Symbol.intern((String)null, "bg"), Symbol.intern((String)null, "wg")})})})), RT.keyword((String)null, "column"), const__6, const__15, "Shut down the netty Server Bootstrap\n   Expects a vector containing a server bootstrap, boss group and worker group.", RT.keyword((String)null, "line"), const__18, RT.keyword((String)null, "file"), "norlalor/hub/server.clj"}));
        const__21 = (Var)RT.var("cider-spy-nrepl.hub.server", "-main");
        const__22 = 58;
        const__23 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})}));
        const__24 = (AFn)(RT.map(new Object[] {RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__22, RT.keyword((String)null, "file"), "norlalor/hub/server.clj"}));
    }

    /**
     * Class initialization has run load before main starts, so const__21 already holds -main.
     * applyTo spreads the argument seq, so -main receives each command-line string as a separate
     * argument. For example, two arguments give two separate args.
     */
    public static void main(String[] args) {
        ((IFn)const__21.getRawRoot()).applyTo(RT.seq(args));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            __init0();
            // Pushes thread bindings for the current namespace and loader. The in-ns call inside
            // load needs them, because it sets the namespace binding.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norlalor.hub.server__init").getClassLoader());

            try {
                load();
            } finally {
                // Runs even when load throws, so the pushed bindings are always removed.
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            // rethrow never returns normally; it throws the caught throwable unchanged, checked or
            // not, without wrapping it in a RuntimeException first.
            throw rethrow(error);
        }
    }
}
