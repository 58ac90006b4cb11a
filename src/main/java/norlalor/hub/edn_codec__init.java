/*
 * Loads the cider-spy-nrepl.hub.edn-codec namespace the first time the class is initialized. The
 * static block fills the const fields, pushes namespace and class-loader bindings, runs load, then
 * pops those bindings. load switches into the namespace, runs its setup functions, and binds the
 * make-decoder var with its metadata.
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

public class edn_codec__init {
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

    public edn_codec__init() {
    }

    /**
     * Reads every const field, so __init0 must run first; the static block keeps that order.
     */
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new edn_codec$loading__4910__auto__().invoke();
        // The symbols compared differ, so this transactional step runs on every load.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new edn_codec$fn__190());
        }

        Var defVar = const__3;
        defVar.setMeta((IPersistentMap)const__11);
        defVar.bindRoot(new edn_codec$make_decoder());
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "cider-spy-nrepl.hub.edn-codec");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("cider-spy-nrepl.hub.edn-codec", "make-decoder");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = 5;
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[0])}));
        const__11 = (AFn)(RT.map(new Object[] {RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[0])})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__8, RT.keyword((String)null, "file"), "norlalor/hub/edn_codec.clj"}));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norlalor.hub.edn_codec__init").getClassLoader());

            try {
                load();
            } finally {
                // Popping in finally keeps the pushed bindings from outliving initialization, even
                // when load throws.
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
}
