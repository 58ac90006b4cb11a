/*
 * Stops a running hub given the vector start-netty-server returns. It closes the listening channel
 * and blocks until that close finishes, then asks both event loop groups to shut down gracefully.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.RT;

import io.netty.channel.ChannelFuture;
import io.netty.channel.EventLoopGroup;

public final class server$shutdown extends AFunction {
    public Object invoke(Object server) {
        // Index 0 is the bind future, 1 the boss group and 2 the worker group, matching
        // start-netty-server's vector order.
        Object b = RT.nth(server, 0, null);
        Object bg = RT.nth(server, 1, null);
        Object wg = RT.nth(server, 2, null);
        ((ChannelFuture)b).channel().close().syncUninterruptibly();
        ((EventLoopGroup)bg).shutdownGracefully();
        // Only the worker group's termination future is returned; the boss group's shutdown is not
        // awaited here.
        return ((EventLoopGroup)wg).shutdownGracefully();
    }
}
