/*
 * Holds a mutable language id and code, each with a preset default.
 */
package ru.fenranor.lingo.common.clients.storage

import ru.fenranor.lingo.model.Consts

class OnBoardingDictionaryStorage {
    var langId: Int = 24
    var langCode: String = Consts.DefaultDictionary.CODE
}
