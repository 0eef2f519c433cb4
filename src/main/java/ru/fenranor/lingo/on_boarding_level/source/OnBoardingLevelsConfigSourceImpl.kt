/*
 * Binds OnBoardingLevelsConfigSource to a ProvidedOnBoardingLevelsConfigSource built from the
 * remote config and a Gson, once per ViewScope component.
 */
package ru.fenranor.lingo.on_boarding_level.source

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class OnBoardingLevelsConfigSourceImpl {

    @Provides
    @ViewScope
    fun provide(firebaseRemoteConfig: FirebaseRemoteConfig, gson: Gson): OnBoardingLevelsConfigSource =
        ProvidedOnBoardingLevelsConfigSource(firebaseRemoteConfig, gson)
}
