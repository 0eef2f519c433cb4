package ru.fenranor.lingo.game_play;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.common.clients.GameServerClient;
import ru.fenranor.lingo.game.GameController;
import ru.fenranor.lingo.game.game.AuthUser;
import ru.fenranor.lingo.game.game.GameServer;
import ru.fenranor.lingo.game.game.model.User;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;
import ru.fenranor.lingo.standin.StandIns;

/** What the game tests share: the stand-ins, a signed-in game user, and another player. */
public final class GameTests {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private GameTests() {
    }

    /**
     * The app as the game hub leaves it: the content in the database, a local user of the test's
     * own, and the app's socket connected to the game stand-in as a guest, the game user known.
     */
    public static User signIn(LingoApp app, int userId) throws Exception {
        StandIns.startForTests();
        // commit() writes before it returns, so the database init and the client below already
        // read these ids.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
                .putInt("PREF_UI_LANGUAGE_ID", 2).putInt("PREF_USER_ID", userId).commit();
        // Blocks until the content is in the database.
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        // no wait before READY (the server's config says 3 s)
        GameController.getInstance().getConfig().put("game_start_timeout", 0);

        // The same language 2, dictionary 24 and is_updated 1 that Player sends in its USER.
        User me = user(app, new AuthUser(2, 24, 1));
        // Screens read the user from the GameController singleton, as they do after the hub.
        GameController.getInstance().setUser(me);
        return me;
    }

    /** The app's socket connected, and the user the game server answers this USER with. */
    public static User user(LingoApp app, AuthUser auth) throws Exception {
        GameServerClient client = app.getGraph().getGameServerClient();
        CompletableFuture<User> user = new CompletableFuture<>();
        // Subscribed before USER is sent, so the answer cannot pass unseen; first() keeps only the
        // first USER.
        client.connect().filter(response -> response.getEvent().equals("USER")).first().subscribe(response -> {
            ((Ack) response.getArgs()[1]).call(1);
            user.complete(app.getGraph().getGson().fromJson(response.getArgs()[0].toString(), User.Callback.class).user);
        }, user::completeExceptionally);
        // the USER the hub sends on AUTH, sent once connected (AUTH may come before the listener)
        long deadline = System.currentTimeMillis() + 10_000;
        // Gives up after 10 s of polling every 20 ms, and the USER below is sent either way.
        while (!client.isConnected().toBlocking().single() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        client.send(GameServer.Event.USER, auth).toBlocking().single();
        // Throws a TimeoutException if no USER answer arrives within 10 s.
        return user.get(10, TimeUnit.SECONDS);
    }

    /** The app's socket leaves the game server, so no game of a later test pairs with it. */
    public static void leave(LingoApp app) {
        app.getGraph().getGameServerClient().disconnect().toBlocking().single();
    }

    /** The slide a game screen shows (its own list of slides is private). */
    @SuppressWarnings("unchecked")
    public static DBIO.SlideData shownSlide(Object screen) throws Exception {
        // Found by the name "slides", so renaming that field fails here with NoSuchFieldException.
        java.lang.reflect.Field slides = screen.getClass().getDeclaredField("slides");
        slides.setAccessible(true);
        // The first slide counts as the shown one; an empty list throws IndexOutOfBoundsException.
        return ((java.util.List<DBIO.SlideData>) slides.get(screen)).get(0);
    }

    /** Another player on the game server, through a socket of its own. */
    public static final class Player {
        /**
         * Filled on the socket's thread; tests poll them with a timeout. An invite keeps its whole
         * args array, ack included.
         */
        public final BlockingQueue<Object[]> invites = new LinkedBlockingQueue<>();
        public final BlockingQueue<String> declines = new LinkedBlockingQueue<>();
        public final String token;
        /**
         * volatile because the USER handler writes it on the socket's thread and the test thread
         * reads it.
         */
        public volatile String name;
        private final Socket socket;

        public Player() throws Exception {
            CompletableFuture<String> token = new CompletableFuture<>();
            socket = IO.socket(StandIns.startForTests());
            // Handlers are registered before connect(), so the AUTH sent on connecting is
            // answered.
            socket.on("AUTH", args -> socket.emit("USER", json("{lang_id: 2, dict_language: 24, is_updated: 1}")));
            socket.on("USER", args -> {
                ((Ack) args[1]).call(1);
                JSONObject user = ((JSONObject) args[0]).optJSONObject("user");
                name = user.optString("user_name");
                token.complete(user.optString("game_token"));
            });
            socket.on("INVITE", invites::add);
            socket.on("DECLINE_INVITE", args -> declines.add(((JSONObject) args[0]).optString("game_token")));
            socket.connect();
            // Blocks until the server's USER gives a token, for at most 10 s.
            this.token = token.get(10, TimeUnit.SECONDS);
        }

        public void send(String event, String payload) {
            socket.emit(event, json(payload));
        }

        public void leave() {
            socket.disconnect();
        }

        /**
         * The checked JSONException is rethrown unchecked, so socket handlers can call this.
         */
        private static JSONObject json(String s) {
            try {
                return new JSONObject(s);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
