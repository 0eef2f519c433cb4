/*
 * Reads the UI language id and the dictionary id from preferences, fetches the banners for that
 * pair, and parses each banner's file field into a Uri. The result arrives as a single list.
 */
package ru.fenranor.lingo.game_tournament

import android.net.Uri

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game_tournament.source.TournamentBannersSource
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSource
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSource

import rx.Observable

@ViewScope
class GameTournamentUseCase @Inject constructor (
        private val tournamentBannersSource: TournamentBannersSource,
        private val preferencesDictionaryLanguageSource: PreferencesDictionaryLanguageSource,
        private val preferencesUILanguageSource: PreferencesUILanguageSource
) {

    fun getBanners() : Observable<List<Uri>> {
        // zip pairs the sources' emissions in order, so there are only as many pairs as the
        // shorter source emits. toList emits only once upstream completes. For example, banner
        // files a and b give [Uri(a), Uri(b)].
        return Observable.zip(preferencesUILanguageSource.languageId, preferencesDictionaryLanguageSource.dictionaryId, { uil, dict -> Pair(uil, dict) })
                .concatMap { tournamentBannersSource.getBanners(it.first, it.second) }
                .concatMap { Observable.from(it) }
                .map { Uri.parse(it.file) }
                .toList()
    }
}
