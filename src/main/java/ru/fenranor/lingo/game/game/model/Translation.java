package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

/** An item's name in one language, as the game server sends it. */
public class Translation {
    /**
     * A long, while AuthUser sends its language ids as ints.
     */
    @Expose
    public long _language;
    @Expose
    public String name;
}
