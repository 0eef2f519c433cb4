/*
 * Plays an audio file through one MediaPlayer that is swapped out on each call, wrapped in an
 * Observable that does its work on the main thread when subscribed. Each play stops whatever is
 * sounding, releases the old player and prepares a new one in the background, starting it once it
 * is prepared. The completion and error callbacks both go through stopSound. If setup throws, the
 * file is deleted and the stream still emits Unit.
 */
package ru.fenranor.lingo.device.tts

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

import java.io.File

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.media.Sounds

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@ViewScope
class TTSPlayer @Inject constructor(
        private val context: Context
) {

    private var mediaPlayer = MediaPlayer()

    fun play(file: File) : Observable<Unit> {
        return Observable.fromCallable {
            // When muted, emits Unit without touching the current player.
            if (Sounds.isMute()) return@fromCallable

            if (mediaPlayer.isPlaying) {
                stopSound()
            }

            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // A released player cannot be reused, hence the new instance below.
            mediaPlayer.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer.isLooping = false
            mediaPlayer.setDataSource(file.getAbsolutePath())
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.setOnCompletionListener {
                // Puts the music stream back to the volume read before playback.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
                stopSound()
            }
            mediaPlayer.setOnErrorListener { _, what, extra ->
                stopSound()
                false
            }
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        }
                .onErrorResumeNext(
                        Observable.fromCallable { file.delete() }
                                .map { Unit }
                )
                .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun stopSound() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.reset()
        }
    }

    companion object {

        const val TAG = "TTS"

    }

}
