/*
 * Plays spoken audio for a slide by chaining the repository lookup into the player. The file is
 * found or downloaded first, and playback starts only after getFile emits it.
 */
package ru.fenranor.lingo.common.usecase

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.tts.TTSRepository
import ru.fenranor.lingo.device.tts.TTSPlayer
import ru.fenranor.lingo.model.LearnContent
import rx.Observable

@ViewScope
class PlayTTSUseCase @Inject constructor(private val ttsRepository: TTSRepository,
                                         private val ttsPlayer: TTSPlayer) {
    fun play(slideId: Long, langCode: String, content: LearnContent): Observable<Unit> {
        return ttsRepository.getFile(slideId, langCode, content)
                .flatMap { ttsPlayer.play(it) }
    }
}
