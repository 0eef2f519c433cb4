package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/** A word of a game, with its translations. */
public class Word {
    @Expose
    public long _id;
    @Expose
    public List<Translation> translations;
}
