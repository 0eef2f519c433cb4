/*
 * Stand-in for ExoPlayer 2's HlsMediaSource (old API, in no served release): it only holds the
 * address it was made for.
 */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

public final class HlsMediaSource implements MediaSource {

    private final Uri uri;

    private HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Factory {

        public Factory(DefaultHlsDataSourceFactory dataSourceFactory) {
        }

        /**
         * Ignored here; the library retries failed loads this many times.
         */
        public Factory setMinLoadableRetryCount(int minLoadableRetryCount) {
            return this;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }
}
