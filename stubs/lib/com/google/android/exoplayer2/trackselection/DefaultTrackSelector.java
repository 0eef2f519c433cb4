/*
 * Stand-in for ExoPlayer 2's DefaultTrackSelector (old API, in no served release).
 */
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
