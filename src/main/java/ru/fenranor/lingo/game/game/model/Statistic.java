package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

/** The STATISTIC event's payload, kept by GameController: players online and playing, games today. */
public class Statistic {
    /**
     * Gson leaves each count at 0 when the payload lacks it.
     */
    @Expose
    public int online;
    @Expose
    public int playing;
    @Expose
    public int games_today;
}
