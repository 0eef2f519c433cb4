/*
 * Stands in for the socket.io game server (BuildConfig.URL_GAME): it plays the events the app's
 * GameServerClientImpl listens for (game.game.GameServer.Event), with the payloads of
 * game.game.model. On connection AUTH; the app's USER (AuthUser) is answered with USER
 * {user} and an ack, after which STATISTIC comes (and again whenever the counts change).
 * INVITE {game_token} passes an invitation on as INVITE (the inviter, an ack that accepts);
 * DECLINE_INVITE goes back to the inviter. READY {content, playlist, tournament} pairs the
 * player with the one it invited or accepted, or with another waiting player, or after
 * GameApi.BOT_WAIT seconds with a bot; then READY {game}, TIMER {game: {timer}} 3, 2, 1, GAME
 * {game} with the playlist's items and card_modes, ANSWER {game: {wrongs}} passed to the other
 * player (the bot answers too), and FINISH {game} with the points (10 per card answered without
 * a mistake), w/l percents and looser. RESET or a disconnect ends a game: the other gets RESET
 * (a RESET is answered with RESET, and counts as a loss for a player whose game was under way).
 * All game state lives on one thread; a "second" lasts tick milliseconds.
 */
package ru.fenranor.lingo.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

final class GameSocket {

    private static final String[] BOT_NAMES = {"Aino", "Eino", "Helmi", "Onni", "Kerttu", "Väinö"};

    private final Store store;
    private final Content content;
    private final long tick;
    private final ScheduledExecutorService loop = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-game");
        t.setDaemon(true);
        return t;
    });
    private final Random random = new Random();
    private final List<Session> sessions = new ArrayList<>();
    private final List<Session> waiting = new ArrayList<>();
    private int bots;

    private static final class Session {
        final SocketIoSocket socket;
        Store.Player player;
        boolean updated, acked;
        JsonObject ready;
        String invitee, acceptedFrom;
        Match match;
        ScheduledFuture<?> wait;

        Session(SocketIoSocket socket) {
            this.socket = socket;
        }
    }

    /** Two players: two sessions, or one and a bot (sessions[1] null, bot its User). */
    private static final class Match {
        final Session[] sessions;
        final JsonObject bot, game;
        final int dict, items;
        final boolean tournament;
        final List<List<Integer>> answers = new ArrayList<>();
        final long[] done = {Long.MAX_VALUE, Long.MAX_VALUE};
        boolean over;

        Match(Session a, Session b, JsonObject bot, JsonObject game, int dict, int items, boolean tournament) {
            sessions = new Session[]{a, b};
            this.bot = bot;
            this.game = game;
            this.dict = dict;
            this.items = items;
            this.tournament = tournament;
            answers.add(new ArrayList<>());
            answers.add(new ArrayList<>());
        }
    }

    GameSocket(SocketIoServer io, Store store, Content content, long tick) {
        this.store = store;
        this.content = content;
        this.tick = tick;
        io.namespace("/").on("connection", args -> {
            Session s = new Session((SocketIoSocket) args[0]);
            on(s, "USER", p -> user(s, p));
            on(s, "READY", p -> ready(s, p));
            on(s, "ANSWER", p -> {
                if (s.match != null) answer(s.match, s.match.sessions[0] == s ? 0 : 1, p.get("wrongs").getAsInt());
            });
            on(s, "INVITE", p -> invite(s, p.get("game_token").getAsString()));
            on(s, "DECLINE_INVITE", p -> decline(s, p));
            on(s, "RESET", p -> end(s, false));
            s.socket.on("disconnect", a -> loop.execute(() -> end(s, true)));
            loop.execute(() -> {
                sessions.add(s);
                s.socket.send("AUTH");
            });
        });
    }

    private interface Handler {
        void handle(JsonObject payload);
    }

    /** Runs an event's handler on the game thread with its JSON argument. */
    private void on(Session s, String event, Handler handler) {
        s.socket.on(event, args -> {
            JsonObject payload = args.length > 0 && args[0] instanceof JSONObject
                    ? JsonParser.parseString(args[0].toString()).getAsJsonObject() : new JsonObject();
            loop.execute(() -> {
                try {
                    handler.handle(payload);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            });
        });
    }

    private static JSONObject json(JsonElement e) {
        try {
            return new JSONObject(e.toString());
        } catch (JSONException x) {
            throw new IllegalStateException(x);
        }
    }

    private static void emit(Session s, String event, JsonObject payload) {
        if (s != null) s.socket.send(event, json(payload));
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private void later(Runnable r, long seconds) {
        loop.schedule(() -> {
            try {
                r.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, seconds * tick, TimeUnit.MILLISECONDS);
    }

    // Players

    private void user(Session s, JsonObject auth) {
        s.player = store.player(intOf(auth, "user_id"), auth.has("game_token") ? auth.get("game_token").getAsString() : null,
                auth.has("user_name") ? auth.get("user_name").getAsString() : null,
                auth.has("user_pick") ? auth.get("user_pick").getAsString() : null, intOf(auth, "dict_language"));
        s.updated = intOf(auth, "is_updated") == 1;
        s.socket.send("USER", new Object[]{json(wrap("user", store.user(s.player)))}, ack -> loop.execute(() -> {
            s.acked = true;
            statistic();
        }));
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** STATISTIC to every player: players online, playing now, games today. */
    private void statistic() {
        int online = 0, playing = 0;
        for (Session s : sessions) {
            if (s.player != null) online++;
            if (s.match != null) playing++;
        }
        JsonObject st = new JsonObject();
        st.addProperty("online", online);
        st.addProperty("playing", playing);
        st.addProperty("games_today", store.gamesToday());
        for (Session s : sessions) if (s.acked) emit(s, "STATISTIC", st);
    }

    private Session online(String token) {
        for (Session s : sessions) if (s.player != null && s.player.token.equals(token)) return s;
        return null;
    }

    /** The players online and free, for GameApi's users/available. */
    List<JsonObject> freePlayers() throws Exception {
        return loop.submit(() -> {
            List<JsonObject> users = new ArrayList<>();
            for (Session s : sessions) {
                if (s.player != null && s.match == null && !waiting.contains(s)) users.add(store.user(s.player));
            }
            return users;
        }).get();
    }

    // Invitations

    private void invite(Session s, String token) {
        Session t = online(token);
        if (s.player == null || t == null || t == s || t.match != null) {
            emit(s, "DECLINE_INVITE", tokenOf(token));
            return;
        }
        s.invitee = token;
        t.socket.send("INVITE", new Object[]{json(store.user(s.player))}, ack -> loop.execute(() -> {
            if (token.equals(s.invitee)) t.acceptedFrom = s.player.token;
        }));
    }

    private void decline(Session t, JsonObject p) {
        if (t.player == null) return;
        String named = p.has("game_token") ? p.get("game_token").getAsString() : null;
        Session inviter = null;
        for (Session s : sessions) {
            if (t.player.token.equals(s.invitee) && (inviter == null || s.player.token.equals(named))) inviter = s;
        }
        t.acceptedFrom = null;
        if (inviter == null) return;
        inviter.invitee = null;
        emit(inviter, "DECLINE_INVITE", tokenOf(t.player.token));
    }

    private static JsonObject tokenOf(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("game_token", token);
        return o;
    }

    // Games

    private void ready(Session s, JsonObject r) {
        if (s.player == null || s.match != null) return;
        s.ready = r;
        if (s.invitee != null) {
            Session t = online(s.invitee);
            if (t != null && s.player.token.equals(t.acceptedFrom) && t.ready != null && t.match == null) start(s, t, r);
            else later(() -> {
                if (s.match == null && s.invitee != null) {
                    emit(s, "DECLINE_INVITE", tokenOf(s.invitee));
                    s.invitee = null;
                }
            }, 30);
            return;
        }
        if (s.acceptedFrom != null) {
            Session inviter = online(s.acceptedFrom);
            if (inviter != null && s.player.token.equals(inviter.invitee) && inviter.ready != null && inviter.match == null) {
                start(inviter, s, inviter.ready);
            }
            return;
        }
        for (Session w : waiting) {
            JsonObject wr = w.ready;
            int a = intOf(wr, "playlist"), b = intOf(r, "playlist");
            if (w != s && w.player.dict == s.player.dict && intOf(wr, "content") == intOf(r, "content")
                    && intOf(wr, "tournament") == intOf(r, "tournament") && (a == 0 || b == 0 || a == b)) {
                waiting.remove(w);
                w.wait.cancel(false);
                start(w, s, a != 0 ? wr : r);
                return;
            }
        }
        waiting.add(s);
        s.wait = loop.schedule(() -> {
            if (waiting.remove(s)) start(s, null, s.ready);
        }, GameApi.BOT_WAIT * tick, TimeUnit.MILLISECONDS);
    }

    private void start(Session a, Session b, JsonObject r) {
        int c = intOf(r, "content");
        if (c < Content.CARDS || c > Content.PHRASES) c = Content.CARDS;
        boolean updated = a.updated && (b == null || b.updated);
        long playlist = intOf(r, "playlist");
        List<Long> playlists = content.playlists(c, updated);
        if (!playlists.contains(playlist)) playlist = playlists.get(random.nextInt(playlists.size()));
        List<JsonObject> items = content.items(c, playlist);
        Collections.shuffle(items, random);
        items = items.subList(0, Math.min(GameApi.GAME_ITEMS, items.size()));
        // the scenarios of the app's memorize game for the content (model.Hardcode), by Scenarios.i
        int[] modes = c == Content.CARDS ? new int[]{3, 4, 5} : new int[]{3, 5, 7};
        StringBuilder cardModes = new StringBuilder();
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            cardModes.append(modes[random.nextInt(modes.length)]);
            list.add(item);
        }
        JsonObject bot = b == null ? bot(a.player) : null;
        JsonObject game = new JsonObject();
        game.add("users", users(a, b, bot));
        game.addProperty("online", true);
        game.addProperty("playlist", playlist);
        game.addProperty("card_modes", cardModes.toString());
        Match m = new Match(a, b, bot, game, a.player.dict, items.size(), intOf(r, "tournament") == 1);
        for (Session s : m.sessions) {
            if (s == null) continue;
            s.match = m;
            s.invitee = s.acceptedFrom = null;
            emit(s, "READY", wrap("game", game));
        }
        statistic();
        for (int t = 3; t >= 1; t--) {
            JsonObject timer = new JsonObject();
            timer.addProperty("timer", t);
            later(() -> {
                if (!m.over) for (Session s : m.sessions) emit(s, "TIMER", wrap("game", timer));
            }, 4 - t);
        }
        String key = c == Content.CARDS ? "slides" : c == Content.WORDS ? "words" : "phrases";
        later(() -> {
            if (m.over) return;
            game.add(key, list);
            game.addProperty("start_at", Store.now());
            for (Session s : m.sessions) emit(s, "GAME", wrap("game", game));
            if (bot != null) botAnswer(m);
            later(() -> finish(m), 15L * m.items);
        }, 4);
    }

    /** A bot near the player's level. */
    private JsonObject bot(Store.Player p) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", 0);
        u.addProperty("user_name", BOT_NAMES[bots % BOT_NAMES.length]);
        u.addProperty("game_token", "bot" + ++bots);
        u.addProperty("wins", 0);
        u.addProperty("loose", 0);
        u.addProperty("match_score", 0);
        double total = Math.max(0, p.totalScore + random.nextInt(101) - 50);
        u.addProperty("total_score", total);
        u.addProperty("game_level", 1 + total / 100);
        u.addProperty("dict_language", p.dict);
        return u;
    }

    private JsonArray users(Session a, Session b, JsonObject bot) {
        JsonArray users = new JsonArray();
        users.add(store.user(a.player));
        users.add(b != null ? store.user(b.player) : bot);
        for (JsonElement u : users) u.getAsJsonObject().addProperty("match_score", 0);
        return users;
    }

    /** The bot answers a card every 2 to 4 seconds, with a mistake or two one time in four. */
    private void botAnswer(Match m) {
        later(() -> {
            if (m.over) return;
            answer(m, 1, random.nextInt(4) == 0 ? 1 + random.nextInt(2) : 0);
            if (m.answers.get(1).size() < m.items) botAnswer(m);
        }, 2 + random.nextInt(3));
    }

    /** Player i of a game answered a card. */
    private void answer(Match m, int i, int wrongs) {
        if (m.over || !m.game.has("start_at") || m.answers.get(i).size() >= m.items) return;
        m.answers.get(i).add(wrongs);
        if (m.answers.get(i).size() == m.items) m.done[i] = System.nanoTime();
        JsonObject answer = new JsonObject();
        answer.addProperty("wrongs", wrongs);
        emit(m.sessions[1 - i], "ANSWER", wrap("game", answer));
        if (m.answers.get(0).size() == m.items && m.answers.get(1).size() == m.items) finish(m);
    }

    /**
     * The result: 10 points per card answered without a mistake; more points win, then fewer
     * mistakes, then the one done first.
     */
    private void finish(Match m) {
        if (m.over) return;
        m.over = true;
        int[] score = new int[2], wrongs = new int[2], percent = new int[2];
        for (int i = 0; i < 2; i++) {
            for (int w : m.answers.get(i)) {
                if (w == 0) score[i] += 10;
                wrongs[i] += w;
            }
            percent[i] = m.items == 0 ? 0 : score[i] * 10 / m.items;
        }
        int win = score[0] != score[1] ? (score[0] > score[1] ? 0 : 1)
                : wrongs[0] != wrongs[1] ? (wrongs[0] < wrongs[1] ? 0 : 1) : m.done[1] < m.done[0] ? 1 : 0;
        Store.Player[] players = new Store.Player[2];
        for (int i = 0; i < 2; i++) {
            if (m.sessions[i] == null) continue;
            players[i] = m.sessions[i].player;
            store.addPoints(players[i], m.dict, score[i], m.tournament);
        }
        store.gameOver(players[win], players[1 - win], m.dict, m.tournament);
        JsonArray users = new JsonArray();
        for (int i = 0; i < 2; i++) {
            if (players[i] != null) {
                users.add(store.user(players[i]));
            } else {
                JsonObject bot = m.bot.deepCopy();
                double total = bot.get("total_score").getAsDouble() + score[i];
                bot.addProperty("match_score", score[i]);
                bot.addProperty("total_score", total);
                bot.addProperty("game_level", 1 + total / 100);
                bot.addProperty(i == win ? "wins" : "loose", 1);
                users.add(bot);
            }
        }
        m.game.add("users", users);
        m.game.addProperty("finish_at", Store.now());
        m.game.addProperty("w", percent[win]);
        m.game.addProperty("l", percent[1 - win]);
        m.game.addProperty("looser", users.get(1 - win).getAsJsonObject().get("game_token").getAsString());
        for (Session s : m.sessions) {
            if (s == null) continue;
            s.match = null;
            s.ready = null;
            emit(s, "FINISH", wrap("game", m.game));
        }
        statistic();
    }

    /** RESET or a disconnect: a game ends for both (the other gets RESET; RESET loses it), a wait ends. */
    private void end(Session s, boolean gone) {
        Match m = s.match;
        if (m != null && !m.over) {
            m.over = true;
            if (!gone) store.gameOver(null, s.player, m.dict, m.tournament);
            for (Session x : m.sessions) {
                if (x == null) continue;
                x.match = null;
                x.ready = null;
                if (x != s || !gone) emit(x, "RESET", new JsonObject());
            }
        } else if (!gone) {
            emit(s, "RESET", new JsonObject());
        }
        if (waiting.remove(s)) s.wait.cancel(false);
        s.ready = null;
        s.invitee = null;
        if (gone) sessions.remove(s);
        statistic();
    }

    void stop() {
        loop.shutdownNow();
    }
}
