/*
 * Stand-in for ExoPlayer 2's DefaultBandwidthMeter (old API, in no served release).
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
