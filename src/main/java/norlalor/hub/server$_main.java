/*
 * Command-line entry point for the hub. It picks the port, prints it, then starts the server
 * through the start-netty-server var and returns that function's result.
 */
package norlalor.hub;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// The port is the first argument, 7771 when there is none.
public final class server$_main extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "println");
    public static final Var const__1 = RT.var("cider-spy-nrepl.hub.server", "start-netty-server");
    public static final Keyword const__2 = RT.keyword(null, "port");

    protected Object doInvoke(Object args) {
        Object arg = RT.first(args);
        // For example, "9000" gives 9000. A non-numeric first argument makes Integer.parseInt
        // throw NumberFormatException before anything is printed or bound.
        Object port = arg != null ? Integer.parseInt((String)arg) : 7771;
        ((IFn)const__0.getRawRoot()).invoke("Starting the CIDER-SPY hub on port", port);
        // The port is passed under :port, the option key start-netty-server reads.
        return ((IFn)const__1.getRawRoot()).invoke(const__2, port);
    }

    public int getRequiredArity() {
        return 0;
    }
}
