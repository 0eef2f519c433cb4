/*
 * Stand-in for ExoPlayer 2's DefaultHlsDataSourceFactory (old API, in no served release).
 */
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultHlsDataSourceFactory {

    public DefaultHlsDataSourceFactory(DataSource.Factory dataSourceFactory) {
    }
}
