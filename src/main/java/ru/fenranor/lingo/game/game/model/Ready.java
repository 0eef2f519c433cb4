package ru.fenranor.lingo.game.game.model;

import com.google.gson.annotations.Expose;

import ru.fenranor.lingo.model.LearnContent;

/** The READY event: the player asks for a game of this content and playlist. */
public class Ready {
    @Expose
    public int content;
    @Expose
    public int playlist;
    /** 1 for a tournament game. */
    @Expose
    public int tournament;

    /**
     * content is sent as its number (getI()), not its name. A null content throws
     * NullPointerException.
     */
    public Ready(LearnContent content, int playlist, int tournament) {
        this.content = content.getI();
        this.playlist = playlist;
        this.tournament = tournament;
    }
}
