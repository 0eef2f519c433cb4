/*
 * Fetches the remote video list for the stored dictionary and UI language ids, then emits it as
 * one list holding only the videos whose language id equals the dictionary id.
 */
package ru.fenranor.lingo.video_dialog

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.radio_dialog.model.RadioVideoDTO
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource
import ru.fenranor.lingo.video_dialog.source.VideoListRemoteSource
import rx.Observable

@ViewScope
class VideoDialogUseCase @Inject constructor(
        private val videoListRemoteSource: VideoListRemoteSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val preferencesUILanguageSource: PreferencesUILanguageSource
) {

    /**
     * Each fetch emits its filtered list only once that request completes. An empty or fully
     * filtered response still emits an empty list.
     */
    fun getRadioList(): Observable<List<RadioVideoDTO>> {
        // Zip pairs emissions by position, and concatMap runs the requests one at a time. For
        // example, dictionary 3 with UI 1 calls getVideoList(3, 1) and keeps the items whose
        // languages_id is 3.
        return Observable.zip(
                preferencesDictionaryLanguageSource.dictionaryId,
                preferencesUILanguageSource.languageId
        ) { f, s ->  f to s}
                .concatMap { pair ->
                    videoListRemoteSource.getVideoList(pair.first, pair.second)
                            .concatMap { Observable.from(it.data) }
                            // keep only videos in the dictionary language
                            .filter { it.languages_id == pair.first }
                            .toList()
                }
    }
}
