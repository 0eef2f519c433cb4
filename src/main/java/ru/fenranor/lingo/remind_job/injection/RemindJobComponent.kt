/*
 * Dagger component in ViewScope that injects RemindJobService. It draws on RemindJobModule,
 * PreferencesRemindSourceImpl and whatever AppComponent exposes.
 */
package ru.fenranor.lingo.remind_job.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl
import ru.fenranor.lingo.remind_job.RemindJobService

@ViewScope
@Component(modules = [RemindJobModule::class, PreferencesRemindSourceImpl::class], dependencies = [AppComponent::class])
interface RemindJobComponent {

    fun inject(remindJobService: RemindJobService)
}
