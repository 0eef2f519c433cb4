/*
 * Dagger module that supplies one NotificationBehavior for each RemindJob or RemindStarterJob
 * component instance, because the binding is scoped to ViewScope.
 */
package ru.fenranor.lingo.remind_job.injection

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind_job.behaviors.NotificationBehavior

@Module
class RemindJobModule {

    @ViewScope
    @Provides
    fun provideNotificationBehavior(): NotificationBehavior = NotificationBehavior()
}
