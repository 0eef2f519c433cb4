/*
 * Two sound effects share one SoundPool that is built lazily with two streams. Each constant keeps
 * its own sample id and loaded flag, and these are read and written under the Sounds class lock. A
 * static mute flag is checked before any of that.
 */
package ru.fenranor.lingo.game.media;

import android.media.AudioManager;
import android.media.SoundPool;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;

/**
 * The game's sound effects, and the app-wide mute switch that also silences spoken words.
 */
public enum Sounds {
    WIN(R.raw.win),
    LOSE(R.raw.lose);

    /**
     * Volatile, so a mute from one thread stops play on another without taking the lock.
     */
    private static volatile boolean mute = false;
    private static SoundPool pool;

    private final int resId;
    /**
     * A value of 0 means load has not yet been asked for, so play loads each sample at most once.
     */
    private int soundId;
    private boolean loaded;

    Sounds(int resId) {
        this.resId = resId;
    }

    public static boolean isMute() {
        return mute;
    }

    public static void mute() {
        mute = true;
    }

    public static void un_mute() {
        mute = false;
    }

    /** Plays the effect, loading it on first use; nothing while muted. */
    public void play() {
        if (mute) {
            return;
        }
        synchronized (Sounds.class) {
            if (pool == null) {
                pool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
                pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        synchronized (Sounds.class) {
                            for (Sounds sound : values()) {
                                // A failed load (nonzero status) leaves loaded false, and since
                                // soundId is already set, later play calls neither play nor reload
                                // that sound.
                                if (sound.soundId == sampleId && status == 0) {
                                    sound.loaded = true;
                                    // The first play call only starts loading, so the sound is
                                    // played here once the load completes.
                                    soundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
                                }
                            }
                        }
                    }
                });
            }
            if (loaded) {
                pool.play(soundId, 1f, 1f, 1, 0, 1f);
            } else if (soundId == 0) {
                soundId = pool.load(LingoApp.getInstance(), resId, 1);
            }
        }
    }
}
