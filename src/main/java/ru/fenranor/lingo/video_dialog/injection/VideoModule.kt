/*
 * Dagger module holding the Context from which provideAdapter builds the @ViewScope VideoAdapter
 * that inflates the rows.
 */
package ru.fenranor.lingo.video_dialog.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.video_dialog.adapter.VideoAdapter

@Module
class VideoModule(private val context: Context) {

    @Provides
    @ViewScope
    fun provideAdapter(): VideoAdapter = VideoAdapter(context)
}
