package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

import java.io.File;

/**
 * A player as the game server describes it. game_level is the level with its progress as the
 * fraction, e.g. 5.37 is level 5, 37% of the way to 6.
 */
public class User {
    /** Entries of the game_level array, the names of the knowledge levels. */
    public static final int KNOWLEDGE_LEVELS = 5;
    /** Levels per knowledge level. */
    private static final int LEVELS_PER_KNOWLEDGE_LEVEL = 10;

    @Expose
    public int user_id;
    @Expose
    public String user_name;
    @Expose
    public String user_pick;
    @Expose
    public String game_token;
    @Expose
    public int wins;
    @Expose
    public int loose;
    @Expose
    public int match_score;
    @Expose
    public float total_score;
    /**
     * Boxed so it can be null when the server sends no level; the getters then return 0.
     */
    @Expose
    public Float game_level;
    @Expose
    public int dict_language;
    @Expose
    public Geo geo;
    /**
     * Boxed: null when absent, unlike the int fields, which default to 0.
     */
    @Expose
    public Integer user_rating;
    /** A freshly uploaded avatar, shown until the server serves it. */
    public transient File avatarFile;

    public int getLevel() {
        return game_level == null ? 0 : (int) Math.floor(game_level);
    }

    /** Percent of the way to the next level. */
    public int getProgress() {
        // For example, 5.37 gives round(0.37 * 100) = 37, and 5.0 gives 0.
        return game_level == null ? 0 : Math.round((game_level - getLevel()) * 100);
    }

    /** Index into the game_level array. */
    public int getKnowledgeLevel() {
        // Capped so the array is never overrun: level 23 gives 2, and level 57 gives min(5, 4) =
        // 4.
        return Math.min(getLevel() / LEVELS_PER_KNOWLEDGE_LEVEL, KNOWLEDGE_LEVELS - 1);
    }

    public static class Geo {
        @Expose
        public String country_code;
        @Expose
        public String country_name;
    }

    /** The USER event: the player the server knows this app as. */
    public static class Callback {
        @Expose
        public User user;
    }

    /** A player named by game token (INVITE and DECLINE_INVITE). */
    public static class Token {
        @Expose
        public String game_token;

        /**
         * Serialized as {"game_token": ...}, naming the player invited or declined.
         */
        public Token(String game_token) {
            this.game_token = game_token;
        }
    }
}
