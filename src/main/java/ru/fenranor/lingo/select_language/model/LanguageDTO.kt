package ru.fenranor.lingo.select_language.model

/**
 * A language row: its title in the interface language, database id and code; checked marks the
 * current choice.
 */
class LanguageDTO(val title: String, val langId: Int, val code: String, var checked: Boolean)
