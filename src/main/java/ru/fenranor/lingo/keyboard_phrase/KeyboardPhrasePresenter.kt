package ru.fenranor.lingo.keyboard_phrase

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView

/**
 * Building a phrase from its own words, shuffled: a chosen word moves into the answer, a tap on
 * it in the answer takes it back, and each hint shows one more word of the phrase. The phrase is
 * judged when every word is used; a phrase built with hints counts as not known.
 */
@ViewScope
class KeyboardPhrasePresenter @Inject constructor() : PresenterImpl<KeyboardPhrasePresenter.View>() {

    interface View : MvpView {
        fun showWords(words: List<String>, used: Set<Int>)
        fun showAnswer(answer: List<String>)
        fun showHint(hint: List<String>)
        fun onAnswer(correct: Boolean)
    }

    private var phrase = emptyList<String>()
    private var words = emptyList<String>()
    private val chosen = ArrayList<Int>()
    private var hints = 0

    fun start(phrase: List<String>) {
        this.phrase = phrase
        words = phrase.shuffled()
        chosen.clear()
        hints = 0
        show()
        // Clears any hint row left from an earlier phrase.
        view?.showHint(emptyList())
    }

    fun choose(word: Int) {
        // word is a place in words. With repeated words, any place with the same text gives the
        // same answer, because answers are compared as text.
        if (word in chosen || done()) return
        chosen.add(word)
        show()
        // hints is read here, so a phrase finished after any hint is judged wrong even when it is
        // built right.
        if (done()) view?.onAnswer(hints == 0 && answer() == phrase)
    }

    /** Takes back the word at this place of the answer. */
    fun remove(position: Int) {
        if (done()) return
        // position is a place in the answer, not in words; show then enables that word's button
        // again.
        chosen.removeAt(position)
        show()
    }

    fun hint() {
        // There are at most phrase.size hints, and none once every word is used.
        if (done() || hints == phrase.size) return
        // Each hint reveals one more leading word: after two hints the first two words show.
        hints++
        view?.showHint(phrase.take(hints))
    }

    /**
     * With no words nothing ever counts as done, so an empty phrase is never judged.
     */
    private fun done() = words.isNotEmpty() && chosen.size == words.size

    private fun answer() = chosen.map { words[it] }

    private fun show() {
        view?.showWords(words, chosen.toSet())
        view?.showAnswer(answer())
    }
}
