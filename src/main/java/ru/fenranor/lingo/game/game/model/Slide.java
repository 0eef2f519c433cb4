package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/** A picture card of a game, with its translations. */
public class Slide {
    @Expose
    public long _id;
    /**
     * Null when the server's JSON has no filename or translations.
     */
    @Expose
    public String filename;
    @Expose
    public List<Translation> translations;
}
