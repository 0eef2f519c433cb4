/*
 * Plays an HLS video stream whose address comes from the VIDEO_SOURCE intent extra, full screen
 * with the system bars hidden. initializePlayer builds the player and releasePlayer tears it down.
 * Both are tied to onStart/onStop on API 24 and above, and to onResume/onPause on API 23 and
 * below. shouldAutoPlay carries the play/pause state across a release and a later rebuild.
 * onNewIntent releases the player so the next initialization reads the new intent's extra.
 */
package ru.fenranor.lingo.video_content;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import ru.fenranor.lingo.R;
import ru.fenranor.lingo.app.helpers.UIHelper;

public class ExoPlayerActivity extends Activity {
    /**
     * Intent extra key; initializePlayer parses its value with Uri.parse as the HLS playlist
     * address, so callers must supply it.
     */
    public static final String VIDEO_SOURCE = "VIDEO_SOURCE";

    private SimpleExoPlayer player;

    private PlayerView simpleExoPlayerView;
    /**
     * Whether playback starts once the media is buffered: true after onCreate and onNewIntent,
     * otherwise the last playWhenReady saved by releasePlayer.
     */
    private boolean shouldAutoPlay;

    /**
     * Includes IMMERSIVE_STICKY, so bars swiped into view hide again by themselves; used only on
     * KitKat (API 19) and later.
     */
    private static final int fullscreenKitkat = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;


    /**
     * Same hiding without the sticky immersive flag, which older platforms lack; a touch brings
     * the bars back.
     */
    private static final int fullScreenNonKitkat = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_content);

        int uiOptions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = fullscreenKitkat;
        } else {
            uiOptions = fullScreenNonKitkat;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        simpleExoPlayerView = findViewById(R.id.player_view);
        UIHelper.setToolBarColor(this, R.color.black);
        // Gives the player view focus so key input goes to it rather than another view.
        simpleExoPlayerView.requestFocus();

        shouldAutoPlay = true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Release the player so that it is recreated for the new intent's video.
        releasePlayer();
        // A new video always starts playing, whatever the pause state of the previous one was.
        shouldAutoPlay = true;
        // getIntent would otherwise keep returning the first intent, and initializePlayer reads
        // the source from getIntent.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API 24 and above the player lives from onStart to onStop, so it stays active while
        // visible but unfocused, as in multi-window.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check also covers API 24 and above: onNewIntent runs between onPause and
        // onResume without a fresh onStart, so onResume must rebuild the player it released.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    // Internal methods

    private void releasePlayer() {
        if (player != null) {
            // Saved before release so a recreated player resumes in the same play/pause state.
            shouldAutoPlay = player.getPlayWhenReady();
            player.release();
            // Cleared so initializePlayer treats the next call as needing a new player.
            player = null;
        }
    }

    private void initializePlayer() {
        String videoSource = getIntent().getStringExtra(VIDEO_SOURCE);
        // Calling this while a player exists does nothing, so the onStart/onResume overlap cannot
        // create a second player.
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            // One meter is shared by track selection and the data source, so throughput measured
            // on downloads drives adaptive quality choice.
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            TrackSelector trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

            simpleExoPlayerView.setPlayer(player);
            simpleExoPlayerView.setBackgroundColor(Color.BLACK);

            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this,
                    Util.getUserAgent(this, "LingoApp"), bandwidthMeter);

            DefaultHlsDataSourceFactory hlsDataSourceFactory = new DefaultHlsDataSourceFactory(dataSourceFactory);
            // Loading errors are retried at least three times before playback fails.
            MediaSource mediaSource = new HlsMediaSource.Factory(hlsDataSourceFactory).setMinLoadableRetryCount(3)
                    .createMediaSource(Uri.parse(videoSource));

            player.setAudioAttributes(new AudioAttributes.Builder().setContentType(C.CONTENT_TYPE_MOVIE).build());

            // Set before prepare so playback starts on its own once buffered when shouldAutoPlay
            // is true.
            player.setPlayWhenReady(shouldAutoPlay);
            player.prepare(mediaSource);
        }
    }

}
