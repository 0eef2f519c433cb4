/*
 * Dagger module binding DBLanguagesSource to a new DBLanguagesSourceFromProvider, one instance per
 * ViewScope component.
 */
package ru.fenranor.lingo.splash.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class DBLanguagesSourceImpl {

    @Provides
    @ViewScope
    fun provideDBLanguagesSource(): DBLanguagesSource = DBLanguagesSourceFromProvider()
}
