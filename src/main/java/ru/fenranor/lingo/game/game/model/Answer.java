package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

/** A player's answer on one card: how many wrong tries it took. */
public class Answer {
    /**
     * 0 when the first try was right.
     */
    @Expose
    public int wrongs;

    /** The ANSWER event: the opponent's answer. */
    public static class Callback {
        @Expose
        public Answer game;
    }
}
