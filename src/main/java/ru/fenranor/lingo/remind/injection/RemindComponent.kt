/*
 * Dagger component that injects RemindActivity, scoped per view, combining RemindModule and the
 * reminder preferences module with the bindings AppComponent exposes.
 */
package ru.fenranor.lingo.remind.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind.RemindActivity
import ru.fenranor.lingo.remind.source.PreferencesRemindSourceImpl

@ViewScope
@Component(modules = [RemindModule::class, PreferencesRemindSourceImpl::class], dependencies = [AppComponent::class])
interface RemindComponent {

    fun inject(activity: RemindActivity)
}
