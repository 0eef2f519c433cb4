/*
 * Pager adapter whose page count is set from outside, while each page's mode comes from its
 * position modulo 3, so any size just cycles the three modes.
 */
package ru.fenranor.lingo.game_choose.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.fenranor.lingo.game_choose_games.GameChooseGamesFragment
import ru.fenranor.lingo.game_choose_tournament.GameChooseTournamentFragment

/**
 * The game modes, repeated round the pager's pages: online game, tournament, memorize game.
 */
class GameChooseAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var size = 0

    /**
     * notifyDataSetChanged makes the pager read getCount again; a size of 0 shows no pages.
     */
    fun setSize(size: Int) {
        this.size = size
        notifyDataSetChanged()
    }

    override fun getCount(): Int = size

    /**
     * For example, position 4 gives 4 % 3 = 1, the tournament page. Each call builds a new
     * fragment, which the state pager adapter then keeps for that position.
     */
    override fun getItem(position: Int): Fragment = when (position % 3) {
        0 -> GameChooseGamesFragment.newInstance(GameChooseGamesFragment.GAME_ONLINE_TYPE)
        1 -> GameChooseTournamentFragment.newInstance()
        else -> GameChooseGamesFragment.newInstance(GameChooseGamesFragment.GAME_MEMORIZE_TYPE)
    }
}
