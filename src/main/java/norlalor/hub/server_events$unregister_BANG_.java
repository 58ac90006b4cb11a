package norlalor.hub;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Unregisters a session whose connection has closed, as its :unregister request would.
public final class server_events$unregister_BANG_ extends AFunction {
    public static final Var const__0 = RT.var("cider-spy-nrepl.hub.server-events", "process");
    public static final AFn const__1 = (AFn)RT.map(new Object[] {RT.keyword(null, "op"), RT.keyword(null, "unregister")});

    public Object invoke(Object session) {
        // ctx is nil here, so the :unregister method must not use it. It reaches the other
        // sessions through broadcast instead.
        return ((IFn)const__0.getRawRoot()).invoke(null, session, const__1);
    }
}
