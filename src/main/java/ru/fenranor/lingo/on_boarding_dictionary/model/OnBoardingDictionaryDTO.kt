/*
 * Holds a chosen dictionary's id, code and updated flag; init always overwrites the field defaults
 * with the constructor arguments.
 */
package ru.fenranor.lingo.on_boarding_dictionary.model

import ru.fenranor.lingo.model.Consts

class OnBoardingDictionaryDTO(dictId: Int, dictCode : String, dictUpdated : Boolean) {
    var dictId = 24
    var dictCode = Consts.DefaultDictionary.CODE
    var dictUpdated = false

    init {
        this.dictId = dictId
        this.dictCode = dictCode
        this.dictUpdated = dictUpdated
    }
}
