/*
 * Dagger module built with the activity, supplying it as the graph's Context and one
 * ResultsCardsStatisticHelper per component, both in view scope.
 */
package ru.fenranor.lingo.user_profile.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.app.helpers.ResultsCardsStatisticHelper
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class UserProfileModule(private val context: Context) {

    @ViewScope
    @Provides
    fun provideContext(): Context = context

    @ViewScope
    @Provides
    fun provide(): ResultsCardsStatisticHelper = ResultsCardsStatisticHelper()
}
