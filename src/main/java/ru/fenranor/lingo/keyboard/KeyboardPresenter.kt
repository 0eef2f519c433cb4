package ru.fenranor.lingo.keyboard

import javax.inject.Inject
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView

/**
 * Writing a word from its own letters, shuffled: each key is used once, the last one can be taken
 * back, and a hint puts in the next right letter (after taking back any wrong ones). The word is
 * judged when every key is used; a word written with hints counts as not known.
 */
@ViewScope
class KeyboardPresenter @Inject constructor() : PresenterImpl<KeyboardPresenter.View>() {

    interface View : MvpView {
        fun showKeys(keys: List<Char>, used: Set<Int>)
        fun showAnswer(answer: String)
        fun onAnswer(correct: Boolean)
    }

    private var word = ""
    private var keys = emptyList<Char>()
    private val typed = ArrayList<Int>()
    private var hinted = false

    fun start(word: String) {
        this.word = word
        keys = word.toList().shuffled()
        typed.clear()
        hinted = false
        show()
    }

    /**
     * key is a place in keys, not a letter. A place already typed is ignored, so each key is used
     * only once.
     */
    fun type(key: Int) {
        if (key in typed || done()) return
        typed.add(key)
        show()
        // hinted is read here, so a word finished after any hint is judged wrong even when it is
        // spelled right.
        if (done()) view?.onAnswer(!hinted && answer() == word)
    }

    fun erase() {
        if (typed.isEmpty() || done()) return
        typed.removeAt(typed.size - 1)
        show()
    }

    fun hint() {
        if (done()) return
        // Drops letters from the end until the answer is a prefix of word. For example, word "cat"
        // typed as "cta" is cut back to "c".
        while (!word.startsWith(answer())) typed.removeAt(typed.size - 1)
        hinted = true
        // With repeated letters, any unused key holding the needed letter will do, and the first
        // such place is taken.
        type(keys.indices.first { it !in typed && keys[it] == word[typed.size] })
    }

    /**
     * With no keys nothing ever counts as done, so an empty word is never judged.
     */
    private fun done() = keys.isNotEmpty() && typed.size == keys.size

    private fun answer() = typed.map { keys[it] }.joinToString("")

    private fun show() {
        view?.showKeys(keys, typed.toSet())
        view?.showAnswer(answer())
    }
}
