/*
 * The :register method of process. It copies the request's :session-id and :alias into the
 * connection's session atom. It then stores that atom in the sessions registry under the id and
 * broadcasts :registered with the new alias and the set of all registered aliases. The registry
 * update must come before the roster and broadcast so the new session is both listed and reached.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// process :register: the session keeps its id and alias, joins the registry, and all registered hear of it.
public final class server_events$fn__228 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "session-id");
    public static final Keyword const__1 = RT.keyword(null, "alias");
    public static final Var const__2 = RT.var("clojure.core", "swap!");
    public static final Var const__3 = RT.var("clojure.core", "assoc");
    public static final Var const__4 = RT.var("cider-spy-nrepl.hub.server-events", "sessions");
    public static final Var const__5 = RT.var("cider-spy-nrepl.hub.server-events", "broadcast-msg!");
    public static final Keyword const__6 = RT.keyword(null, "registered");
    public static final Var const__7 = RT.var("clojure.core", "set");
    public static final Var const__8 = RT.var("clojure.core", "map");
    public static final Var const__9 = RT.var("clojure.core", "comp");
    public static final Var const__10 = RT.var("clojure.core", "deref");

    public Object invoke(Object ctx, Object session, Object request) {
        // Neither key is checked. A missing :session-id stores the session under the nil key, and
        // registering an id already present replaces the earlier atom, which then stops receiving
        // broadcasts.
        Object id = RT.get(request, const__0);
        Object alias = RT.get(request, const__1);
        ((IFn)const__2.getRawRoot()).invoke(session, const__3.getRawRoot(), const__0, id, const__1, alias);
        ((IFn)const__2.getRawRoot()).invoke(const__4.getRawRoot(), const__3.getRawRoot(), id, session);
        IFn deref = (IFn)const__10.getRawRoot();
        // Builds the roster by mapping (comp :alias deref) over the registry's session atoms and
        // collecting the result into a set. For example, sessions for ann and bob give #{"ann"
        // "bob"}, and two sessions sharing an alias appear once.
        Object registered = ((IFn)const__7.getRawRoot()).invoke(((IFn)const__8.getRawRoot()).invoke(((IFn)const__9.getRawRoot()).invoke(const__1, deref), RT.vals(deref.invoke(const__4.getRawRoot()))));
        // broadcast-msg! is fetched with get, so a thread binding of that var is honoured. It is
        // called with op :registered and the keys :alias and :registered.
        return ((IFn)const__5.get()).invoke(const__6, const__1, alias, const__6, registered);
    }
}
