/*
 * An immutable holder for one content set passed to PrepareDatabase.makeFullUpdate: the four
 * parsed files plus a timestamp, which is 0 for the set makeDBFromAssets builds from the assets.
 */
package ru.fenranor.lingo.app.api.models;

import ru.fenranor.lingo.app.api.JsonDataBase;

/**
 * A whole content set; timestamp is the server's time of it (0 for the one in the assets).
 */
public class FullUpdate {
    /**
     * makeFullUpdate does not read this value; only the four file holders reach the database.
     */
    public final long timestamp;
    public final JsonDataBase.PlaylistsJson playlistsJson;
    public final JsonDataBase.SlidesJson slidesJson;
    public final JsonDataBase.WordsJson wordsJson;
    public final JsonDataBase.PhrasesJson phrasesJson;

    public FullUpdate(long timestamp,
                      JsonDataBase.PlaylistsJson playlistsJson,
                      JsonDataBase.SlidesJson slidesJson,
                      JsonDataBase.WordsJson wordsJson,
                      JsonDataBase.PhrasesJson phrasesJson) {
        this.timestamp = timestamp;
        this.playlistsJson = playlistsJson;
        this.slidesJson = slidesJson;
        this.wordsJson = wordsJson;
        this.phrasesJson = phrasesJson;
    }
}
