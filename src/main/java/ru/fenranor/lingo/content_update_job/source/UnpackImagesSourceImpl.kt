package ru.fenranor.lingo.content_update_job.source

import android.content.Context
import android.net.Uri
import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.common.injection.ViewScope

@Module
class UnpackImagesSourceImpl {
    /** Reads the archive through the content resolver, as DownloadManager's URIs need. */
    @Provides
    @ViewScope
    fun provide(context: Context): UnpackImagesSource = object : UnpackImagesSource {
        // The context comes from ContentUpdateModule, so that module must be part of the same
        // component.
        override fun unpackImages(uri: Uri) = Utils.unpackZipFileObservable(uri, context)
    }
}
