package ru.fenranor.lingo.app.api.models;

import com.google.gson.annotations.Expose;

/**
 * The server's answer to "is there newer content": status above 0 when there is, and latest, the
 * time of the newest content.
 */
public class UpdateStatus {
    /**
     * A missing status reads as 0, meaning no newer content.
     */
    @Expose
    public int status;
    @Expose
    public long latest;
}
