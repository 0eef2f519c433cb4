/*
 * Dagger component in ViewScope that injects RemindStarterJobService. It combines the dispatcher
 * module, the notification module and bindings exported by AppComponent.
 */
package ru.fenranor.lingo.remind_job.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.remind_job.RemindStarterJobService

@ViewScope
@Component(modules = [RemindStarterJobModule::class, RemindJobModule::class], dependencies = [AppComponent::class])
interface RemindStarterJobComponent {

    fun inject(remindStarterJobService: RemindStarterJobService)
}
