/*
 * Loads the cider-spy-nrepl.hub.server-events namespace when the class initializes. It follows the
 * same sequence: fill the constants, push bindings, run load, pop. load enters the namespace and
 * runs its setup. It then binds send-response! (marked private) and broadcast-msg! (marked
 * dynamic). It adds three methods to the process multimethod, binds unregister!, and finally gives
 * sessions a fresh atom over an empty map. The steps run in a fixed order, and the process methods
 * depend on fn__218 having already set up that var.
 */
package norlalor.hub;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class server_events__init {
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
    public static Keyword const__11;
    public static AFn const__12;
    public static Var const__13;
    public static Object const__14;
    public static Object const__15;
    public static Keyword const__16;
    public static AFn const__17;
    public static Var const__18;
    public static Keyword const__19;
    public static Keyword const__20;
    public static Keyword const__21;
    public static Var const__22;
    public static Object const__23;
    public static Object const__24;
    public static AFn const__25;
    public static Var const__26;
    public static Var const__27;

    public server_events__init() {
    }

    /**
     * Every const read here is filled in by __init0, which the static block runs first.
     */
    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new server_events$loading__4910__auto__().invoke();
        // The namespace symbol differs from clojure.core, so this transaction runs on every load.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new server_events$fn__203());
        }

        Var defVar = const__3;
        defVar.setMeta((IPersistentMap)const__12);
        defVar.bindRoot(new server_events$send_response_BANG_());
        defVar = const__13;
        // The var is marked dynamic before binding, so threads can rebind broadcast-msg! locally.
        // Its metadata also carries dynamic true.
        defVar.setDynamic(true);
        defVar.setMeta((IPersistentMap)const__17);
        defVar.bindRoot(new server_events$broadcast_msg_BANG_());
        defVar = const__18;
        // Must run before the addMethod calls: they cast the process var's root to MultiFn. If
        // fn__218 left anything else there, the casts would throw ClassCastException.
        new server_events$fn__218().invoke();
        ((MultiFn)defVar.getRawRoot()).addMethod(const__19, new server_events$fn__224());
        ((MultiFn)defVar.getRawRoot()).addMethod(const__20, new server_events$fn__228());
        ((MultiFn)defVar.getRawRoot()).addMethod(const__21, new server_events$fn__231());
        defVar = const__22;
        defVar.setMeta((IPersistentMap)const__25);
        defVar.bindRoot(new server_events$unregister_BANG_());
        defVar = const__26;
        // Calls clojure.core/atom on an empty map, so sessions starts empty. Each reload rebinds
        // the root to a new empty atom, which drops any entries the old atom held.
        defVar.bindRoot(((IFn)const__27.getRawRoot()).invoke(RT.map()));
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "cider-spy-nrepl.hub.server-events");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = (Var)RT.var("cider-spy-nrepl.hub.server-events", "send-response!");
        const__4 = (Keyword)RT.keyword((String)null, "file");
        const__5 = (Keyword)RT.keyword((String)null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword((String)null, "line");
        const__8 = 6;
        const__9 = (Keyword)RT.keyword((String)null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "op"), Symbol.intern((String)null, "&"), RT.map(new Object[] {RT.keyword((String)null, "as"), Symbol.intern((String)null, "msg")})})}));
        const__11 = (Keyword)RT.keyword((String)null, "private");
        const__12 = (AFn)(RT.map(new Object[] {RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "op"), Symbol.intern((String)null, "&"), RT.map(new Object[] {RT.keyword((String)null, "as"), Symbol.intern((String)null, "msg")})})})), RT.keyword((String)null, "column"), const__6, const__11, Boolean.TRUE, RT.keyword((String)null, "line"), const__8, RT.keyword((String)null, "file"), "norlalor/hub/server_events.clj"}));
        const__13 = (Var)RT.var("cider-spy-nrepl.hub.server-events", "broadcast-msg!");
        const__14 = 12;
        // Arglist for broadcast-msg!: an op, then the remaining arguments gathered as a map named
        // msg.
        const__15 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "op"), Symbol.intern((String)null, "&"), RT.map(new Object[] {RT.keyword((String)null, "as"), Symbol.intern((String)null, "msg")})})}));
        const__16 = (Keyword)RT.keyword((String)null, "dynamic");
        const__17 = (AFn)(RT.map(new Object[] {RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "op"), Symbol.intern((String)null, "&"), RT.map(new Object[] {RT.keyword((String)null, "as"), Symbol.intern((String)null, "msg")})})})), const__16, Boolean.TRUE, RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__14, RT.keyword((String)null, "file"), "norlalor/hub/server_events.clj"}));
        const__18 = (Var)RT.var("cider-spy-nrepl.hub.server-events", "process");
        const__19 = (Keyword)RT.keyword((String)null, "default");
        const__20 = (Keyword)RT.keyword((String)null, "register");
        const__21 = (Keyword)RT.keyword((String)null, "unregister");
        const__22 = (Var)RT.var("cider-spy-nrepl.hub.server-events", "unregister!");
        const__23 = 30;
        const__24 = PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "session")})}));
        const__25 = (AFn)(RT.map(new Object[] {RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {RT.vector(new Object[] {Symbol.intern((String)null, "session")})})), RT.keyword((String)null, "column"), const__6, RT.keyword((String)null, "line"), const__23, RT.keyword((String)null, "file"), "norlalor/hub/server_events.clj"}));
        const__26 = (Var)RT.var("cider-spy-nrepl.hub.server-events", "sessions");
        // Resolved here so load can build the sessions atom through the var's root.
        const__27 = (Var)RT.var("clojure.core", "atom");
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic throws clause lets any throwable, checked or not, leave without being
        // declared. This method never returns normally.
        throw (T) thrown;
    }

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("norlalor.hub.server_events__init").getClassLoader());

            try {
                load();
            } finally {
                // Runs even if load fails, so this thread never keeps the namespace and loader
                // bindings.
                Var.popThreadBindings();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
}
