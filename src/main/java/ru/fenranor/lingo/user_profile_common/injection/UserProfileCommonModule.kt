/*
 * Dagger module built with a Context, from which provideImageHandler makes a GlideHandler; the
 * @ViewScope marks that handler to be shared within the component.
 */
package ru.fenranor.lingo.user_profile_common.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.clients.image.ImageHandler
import ru.fenranor.lingo.common.clients.image.glide.GlideHandler
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class UserProfileCommonModule(private val context: Context) {

    @ViewScope
    @Provides
    fun provideImageHandler(): ImageHandler = GlideHandler(context)
}
