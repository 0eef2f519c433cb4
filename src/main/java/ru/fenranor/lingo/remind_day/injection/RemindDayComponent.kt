/*
 * Dagger component for RemindDayActivity, scoped per view: RemindDayModule, the reminder
 * preferences module and the weekday titles module, together with AppComponent, supply what the
 * activity's fields need.
 */
package ru.fenranor.lingo.remind_day.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl
import ru.fenranor.lingo.remind_day.RemindDayActivity
import ru.fenranor.lingo.remind_day.source.RemindDayTitlesSourceImpl

@ViewScope
@Component(modules = [RemindDayModule::class, PreferencesRemindSourceImpl::class, RemindDayTitlesSourceImpl::class], dependencies = [AppComponent::class])
interface RemindDayComponent {

    fun inject(activity: RemindDayActivity)
}
