package ru.fenranor.lingo.keyboard_phrase.adapter

/**
 * Words shown only: the hint, or (kept invisible under the answer) the whole phrase, which gives
 * the answer row its height before any word is chosen.
 */
class HintAdapter : WordsAdapter(null)
