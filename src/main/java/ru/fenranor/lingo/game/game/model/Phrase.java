package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/** A phrase of a game, with its translations. */
public class Phrase {
    @Expose
    public long _id;
    /**
     * Null when the server's JSON has no translations.
     */
    @Expose
    public List<Translation> translations;
}
