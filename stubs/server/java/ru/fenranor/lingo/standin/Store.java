/*
 * Part of the stand-in servers (see StandIns).
 * What the stand-in servers know, in memory: accounts, slide marks, grades, purchases, lesson
 * rates, mails sent, and the game players with the points they earned. Every method is
 * synchronized: the REST servlets and the game server share it.
 */
package ru.fenranor.lingo.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    /** The app's salt for rnd/key signed calls (sign_in.source.ProvidedKeySource). */
    static final String KEY_SALT = "KEY_SALT_PLACEHOLDER";
    /** Tournament games a player may play in a week. */
    static final int TOURNAMENT_GAMES_PER_WEEK = 10;
    private static final long DAY = 86_400;
    /** Months of premium per product (common.clients.in_app.InAppClient); 0 is for good. */
    private static final Map<String, Integer> PRODUCTS = new HashMap<>();

    static {
        PRODUCTS.put("lingo.subscription3", 1);
        PRODUCTS.put("lingo.subscription", 3);
        PRODUCTS.put("lingo.subscription2", 12);
        PRODUCTS.put("lingo.subscription2.1month", 1);
        PRODUCTS.put("lingo.subscription2.3months", 3);
        PRODUCTS.put("lingo.subscription2.6months", 6);
        PRODUCTS.put("remove_restricted_access_1", 0);
    }

    static final class Account {
        int id;
        String email, nick, salt, passwordHash, social;
        byte[] avatar;
        String avatarType;
    }

    /** A game player, by game token: a signed-in user (userId > 0) or a guest. */
    static final class Player {
        String token, name, pick;
        int userId, dict, wins, loose, lastScore;
        double totalScore;
        final List<Points> points = new ArrayList<>();
        final List<Long> tournamentGames = new ArrayList<>();
    }

    static final class Points {
        final long time;
        final int dict, points;
        final boolean tournament;

        Points(long time, int dict, int points, boolean tournament) {
            this.time = time;
            this.dict = dict;
            this.points = points;
            this.tournament = tournament;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byLogin = new HashMap<>();
    private final Map<Integer, Map<String, JsonObject>> marks = new HashMap<>();
    private final Map<Integer, Map<String, JsonObject>> grades = new HashMap<>();
    private final Map<Long, Map<String, long[]>> purchases = new HashMap<>();
    private final List<long[]> rates = new ArrayList<>();
    private final List<String> outbox = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<long[]> games = new ArrayList<>();

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String md5(String s) {
        return hex("MD5", s);
    }

    private static String hex(String algorithm, String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether key signs rnd as the app does: md5(rnd + salt). */
    static boolean signed(String rnd, String key) {
        return rnd != null && key != null && md5(rnd + KEY_SALT).equalsIgnoreCase(key);
    }

    // Accounts

    /** A new e-mail account, or null when the e-mail is taken. */
    synchronized Account createEMail(String email, String nick, String password) {
        String login = "mail:" + email.trim().toLowerCase();
        if (byLogin.containsKey(login)) return null;
        Account a = newAccount(login, nick);
        a.email = email.trim();
        setPassword(a, password);
        return a;
    }

    synchronized Account loginEMail(String email, String password) {
        Account a = byLogin.get("mail:" + email.trim().toLowerCase());
        return a != null && hex("SHA-256", a.salt + password).equals(a.passwordHash) ? a : null;
    }

    /** Gives the account of this e-mail a new password and mails it; false for no account. */
    synchronized boolean restore(String email) {
        Account a = byLogin.get("mail:" + email.trim().toLowerCase());
        if (a == null) return false;
        String password = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        setPassword(a, password);
        outbox.add("To: " + a.email + "\nSubject: Lingo password\n\nYour new password: " + password);
        return true;
    }

    /** A new account for a social network's person, or null when it exists. */
    synchronized Account createSocial(String network, String socialId) {
        String login = network + ":" + socialId;
        if (byLogin.containsKey(login)) return null;
        Account a = newAccount(login, null);
        a.social = login;
        a.nick = "Player " + a.id;
        return a;
    }

    synchronized Account loginSocial(String network, String socialId) {
        return byLogin.get(network + ":" + socialId);
    }

    synchronized Account account(int id) {
        return accounts.get(id);
    }

    synchronized void setAvatar(Account a, byte[] picture, String type) {
        a.avatar = picture;
        a.avatarType = type;
    }

    private Account newAccount(String login, String nick) {
        Account a = new Account();
        a.id = accounts.size() + 1;
        a.nick = nick;
        accounts.put(a.id, a);
        byLogin.put(login, a);
        return a;
    }

    private void setPassword(Account a, String password) {
        a.salt = UUID.randomUUID().toString();
        a.passwordHash = hex("SHA-256", a.salt + password);
    }

    synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    synchronized void mail(String text) {
        outbox.add(text);
    }

    // Marks and grades

    /** Stores slide marks (app.api.server.Sync), the newest date winning for each slide and scenario. */
    synchronized void saveMarks(int userId, Iterable<JsonElement> rows) {
        Map<String, JsonObject> mine = marks.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String key = row.get("languageId") + "/" + row.get("content") + "/" + row.get("slideId") + "/" + row.get("scenario");
            JsonObject old = mine.get(key);
            if (old != null && old.get("date").getAsLong() > row.get("date").getAsLong()) continue;
            row.addProperty("received", now());
            mine.remove(key);
            mine.put(key, row);
        }
    }

    /** The marks received after time (seconds), in the order received, one page. */
    synchronized List<JsonObject> marks(int userId, long time, int offset, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : marks.getOrDefault(userId, new HashMap<>()).values()) {
            if (row.get("received").getAsLong() > time) {
                JsonObject copy = row.deepCopy();
                copy.remove("received");
                out.add(copy);
            }
        }
        return page(out, offset, limit);
    }

    /** Stores grades (app.dao.Grades), the latest for each lesson; the sender's row ids are dropped. */
    synchronized void saveGrades(int userId, Iterable<JsonElement> rows) {
        Map<String, JsonObject> mine = grades.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.remove("id");
            String key = row.get("_language") + "/" + row.get("content") + "/" + row.get("scenario") + "/"
                    + row.get("module") + "/" + row.get("_playlist");
            JsonObject old = mine.get(key);
            if (old != null && old.get("timestamp").getAsLong() > row.get("timestamp").getAsLong()) continue;
            mine.put(key, row);
        }
    }

    synchronized List<JsonObject> grades(int userId, int offset, int limit) {
        return page(new ArrayList<>(grades.getOrDefault(userId, new HashMap<>()).values()), offset, limit);
    }

    private static <T> List<T> page(List<T> all, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, all.size()));
        return new ArrayList<>(all.subList(from, Math.max(from, Math.min(all.size(), from + Math.max(limit, 0)))));
    }

    // Premium and rates

    /** Records a purchase (time in seconds); false for an unknown product. */
    synchronized boolean purchase(long userId, String productId, String token, long time) {
        Integer months = PRODUCTS.get(productId);
        if (months == null) return false;
        purchases.computeIfAbsent(userId, k -> new HashMap<>()).put(token, new long[]{time, months});
        return true;
    }

    /** Whether a purchase of the user covers now. */
    synchronized boolean isPremium(long userId) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (long[] p : purchases.getOrDefault(userId, new HashMap<>()).values()) {
            LocalDate from = LocalDate.ofEpochDay(p[0] / DAY);
            if (p[1] == 0 || !from.plusMonths(p[1]).isBefore(today)) return true;
        }
        return false;
    }

    /** A finished lesson's rate, if hash signs it as the app does (LessonsStats.hash()). */
    synchronized boolean rate(long userId, int balls, int timeStop, String hash, int langId) {
        if (!md5(userId + ":" + balls + ":" + timeStop + ":" + langId).equalsIgnoreCase(hash)) return false;
        rates.add(new long[]{userId, balls, timeStop, langId});
        return true;
    }

    // Game players

    /**
     * The player the game server knows a connecting app as: by user id when signed in, else by
     * its guest token, else a new guest.
     */
    synchronized Player player(int userId, String token, String name, String pick, int dict) {
        Player p = null;
        if (userId > 0) {
            for (Player q : players.values()) if (q.userId == userId) p = q;
        } else if (token != null) {
            p = players.get(token);
            if (p != null && p.userId > 0) p = null;
        }
        if (p == null) {
            p = new Player();
            p.token = UUID.randomUUID().toString().replace("-", "");
            p.userId = Math.max(userId, 0);
            players.put(p.token, p);
        }
        Account a = accounts.get(userId);
        p.name = name != null && !name.isEmpty() ? name : a != null ? a.nick : p.name != null ? p.name : "Guest " + players.size();
        if (pick != null && !pick.isEmpty()) p.pick = pick;
        p.dict = dict;
        return p;
    }

    synchronized Player player(String token) {
        return token == null ? null : players.get(token);
    }

    /** Adds points a player earned (a game, a memorize game or a lesson). */
    synchronized void addPoints(Player p, int dict, int points, boolean tournament) {
        p.totalScore += points;
        p.lastScore = points;
        p.points.add(new Points(now(), dict, points, tournament));
    }

    /** Records a finished online game; winner null for a bot or a game its loser reset. */
    synchronized void gameOver(Player winner, Player loser, int dict, boolean tournament) {
        if (winner != null) winner.wins++;
        if (loser != null) loser.loose++;
        games.add(new long[]{now(), dict, tournament ? 1 : 0});
        if (tournament) {
            for (Player p : new Player[]{winner, loser}) if (p != null) p.tournamentGames.add(now());
        }
    }

    synchronized int gamesToday() {
        long start = LocalDate.now(ZoneOffset.UTC).toEpochDay() * DAY;
        int n = 0;
        for (long[] g : games) if (g[0] >= start) n++;
        return n;
    }

    /** Tournament games the player has left this week. */
    synchronized int tournamentGamesLeft(Player p) {
        long start = weekStart(0);
        int played = 0;
        for (long time : p.tournamentGames) if (time >= start) played++;
        return Math.max(0, TOURNAMENT_GAMES_PER_WEEK - played);
    }

    /** The start (seconds) of this week (0), the last (-1) or the next (1); weeks start on Monday. */
    static long weekStart(int weeks) {
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        return monday.plusWeeks(weeks).toEpochDay() * DAY;
    }

    static long monthStart() {
        return LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).toEpochDay() * DAY;
    }

    /** The start of this quarter, a tournament season. */
    static long seasonStart() {
        LocalDate d = LocalDate.now(ZoneOffset.UTC);
        return d.withMonth((d.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1).toEpochDay() * DAY;
    }

    static long dayStart() {
        return LocalDate.now(ZoneOffset.UTC).toEpochDay() * DAY;
    }

    /**
     * The players of a dictionary by the points they earned in [from, to) (tournament games only
     * or all), best first, with those points as match_score and the place as user_rating.
     */
    synchronized List<JsonObject> table(int dict, long from, long to, boolean tournament, int offset, int limit) {
        List<Object[]> rows = new ArrayList<>();
        for (Player p : players.values()) {
            int sum = 0;
            boolean any = false;
            for (Points x : p.points) {
                if (x.dict == dict && x.time >= from && x.time < to && (!tournament || x.tournament)) {
                    sum += x.points;
                    any = true;
                }
            }
            if (any) rows.add(new Object[]{p, sum});
        }
        rows.sort(Comparator.comparingInt((Object[] r) -> -(Integer) r[1]));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject u = user((Player) rows.get(i)[0]);
            u.addProperty("match_score", (Integer) rows.get(i)[1]);
            u.addProperty("user_rating", i + 1);
            out.add(u);
        }
        return page(out, offset, limit);
    }

    /**
     * A player as game.game.model.User: level 1 plus a level per 100 points, the fraction the
     * way to the next; user_rating the place by total score among the dictionary's players.
     */
    synchronized JsonObject user(Player p) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", p.userId);
        u.addProperty("user_name", p.name);
        if (p.pick != null) u.addProperty("user_pick", p.pick);
        u.addProperty("game_token", p.token);
        u.addProperty("wins", p.wins);
        u.addProperty("loose", p.loose);
        u.addProperty("match_score", p.lastScore);
        u.addProperty("total_score", p.totalScore);
        u.addProperty("game_level", 1 + p.totalScore / 100);
        u.addProperty("dict_language", p.dict);
        int place = 1;
        for (Player q : players.values()) if (q.dict == p.dict && q.totalScore > p.totalScore) place++;
        u.addProperty("user_rating", place);
        return u;
    }

    /**
     * The certificate of a user's test grades as the app's certificate dialog counts them: the
     * dated ones, the average truncated. Null without any. The app uploads a test's grade with the
     * server's number for the test, 9 (app.api.server.Sync.getScenarioToIos).
     */
    synchronized String certificate(int userId, String name) {
        int n = 0, sum = 0, top = 0;
        for (JsonObject g : grades.getOrDefault(userId, new HashMap<>()).values()) {
            if (g.get("scenario").getAsInt() != 9 || g.get("timestamp").getAsLong() <= 0) continue;
            int grade = g.get("grade").getAsInt();
            n++;
            sum += grade;
            if (grade >= 90) top++;
        }
        if (n == 0) return null;
        return "Certificate of " + name + ": " + n + " tests graded, average " + sum / n + "%, " + top + " graded A or A+.";
    }
}
