/*
 * Stand-in for ExoPlayer 2's AudioAttributes (old API, in no served release): the builder the app
 * calls.
 */
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {

    private AudioAttributes() {
    }

    public static final class Builder {
        /**
         * Ignored here; the library keeps this type in the built attributes.
         */
        public Builder setContentType(int contentType) {
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes();
        }
    }
}
