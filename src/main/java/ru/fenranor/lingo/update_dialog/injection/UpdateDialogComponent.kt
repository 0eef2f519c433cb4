/*
 * Dagger component, scoped to ViewScope, that injects UpdateDialogFragment using
 * UpdateDialogModule plus the bindings that AppComponent exposes.
 */
package ru.fenranor.lingo.update_dialog.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.update_dialog.UpdateDialogFragment

@ViewScope
@Component(modules = [UpdateDialogModule::class], dependencies = [AppComponent::class])
interface UpdateDialogComponent {
    fun inject(fragment: UpdateDialogFragment)
}
