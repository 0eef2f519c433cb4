/*
 * Slide helpers for lessons. One returns a slide whose names have punctuation stripped and are
 * lowercased. The other shows either the given slide or a random slide from its playlist, and
 * wires the true and false buttons against that choice.
 */
package ru.fenranor.lingo.lesson_content

import java.util.Locale

import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.game.helpers.Helper

/**
 * The filtered names are assigned to a new SlideData built from the input, not to the input
 * itself.
 */
fun removePunctuationEtc(slideData: DBIO.SlideData, punctuation: List<String>): DBIO.SlideData {
    val data = DBIO.SlideData(slideData)
    data.ui_name = phraseFilter(slideData.ui_name, punctuation)
    data.dict_name = phraseFilter(slideData.dict_name, punctuation)
    return data
}

// Strips every punctuation entry and lowercases the rest
private fun phraseFilter(s: String, punctuation: List<String>) =
    s.let {
        // Each entry is removed as a literal substring, in list order. For example, "Hello,
        // World!" with [",", "!"] becomes "hello world".
        var result = it
        punctuation.indices.forEach { i ->
            result = result.replace(punctuation[i], "")
        }
        result.lowercase(Locale.getDefault())
    }

fun getRandomSlideAndSetButtons(model: DBIO.SlideData, listener: BaseAnswerListener): DBIO.SlideData {
    // The original slide is kept with the probability that Helper.getPercentForRandom gives for
    // the playlist size. Otherwise, a slide at the index from Helper.getRandom is shown.
    val mSlideData = if (Math.random() < Helper.getPercentForRandom(model.playlist.slides.size)) {
        model
    } else {
        model.playlist.slides[Helper.getRandom(model.playlist.slides.size)]
    }

    // "True" counts as correct only when the shown slide's slide field equals the original's.
    // "False" counts as correct only when the two differ.
    listener.setTrueBtnListener {
        if (model.slide == mSlideData.slide)
            listener.onCorrect()
        else
            listener.onWrong()
    }

    listener.setFalseBtnListener {
        if (model.slide == mSlideData.slide)
            listener.onWrong()
        else
            listener.onCorrect()
    }

    return mSlideData
}
