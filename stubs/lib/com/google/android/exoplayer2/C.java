/*
 * Stand-in for ExoPlayer 2's C (the old ExoPlayer API that ExoPlayerActivity calls is in no served
 * release): only the constant the app uses.
 */
package com.google.android.exoplayer2;

public final class C {
    public static final int CONTENT_TYPE_MOVIE = 3;

    private C() {
    }
}
