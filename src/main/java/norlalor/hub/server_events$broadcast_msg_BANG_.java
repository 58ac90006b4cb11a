/*
 * Sends one message to every session in the sessions registry. It adds :op to the keyword
 * arguments, prints the map once with prn-str, then writes and flushes that same string to each
 * session's channel. It returns nil without waiting for any write to complete.
 */
package norlalor.hub;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import io.netty.channel.Channel;

public final class server_events$broadcast_msg_BANG_ extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "prn-str");
    public static final Keyword const__1 = RT.keyword(null, "op");
    public static final Var const__2 = RT.var("clojure.core", "deref");
    public static final Var const__3 = RT.var("cider-spy-nrepl.hub.server-events", "sessions");
    public static final Keyword const__4 = RT.keyword(null, "channel");

    protected Object doInvoke(Object op, Object rest) {
        Object msg = rest != null ? PersistentHashMap.create((ISeq)rest) : null;
        // prn-str ends the text with a newline, matching the clients' line framing. For example,
        // op :registered with :alias "ann" yields a printed map holding both keys and a trailing
        // newline.
        Object line = ((IFn)const__0.getRawRoot()).invoke(RT.assoc(msg, const__1, op));
        IFn deref = (IFn)const__2.getRawRoot();
        // The registry is dereferenced once, so sessions added during the loop are not reached.
        // Each value is a session atom, dereferenced to find its :channel.
        for (ISeq s = RT.vals(deref.invoke(const__3.getRawRoot())); s != null; s = s.next()) {
            ((Channel)RT.get(deref.invoke(s.first()), const__4)).writeAndFlush(line);
        }
        return null;
    }

    /**
     * Only op is required. With no further arguments msg is nil, and assoc gives the map {:op op}.
     */
    public int getRequiredArity() {
        return 1;
    }
}
