/*
 * Collects a lesson's chosen content and playlist id into one Bundle through chained calls. create
 * starts an empty builder, and bundle hands back the very Bundle it fills, not a copy.
 */
package ru.fenranor.lingo.app.helpers;

import android.os.Bundle;

import ru.fenranor.lingo.model.LearnContent;

/**
 * Builds the extras that the lesson screens read: SELECTED_CONTENT and SELECTED_PLAYLIST.
 */
public final class ArgsBuilder {

    private final Bundle bundle = new Bundle();

    private ArgsBuilder() {
    }

    public static ArgsBuilder create() {
        return new ArgsBuilder();
    }

    public ArgsBuilder put(LearnContent content) {
        bundle.putSerializable("SELECTED_CONTENT", content);
        return this;
    }

    public ArgsBuilder putPlaylist(int playlistId) {
        bundle.putInt("SELECTED_PLAYLIST", playlistId);
        return this;
    }

    /**
     * Later put calls still change the Bundle returned here.
     */
    public Bundle bundle() {
        return bundle;
    }
}
