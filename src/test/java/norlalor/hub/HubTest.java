/*
 * End-to-end tests of the hub. One shared server is started on a free port before all tests and
 * shut down after them. Each test talks to it over plain sockets, sending EDN lines and reading
 * replies. Because the registry is shared, every test uses its own ids and aliases, and
 * Client.await skips other tests' broadcasts. The decoder, shutdown and main are also exercised on
 * their own.
 */
package norlalor.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class HubTest {
    static final Keyword OP = Keyword.intern("op");
    static final Keyword ALIAS = Keyword.intern("alias");
    static final Keyword REGISTERED = Keyword.intern("registered");
    static final Keyword UNREGISTERED = Keyword.intern("unregistered");

    static IFn readString;
    static IFn startNettyServer;
    static IFn shutdown;
    static Object hub;
    static int port;

    @BeforeClass
    public static void startHub() throws Exception {
        // Loading the server namespace runs its loading function, which loads edn_codec and
        // server_events, so the vars fetched below have roots.
        RT.load("norlalor/hub/server");
        readString = (IFn)RT.var("clojure.edn", "read-string").getRawRoot();
        startNettyServer = (IFn)RT.var("cider-spy-nrepl.hub.server", "start-netty-server").getRawRoot();
        shutdown = (IFn)RT.var("cider-spy-nrepl.hub.server", "shutdown").getRawRoot();
        port = freePort();
        // hub holds the [bind-future boss worker] vector that stopHub hands to shutdown.
        hub = startNettyServer.invoke(Keyword.intern("port"), port);
    }

    @AfterClass
    public static void stopHub() {
        shutdown.invoke(hub);
    }

    static int freePort() throws Exception {
        // Port 0 lets the OS choose a free port, which is released on close so the hub can bind
        // it.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    static final class Client implements AutoCloseable {
        final Socket socket;
        final BufferedReader in;

        Client(int port) throws Exception {
            socket = new Socket("localhost", port);
            // Each read is bounded at five seconds, so a missing reply fails with
            // SocketTimeoutException instead of hanging the test.
            socket.setSoTimeout(5000);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        }

        void send(String line) throws Exception {
            // The newline ends the frame for the hub's line-based decoder.
            socket.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
        }

        // Reads past other sessions' news to the message with this op and alias.
        Object await(Keyword op, String alias) throws Exception {
            while (true) {
                // Each line is one message, parsed with clojure.edn read-string like the hub's own
                // decoder.
                Object msg = readString.invoke(in.readLine());
                if (op.equals(RT.get(msg, OP)) && alias.equals(RT.get(msg, ALIAS))) {
                    return msg;
                }
            }
        }

        Client register(String id, String alias) throws Exception {
            // The id and alias are inserted unescaped, so they must not contain double quotes.
            send("{:op :register :session-id \"" + id + "\" :alias \"" + alias + "\"}");
            // Returns only after this client's own :registered notice arrives, by which point the
            // hub has stored the session.
            await(REGISTERED, alias);
            return this;
        }

        public void close() throws Exception {
            socket.close();
        }
    }

    static Collection roster(Object msg) {
        // The roster arrives as an EDN set of alias strings, used here as a Collection.
        return (Collection)RT.get(msg, REGISTERED);
    }

    @Test
    public void decoderReadsEachLineAsEdn() {
        IFn makeDecoder = (IFn)RT.var("cider-spy-nrepl.hub.edn-codec", "make-decoder").getRawRoot();
        EmbeddedChannel channel = new EmbeddedChannel((ChannelHandler)makeDecoder.invoke());
        // Strings are fed in as StringDecoder would pass them. Each becomes one EDN value, and EDN
        // integers read as Long, hence 1L below.
        channel.writeInbound("{:op :register :alias \"ann\"}", "[1 2]");
        assertEquals(RT.map(new Object[] {OP, Keyword.intern("register"), ALIAS, "ann"}), channel.readInbound());
        assertEquals(RT.vector(new Object[] {1L, 2L}), channel.readInbound());
    }

    @Test
    public void registeredSessionsHearTheRoster() throws Exception {
        try (Client ann = new Client(port).register("r1", "ann-r"); Client bob = new Client(port)) {
            // A string op still reaches the :register method, because dispatch turns it into a
            // keyword.
            bob.send("{:op \"register\" :session-id \"r2\" :alias \"bob-r\"}");
            Object toBob = bob.await(REGISTERED, "bob-r");
            assertTrue(roster(toBob).contains("ann-r") && roster(toBob).contains("bob-r"));
            // ann, already registered, receives the same broadcast, so the two parsed maps are
            // equal.
            assertEquals(toBob, ann.await(REGISTERED, "bob-r"));
        }
    }

    @Test
    public void unregisterLeavesTheRoster() throws Exception {
        try (Client ann = new Client(port).register("u1", "ann-u"); Client bob = new Client(port).register("u2", "bob-u")) {
            // No id is sent; the hub takes it from the session atom stored at register.
            bob.send("{:op :unregister}");
            Object msg = ann.await(UNREGISTERED, "bob-u");
            assertTrue(roster(msg).contains("ann-u"));
            assertFalse(roster(msg).contains("bob-u"));
        }
    }

    @Test
    public void closedConnectionUnregisters() throws Exception {
        try (Client ann = new Client(port).register("c1", "ann-c")) {
            // Closing without :unregister makes Netty fire channelInactive, which goes through
            // unregister! to the same :unregister method.
            new Client(port).register("c2", "bob-c").close();
            assertFalse(roster(ann.await(UNREGISTERED, "bob-c")).contains("bob-c"));
        }
    }

    @Test
    public void unknownOpOrBadLineGetsNoAnswerAndLeavesTheConnectionUsable() throws Exception {
        PrintStream stderr = System.err;
        ByteArrayOutputStream warnings = new ByteArrayOutputStream();
        // System.err is swapped for a buffer so the :default method's warning can be checked;
        // finally restores it.
        System.setErr(new PrintStream(warnings, true));
        try (Client carl = new Client(port)) {
            carl.send("{:op :frobnicate}");
            // "{:op" is an incomplete map. The test expects neither line to get an answer and the
            // connection to accept a later request.
            carl.send("{:op");
            // Silence for 500 ms counts as no answer.
            carl.socket.setSoTimeout(500);
            try {
                carl.in.readLine();
                throw new AssertionError("an unknown op was answered");
            } catch (SocketTimeoutException expected) {
            }
            // pr-str prints the request map as exactly {:op :frobnicate}.
            assertTrue(warnings.toString().contains("{:op :frobnicate}"));
            carl.socket.setSoTimeout(5000);
            carl.register("k1", "carl-k");
        } finally {
            System.setErr(stderr);
        }
    }

    @Test
    public void shutdownFreesThePort() throws Exception {
        int other = freePort();
        shutdown.invoke(startNettyServer.invoke(Keyword.intern("port"), other));
        // Binding the same port again succeeds only if shutdown closed the listening channel.
        new ServerSocket(other).close();
    }

    @Test
    public void mainStartsTheHubOnThePortGiven() throws Exception {
        int other = freePort();
        // The port goes in as a string, as on a command line; the register below checks that a hub
        // is listening there.
        server__init.main(new String[] {String.valueOf(other)});
        try (Client dora = new Client(other)) {
            dora.register("m1", "dora-m");
        }
    }
}
