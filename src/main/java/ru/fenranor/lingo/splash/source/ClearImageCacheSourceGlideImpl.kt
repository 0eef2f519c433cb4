/*
 * Dagger module binding ClearImageCacheSource to ClearImageCacheSourceFromProvider, built from the
 * injected Application and Context, one instance per ViewScope component.
 */
package ru.fenranor.lingo.splash.source

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class ClearImageCacheSourceGlideImpl {

    @Provides
    @ViewScope
    fun provide(application: Application, context: Context): ClearImageCacheSource =
        ClearImageCacheSourceFromProvider(application, context)
}
