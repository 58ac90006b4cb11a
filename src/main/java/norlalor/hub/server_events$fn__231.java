/*
 * The :unregister method of process, reached both from a client's request and from unregister!
 * when a connection closes. It reads the session's id and alias from its atom and removes that id
 * from the registry. It then broadcasts :unregistered with the departing alias and the remaining
 * roster to the sessions still registered, so the leaver gets no notice.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// process :unregister: the session leaves the registry, and those still registered hear of it.
public final class server_events$fn__231 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "session-id");
    public static final Keyword const__1 = RT.keyword(null, "alias");
    public static final Var const__2 = RT.var("clojure.core", "swap!");
    public static final Var const__3 = RT.var("clojure.core", "dissoc");
    public static final Var const__4 = RT.var("cider-spy-nrepl.hub.server-events", "sessions");
    public static final Var const__5 = RT.var("cider-spy-nrepl.hub.server-events", "broadcast-msg!");
    public static final Keyword const__6 = RT.keyword(null, "unregistered");
    public static final Keyword const__7 = RT.keyword(null, "registered");
    public static final Var const__8 = RT.var("clojure.core", "set");
    public static final Var const__9 = RT.var("clojure.core", "map");
    public static final Var const__10 = RT.var("clojure.core", "comp");
    public static final Var const__11 = RT.var("clojure.core", "deref");

    public Object invoke(Object ctx, Object session, Object request) {
        IFn deref = (IFn)const__11.getRawRoot();
        // The snapshot is taken before removal. The atom itself keeps its id and alias, and the
        // alias goes into the notice.
        Object s = deref.invoke(session);
        ((IFn)const__2.getRawRoot()).invoke(const__4.getRawRoot(), const__3.getRawRoot(), RT.get(s, const__0));
        // Computed after dissoc, so the departing alias is absent unless another registered
        // session shares it. For example, bob leaving a hub where ann remains gives #{"ann"}.
        Object registered = ((IFn)const__8.getRawRoot()).invoke(((IFn)const__9.getRawRoot()).invoke(((IFn)const__10.getRawRoot()).invoke(const__1, deref), RT.vals(deref.invoke(const__4.getRawRoot()))));
        // A session that never registered has nil id and alias, so dissoc removes only a nil key
        // if present and the notice carries :alias nil.
        return ((IFn)const__5.get()).invoke(const__6, const__1, RT.get(s, const__1), const__7, registered);
    }
}
