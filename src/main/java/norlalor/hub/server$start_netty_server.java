/*
 * Starts the hub's TCP server on a Netty ServerBootstrap with NIO channels, a boss group accepting
 * connections and a worker group serving them. A ChannelInitializer proxy gives each accepted
 * channel its pipeline. The call blocks until the port is bound and returns [bind-future boss
 * worker], the vector shutdown takes apart.
 */
package norlalor.hub;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import norlalor.hub.server.proxy$io.netty.channel.ChannelInitializerClosure0;

public final class server$start_netty_server extends RestFn {
    public static final Keyword const__0 = RT.keyword(null, "port");

    protected Object doInvoke(Object rest) {
        // Keyword arguments such as :port 7771 become a map. With none, opts is nil, RT.get yields
        // nil and the int cast below fails, so :port must be given.
        Object opts = rest != null ? PersistentHashMap.create((ISeq)rest) : null;
        NioEventLoopGroup bg = new NioEventLoopGroup();
        NioEventLoopGroup wg = new NioEventLoopGroup();
        ChannelInitializerClosure0 initializer = new ChannelInitializerClosure0();
        initializer.__initClojureFnMappings(RT.map(new Object[] {"initChannel", new server$start_netty_server$fn__250()}));
        ServerBootstrap b = new ServerBootstrap().group(bg, wg).channel(NioServerSocketChannel.class).childHandler(initializer);
        // syncUninterruptibly waits for the bind and rethrows its failure, such as a port already
        // in use, so a returned vector means the port is bound.
        return RT.vector(new Object[] {b.bind(RT.intCast(RT.get(opts, const__0))).syncUninterruptibly(), bg, wg});
    }

    /**
     * No positional arguments; everything arrives as key-value pairs in rest.
     */
    public int getRequiredArity() {
        return 0;
    }
}
