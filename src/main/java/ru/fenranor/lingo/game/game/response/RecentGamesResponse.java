package ru.fenranor.lingo.game.game.response;

import com.google.gson.annotations.Expose;

/** How many games were played today. */
public class RecentGamesResponse {
    /**
     * Integer, so a missing count stays null rather than 0.
     */
    @Expose
    public Integer today_games;
}
