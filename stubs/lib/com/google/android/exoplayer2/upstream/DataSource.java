/*
 * Stand-in for ExoPlayer 2's DataSource (old API, in no served release).
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
