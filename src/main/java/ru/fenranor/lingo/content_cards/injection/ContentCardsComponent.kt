/*
 * The graph that injects ContentCardsFragment, joining its own module and the speech-repository
 * module with what AppComponent exposes. ViewScope makes each scoped binding single per component.
 */
package ru.fenranor.lingo.content_cards.injection

import dagger.Component
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.source.tts.TTSRepositoryImpl
import ru.fenranor.lingo.content_cards.ContentCardsFragment

@ViewScope
@Component(modules = [ContentCardsModule::class, TTSRepositoryImpl::class], dependencies = [AppComponent::class])
interface ContentCardsComponent {
    fun inject(fragment: ContentCardsFragment)
}
