/*
 * Dagger component that fills a KeyboardPhraseFragment's injected fields from KeyboardPhraseModule
 * and from what AppComponent exposes.
 */
package ru.fenranor.lingo.keyboard_phrase.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.keyboard_phrase.KeyboardPhraseFragment

@ViewScope
@Component(modules = [KeyboardPhraseModule::class], dependencies = [AppComponent::class])
interface KeyboardPhraseComponent {
    fun inject(fragment: KeyboardPhraseFragment)
}
