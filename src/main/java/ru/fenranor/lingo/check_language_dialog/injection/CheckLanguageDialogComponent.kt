/*
 * Dagger component that injects a CheckLanguageDialog within the view scope, using
 * CheckLanguageDialogModule, which binds nothing, plus the app component's bindings.
 */
package ru.fenranor.lingo.check_language_dialog.injection

import dagger.Component
import ru.fenranor.lingo.check_language_dialog.CheckLanguageDialog
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope

@ViewScope
@Component(modules = [CheckLanguageDialogModule::class], dependencies = [AppComponent::class])
interface CheckLanguageDialogComponent {
    fun inject(checkLanguageDialog: CheckLanguageDialog)
}
