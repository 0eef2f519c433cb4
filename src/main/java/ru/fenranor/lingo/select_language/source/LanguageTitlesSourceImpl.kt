/*
 * Dagger module that supplies LanguageTitlesSource as a ProvidedLanguageTitlesSource built on the
 * injected Context.
 */
package ru.fenranor.lingo.select_language.source

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

//----------------------------------------------------------------------------------------------------------------------

/* ktlint-disable standard:max-line-length */

//----------------------------------------------------------------------------------------------------------------------
@Module
class LanguageTitlesSourceImpl {

    /**
     * Marked ViewScope, so one instance is reused within a view scope. Context has to come from
     * another module in the graph.
     */
    @Provides
    @ViewScope
    fun provide(context: Context): LanguageTitlesSource =
        ProvidedLanguageTitlesSource(context)
}

//----------------------------------------------------------------------------------------------------------------------
