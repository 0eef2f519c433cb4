/*
 * Dagger component that injects an AuthDialog within the view scope, drawing its bindings from the
 * app component it depends on.
 */
package ru.fenranor.lingo.auth_dialog.injection

import dagger.Component
import ru.fenranor.lingo.auth_dialog.AuthDialog
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope

@ViewScope
@Component(dependencies = [AppComponent::class])
interface AuthDialogComponent {
    fun inject(authDialog: AuthDialog)
}
