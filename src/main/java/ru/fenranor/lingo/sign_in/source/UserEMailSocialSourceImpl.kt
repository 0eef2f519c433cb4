/*
 * Dagger module binding UserEMailSocialSource to a new ProvidedUserEMailSocialSource, needing no
 * dependencies.
 */
package ru.fenranor.lingo.sign_in.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class UserEMailSocialSourceImpl {

    @Provides
    @ViewScope
    fun provideUserEMailSocialSource(): UserEMailSocialSource = ProvidedUserEMailSocialSource()
}
