/*
 * Dagger module whose only binding gives UnpackZipStatusSource as an UnpackZipStatusSourceProvider
 * built over the injected PreferencesClient.
 */
package ru.fenranor.lingo.splash.source

import ru.fenranor.lingo.common.clients.PreferencesClient
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class UnpackZipStatusSourceImpl {

    @Provides
    @ViewScope
    fun provideUnpackZipSource(preferencesClient: PreferencesClient): UnpackZipStatusSource =
        UnpackZipStatusSourceProvider(preferencesClient)
}
