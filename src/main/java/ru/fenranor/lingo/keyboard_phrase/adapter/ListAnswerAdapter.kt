package ru.fenranor.lingo.keyboard_phrase.adapter

/**
 * The answer built so far; a tap on a word takes it back.
 */
class ListAnswerAdapter(onClick: (Int) -> Unit) : WordsAdapter(onClick)
