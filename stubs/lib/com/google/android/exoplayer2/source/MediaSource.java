/*
 * Stand-in for ExoPlayer 2's MediaSource (old API, in no served release).
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
