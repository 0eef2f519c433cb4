/*
 * Dagger component that fills a KeyboardFragment's injected fields from KeyboardModule and from
 * what AppComponent exposes.
 */
package ru.fenranor.lingo.keyboard.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.keyboard.KeyboardFragment

@ViewScope
@Component(modules = [KeyboardModule::class], dependencies = [AppComponent::class])
interface KeyboardComponent {
    fun inject(fragment: KeyboardFragment)
}
