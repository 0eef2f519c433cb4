/*
 * Fetches and activates Firebase Remote Config, parses one JSON key into ConfigDTO with Gson, and
 * emits the field matching the level id, then completes.
 */
package ru.fenranor.lingo.on_boarding_level.source

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import ru.fenranor.lingo.on_boarding_level.model.ConfigDTO
import rx.Emitter
import rx.Observable

class ProvidedOnBoardingLevelsConfigSource(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val gson: Gson
) : OnBoardingLevelsConfigSource {

    override fun getGameProfileItem(levelId: String): Observable<String> {
        // Fetch and activate remote config, then pick the entry for the given level
        return Observable.create<Unit>(
            { emitter ->
                firebaseRemoteConfig
                    .fetch()
                    .addOnCompleteListener { res ->
                        if (res.isSuccessful) {
                            firebaseRemoteConfig.activate().addOnCompleteListener {
                                emitter.onNext(Unit)
                                emitter.onCompleted()
                            }
                        } else {
                            // A failed fetch ends the stream here, so parsing and level mapping
                            // never run.
                            emitter.onError(res.exception)
                        }
                    }
            }, Emitter.BackpressureMode.BUFFER
        ).concatMap {
            // Parsing runs only after activation completes, so it reads the activated values; a
            // Gson failure surfaces as onError.
            Observable.fromCallable {
                gson.fromJson(
                    firebaseRemoteConfig.getString("level_to_main_screen"),
                    ConfigDTO::class.java
                )
            }
        }.map {
            // Ids "1" to "6" map to their named fields; any other id, such as "7" or an empty
            // string, falls back to liguist.
            when (levelId) {
                "1" -> it.novice
                "2" -> it.beginner
                "3" -> it.intermediate
                "4" -> it.confident
                "5" -> it.advanced
                "6" -> it.expert
                else -> it.liguist
            }
        }
    }

}
