/*
 * Stand-in for ExoPlayer 2's TrackSelection (old API, in no served release).
 */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
