/*
 * Dagger module binding KeySource to a new ProvidedKeySource on every call of its method.
 */
package ru.fenranor.lingo.sign_in.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class KeySourceImpl {

    @Provides
    @ViewScope
    fun provideKeySource(): KeySource = ProvidedKeySource()
}
