package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.List;

// decode: reads the frame, one line, as EDN and passes the value on.
public final class edn_codec$make_decoder$fn__193 extends AFunction {
    public static final Var const__0 = RT.var("clojure.edn", "read-string");

    public Object invoke(Object this_, Object ctx, Object msg, Object out) {
        // Each frame yields exactly one value. A line that is not valid EDN throws here, so
        // nothing is added for it.
        return ((List)out).add(((IFn)const__0.getRawRoot()).invoke(msg));
    }
}
