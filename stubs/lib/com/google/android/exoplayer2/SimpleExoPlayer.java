/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayer (old API, in no served release). A player is a
 * renderer: this one renders nothing and only keeps the state the app sets and reads.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    private boolean playWhenReady;
    private MediaSource mediaSource;
    private boolean released;

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Ignored here; the library applies these attributes to its audio output.
     */
    public void setAudioAttributes(AudioAttributes audioAttributes) {
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    /** The source last prepared (stand-in state). */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void release() {
        released = true;
    }

    /** Whether release() was called (stand-in state). */
    public boolean isReleased() {
        return released;
    }
}
