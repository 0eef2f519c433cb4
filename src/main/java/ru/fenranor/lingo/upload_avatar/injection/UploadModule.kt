/*
 * Dagger module built with a Context. It exposes that Context as the Context binding and uses it
 * to build a FirebaseJobDispatcher over a GooglePlayDriver; both bindings are scoped to ViewScope.
 */
package ru.fenranor.lingo.upload_avatar.injection

import android.content.Context
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class UploadModule(private val context: Context) {

    @ViewScope
    @Provides
    fun provideContext(): Context = context

    @ViewScope
    @Provides
    fun provideDispatcher(): FirebaseJobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
}
