/*
 * Sets up the Dagger component that injects a LessonStatisticsJobService. Its dependencies come
 * from the modules listed below together with whatever AppComponent exposes. The service passes
 * itself to inject, and the component then fills its injected members. The listed sources cover
 * grades, sync, stats, languages, users, preferences, REST upload and test timestamps.
 */
package ru.fenranor.lingo.lesson_statistics_job.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.lesson_statistics.source.DBGradeSourceImpl
import ru.fenranor.lingo.lesson_statistics.source.DBStatSourceImpl
import ru.fenranor.lingo.lesson_statistics.source.DBSyncSourceImpl
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSourceImpl
import ru.fenranor.lingo.lesson_statistics.source.MutateSyncSourceImpl
import ru.fenranor.lingo.lesson_statistics_job.LessonStatisticsJobService
import ru.fenranor.lingo.lesson_statistics_job.source.RestUploadDataSourceImpl
import ru.fenranor.lingo.lesson_types.source.TestTimestampSourceImpl
import ru.fenranor.lingo.select_language.source.GameUserSourceImpl
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl
import ru.fenranor.lingo.splash.source.ControllerUserSourceImpl
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesSyncTimeSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

/**
 * Every *Impl class here is listed as a Dagger module, so each one must be annotated as a module
 * and provide its own binding. AppComponent only offers what its interface exposes to dependent
 * components.
 */
@Component(
        dependencies = [AppComponent::class],
        modules = [
            LessonStatisticsJobModule::class,
            MutateGradeSourceImpl::class,
            MutateSyncSourceImpl::class,
            DBGradeSourceImpl::class,
            DBStatSourceImpl::class,
            DBSyncSourceImpl::class,
            DBLanguagesSourceImpl::class,
            DBUserSourceImpl::class,
            PreferencesSyncTimeSourceImpl::class,
            PreferencesUserSourceImpl::class,
            PreferencesDictionaryLanguageSourceImpl::class,
            ControllerUserSourceImpl::class,
            GameUserSourceImpl::class,
            RestUploadDataSourceImpl::class,
            TestTimestampSourceImpl::class
        ])
@ViewScope
interface LessonStatisticsJobComponent {
    /**
     * Field injection only: the service must call this before it reads any injected member.
     */
    fun inject(lessonStatisticsJobService: LessonStatisticsJobService)
}
