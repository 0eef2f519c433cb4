/*
 * Stands in for the app's three servers on one loopback port: the app's REST API at /Lingo/
 * (AppApi), the game REST API at /game/ (GameApi), the socket.io game server at / with path
 * /socket.io/ (GameSocket) and the file hosts (FilesServlet). The app finds them through the
 * system property lingo.server (common.clients.ServerUrls), set to origin().
 * Settings (system properties): lingo.standins.assets, the seed data (default src/main/assets);
 * lingo.standins.tick, milliseconds per second of game time (default 1000).
 * Run by stubs/server/standins.sh, or in a test by startForTests().
 */
package ru.fenranor.lingo.standin;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.util.thread.ScheduledExecutorScheduler;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;

public final class StandIns {

    public static final String ASSETS = "lingo.standins.assets";
    public static final String TICK = "lingo.standins.tick";

    private static StandIns forTests;

    private final Server server;
    private final GameSocket game;
    private final Store store;

    private StandIns(Server server, GameSocket game, Store store) {
        this.server = server;
        this.game = game;
        this.store = store;
    }

    /** Starts the stand-ins on 127.0.0.1:port (0: a free port). */
    public static StandIns start(int port) throws Exception {
        Store store = new Store();
        Content content = new Content(new File(System.getProperty(ASSETS, "src/main/assets")));
        EngineIoServer engineIo = new EngineIoServer();
        GameSocket game = new GameSocket(new SocketIoServer(engineIo), store, content,
                Long.getLong(TICK, 1000L));

        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engineIo.handleRequest(new HttpServletRequestWrapper(req) {
                    @Override
                    public boolean isAsyncSupported() {
                        return false;
                    }
                }, resp);
            }
        }), "/socket.io/*");
        NativeWebSocketServletContainerInitializer.configure(context,
                (servletContext, config) -> config.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engineIo)));
        WebSocketUpgradeFilter.configure(context);
        ServletHolder app = new ServletHolder(new AppApi(store, content));
        app.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
        context.addServlet(app, "/Lingo/*");
        context.addServlet(new ServletHolder(new GameApi(store, content, game)), "/game/*");
        ServletHolder files = new ServletHolder(new FilesServlet(store, content));
        for (String path : new String[]{"/packs/*", "/app/*", "/media/*"}) context.addServlet(files, path);

        QueuedThreadPool threads = new QueuedThreadPool();
        threads.setDaemon(true);
        threads.setName("standin-http");
        Server server = new Server(threads);
        ServerConnector connector = new ServerConnector(server, null,
                new ScheduledExecutorScheduler("standin-scheduler", true), null, -1, -1, new HttpConnectionFactory());
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        server.setHandler(context);
        server.setStopAtShutdown(true);
        server.start();
        return new StandIns(server, game, store);
    }

    public int port() {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** The value for lingo.server. */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() throws Exception {
        game.stop();
        server.stop();
    }

    /**
     * For tests: the stand-ins, started once (on a free port, with a game second of
     * lingo.standins.tick ms, 100 unless set), with lingo.server pointing the app at them.
     */
    public static synchronized String startForTests() throws Exception {
        if (forTests == null) {
            if (System.getProperty(TICK) == null) System.setProperty(TICK, "100");
            forTests = start(0);
        }
        System.setProperty("lingo.server", forTests.origin());
        return forTests.origin();
    }

    /** For tests: the mails the stand-ins started by startForTests kept (not sent), oldest first. */
    public static synchronized List<String> keptMailForTests() {
        return forTests.store.outbox();
    }

    /** stubs/server/standins.sh: java ... StandIns [port]; prints lingo.server=origin. */
    public static void main(String[] args) throws Exception {
        StandIns s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("lingo.server=" + s.origin());
        s.server.join();
    }
}
