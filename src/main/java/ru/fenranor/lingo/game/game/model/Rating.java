/*
 * Gson models for two leaderboard answers of GAME_REST: rating() fills Best, tournament_table()
 * fills Tournament, and every field is a list of User.
 */
package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/** Leaderboards: players in rank order. */
public class Rating {

    public static class Best {
        @Expose
        public List<User> day;
        @Expose
        public List<User> week;
        @Expose
        public List<User> month;
        @Expose
        public List<User> total;
    }

    /**
     * Both classes have a month field, but each is parsed from its own response.
     */
    public static class Tournament {
        @Expose
        public List<User> this_week;
        @Expose
        public List<User> prev_week;
        @Expose
        public List<User> month;
        @Expose
        public List<User> season;
    }
}
