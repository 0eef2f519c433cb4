package ru.fenranor.lingo.rate_app_dialog.source

import dagger.Module
import dagger.Provides

import ru.fenranor.lingo.common.clients.PreferencesClient
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class RateAppPollNeededSourceImpl {

    @Provides
    @ViewScope
    fun provide(preferencesClient: PreferencesClient): RateAppPollNeededSource =
            RateAppPollNeededSourceImplProvide1(preferencesClient)
}
