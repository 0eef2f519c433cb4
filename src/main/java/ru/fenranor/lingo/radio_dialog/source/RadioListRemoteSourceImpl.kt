/*
 * Supplies the radio list source, which looks up GAME_REST.getInstance() on every call and
 * forwards the dictionary and language ids to radio.
 */
package ru.fenranor.lingo.radio_dialog.source

import dagger.Module
import dagger.Provides
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.game.game.GAME_REST

@Module
class RadioListRemoteSourceImpl {

    @Provides
    @ViewScope
    fun provide(): RadioListRemoteSource = object : RadioListRemoteSource {
        override fun getRadioList(dictId: Int, langId: Int) = GAME_REST.getInstance().radio(dictId, langId)
    }
}
