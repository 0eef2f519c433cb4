package ru.fenranor.lingo.splash.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.model.LessonConfigResponse
import rx.Observable

/**
 * Stands in for a lesson-config endpoint the app has none of: it answers an empty config for every
 * dictionary and content, so the paid/free marks the content came with stay as they are.
 */
@Module
class LessonConfigRemoteSourceMock {

    @Provides
    @ViewScope
    fun provide(): LessonConfigRemoteSource = object : LessonConfigRemoteSource {
        // fromCallable builds the response only on subscription and emits it once. Each subscriber
        // gets a new, empty config list.
        override fun getConfig(dictId: Int, content: Int): Observable<LessonConfigResponse> =
            Observable.fromCallable { LessonConfigResponse(emptyList()) }
    }
}
