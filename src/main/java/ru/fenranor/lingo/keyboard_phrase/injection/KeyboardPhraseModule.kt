/*
 * Provides the keyboard screen's adapters and the help timer's Handler, each once per ViewScope
 * component; the tap callbacks given to the constructor go straight into the two list adapters.
 */
package ru.fenranor.lingo.keyboard_phrase.injection

import android.os.Handler
import android.os.Looper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.keyboard_phrase.adapter.HintAdapter
import ru.fenranor.lingo.keyboard_phrase.adapter.ListAnswerAdapter
import ru.fenranor.lingo.keyboard_phrase.adapter.ListWithButtonsAdapter

/**
 * onWord gets the place of a tapped word button, onAnswerWord the place of a tapped answer word.
 */
@Module
class KeyboardPhraseModule(private val onWord: (Int) -> Unit, private val onAnswerWord: (Int) -> Unit) {
    @Provides
    @ViewScope
    fun provideListAnswerAdapter() = ListAnswerAdapter(onAnswerWord)

    @Provides
    @ViewScope
    fun provideListWithButtonsAdapter() = ListWithButtonsAdapter(onWord)

    /**
     * Two bindings of the same HintAdapter type, told apart by name, so each name gets its own
     * instance.
     */
    @Named("hint_adapter")
    @Provides
    @ViewScope
    fun provideHintAdapter() = HintAdapter()

    @Named("height_adapter")
    @Provides
    @ViewScope
    fun provideHeightAdapter() = HintAdapter()

    /**
     * Bound to the main looper, so whatever the Handler posts runs on the UI thread.
     */
    @Provides
    @ViewScope
    fun provideHandler() = Handler(Looper.getMainLooper())
}
