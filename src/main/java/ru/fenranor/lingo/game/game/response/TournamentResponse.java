package ru.fenranor.lingo.game.game.response;

import com.google.gson.annotations.Expose;

/** The current tournament: games the player has left and seconds until it ends. */
public class TournamentResponse {
    /**
     * The default of 0 blocks tournament games until the server's answer is set.
     */
    @Expose
    public int games_allowed;
    @Expose
    public int time;
}
