/*
 * Stands in for the game REST API (BuildConfig.URL_REST, served under /game/): ratings and
 * tournaments from the points players earned, banners, memorize and lesson scores, the game and
 * money settings, today's games, the players free for a game and the video and radio lists, as
 * game.game.GAME_REST calls them. Every answer is {status, data}.
 */
package ru.fenranor.lingo.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final class GameApi extends JsonServlet {

    /** The game server's settings (game.model.Config), which the game server keeps to as well. */
    static final int GAME_START_TIMEOUT = 3, GAME_ITEMS = 8, BOT_WAIT = 2;
    private static final Color[] BANNERS = {new Color(0x1e, 0x88, 0xe5), new Color(0xfb, 0x8c, 0x00), new Color(0x8e, 0x24, 0xaa)};

    private final GameSocket game;

    GameApi(Store store, Content content, GameSocket game) {
        super(store, content);
        this.game = game;
    }

    @Override
    JsonElement handle(String call, HttpServletRequest req, HttpServletResponse resp) throws Exception {
        int dict = intParam(req, "dict_id");
        switch (call) {
            case "GET rating": {
                JsonObject best = new JsonObject();
                best.add("day", table(req, dict, Store.dayStart(), false));
                best.add("week", table(req, dict, Store.weekStart(0), false));
                best.add("month", table(req, dict, Store.monthStart(), false));
                best.add("total", table(req, dict, 0, false));
                return data(best);
            }
            case "GET tournament/table": {
                JsonObject t = new JsonObject();
                t.add("this_week", table(req, dict, Store.weekStart(0), true));
                t.add("prev_week", rows(store.table(dict, Store.weekStart(-1), Store.weekStart(0), true,
                        intParam(req, "offset"), intParam(req, "limit"))));
                t.add("month", table(req, dict, Store.monthStart(), true));
                t.add("season", table(req, dict, Store.seasonStart(), true));
                return data(t);
            }
            case "GET tournament/banners": {
                JsonArray banners = new JsonArray();
                for (int i = 0; i < BANNERS.length; i++) {
                    JsonObject b = new JsonObject();
                    b.addProperty("file", origin(req) + "/game/files/banners/" + i + ".png");
                    banners.add(b);
                }
                return data(banners);
            }
            case "GET tournament/info": {
                Store.Player p = store.player(param(req, "token"));
                if (p == null) return status(false);
                JsonObject info = new JsonObject();
                info.addProperty("games_allowed", store.tournamentGamesLeft(p));
                info.addProperty("time", Store.weekStart(1) - Store.now());
                return data(info);
            }
            case "POST memoriser/save": {
                JsonObject r = JsonParser.parseString(new String(AppApi.bytes(req.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
                Store.Player p = store.player(r.get("gameToken").getAsString());
                if (p == null) return status(false);
                store.addPoints(p, r.get("dictId").getAsInt(), r.getAsJsonObject("score").get("score").getAsInt(), false);
                return status(true);
            }
            case "POST lessons/save": {
                Store.Player p = store.player(param(req, "token"));
                if (p == null) return status(false);
                int points = 0;
                for (JsonElement lesson : JsonParser.parseString(param(req, "data")).getAsJsonArray()) {
                    points += lesson.getAsJsonObject().get("score").getAsInt();
                }
                store.addPoints(p, dict, points, false);
                return data(store.user(p));
            }
            case "GET config": {
                JsonObject c = new JsonObject();
                c.addProperty("game_start_timeout", GAME_START_TIMEOUT);
                c.addProperty("game_items", GAME_ITEMS);
                c.addProperty("bot_wait", BOT_WAIT);
                return data(c);
            }
            case "GET money/config": {
                JsonArray list = new JsonArray();
                for (String[] m : new String[][]{{"game", "0"}, {"game_cards", "0"}, {"game_words", "0"},
                        {"game_phrases", "1"}, {"tournament", "1"}}) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", m[0]);
                    o.addProperty("premium", Integer.parseInt(m[1]));
                    list.add(o);
                }
                JsonObject c = new JsonObject();
                c.add("moneyConfig", list);
                return data(c);
            }
            case "GET games/recent": {
                JsonObject r = new JsonObject();
                r.addProperty("today_games", store.gamesToday());
                return data(r);
            }
            case "GET users/available":
                return data(rows(game.freePlayers()));
            case "GET video":
            case "GET radio":
                return data(media(req, call.endsWith("video"), dict, intParam(req, "lang_id")));
            default:
                if (call.matches("GET files/banners/\\d+\\.png")) {
                    int i = Integer.parseInt(call.replaceAll("\\D", ""));
                    if (i >= BANNERS.length) return null;
                    send(resp, "image/png", Content.png(BANNERS[i], 320, 120));
                }
                return null;
        }
    }

    private JsonArray table(HttpServletRequest req, int dict, long from, boolean tournament) {
        return rows(store.table(dict, from, Long.MAX_VALUE, tournament, intParam(req, "offset"), intParam(req, "limit")));
    }

    private static JsonArray rows(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /**
     * Radio: one station per content of the dictionary language, reading its items. Video: one
     * per playlist of cards, named in the UI language. Both play sound the stand-in makes
     * (/media/...).
     */
    private JsonArray media(HttpServletRequest req, boolean video, int dict, int lang) {
        JsonArray list = new JsonArray();
        String language = content.languageName(dict);
        if (language == null) return list;
        if (video) {
            for (long playlist : content.playlists(Content.CARDS, true)) {
                String name = content.playlistName(playlist, lang);
                list.add(medium(name != null ? name : content.playlistName(playlist, dict), "WAV, 8 kHz",
                        origin(req) + "/media/video/" + dict + "/" + playlist + ".wav", dict));
            }
        } else {
            String[] names = {"Cards", "Words", "Phrases"};
            for (int c = Content.CARDS; c <= Content.PHRASES; c++) {
                list.add(medium(language + " " + names[c - 1], "WAV, 8 kHz",
                        origin(req) + "/media/radio/" + dict + "/" + c + ".wav", dict));
            }
        }
        return list;
    }

    private static JsonObject medium(String name, String format, String link, int dict) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("format", format);
        o.addProperty("link", link);
        o.addProperty("languages_id", dict);
        o.addProperty("state", 0);
        return o;
    }
}
