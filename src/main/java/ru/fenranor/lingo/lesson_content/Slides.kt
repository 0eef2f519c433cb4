package ru.fenranor.lingo.lesson_content

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.io.File
import ru.fenranor.lingo.Utils
import ru.fenranor.lingo.app.api.DBIO
import ru.fenranor.lingo.common.presenter.TTSPresenter
import ru.fenranor.lingo.common.source.tts.TTSRepositoryImpl
import ru.fenranor.lingo.common.usecase.PlayTTSUseCase
import ru.fenranor.lingo.content_cards.ContentCardsFragment
import ru.fenranor.lingo.device.tts.TTSPlayer
import ru.fenranor.lingo.keyboard.KeyboardFragment
import ru.fenranor.lingo.keyboard_phrase.KeyboardPhraseFragment
import ru.fenranor.lingo.model.Consts
import ru.fenranor.lingo.model.LearnContent
import ru.fenranor.lingo.model.Scenarios

/**
 * The screen that shows a slide in a scenario: flashcards, writing (from letters, or from words
 * for phrases) or, for the rest, a choice. Its host implements SlideListener.
 */
fun newSlideFragment(slide: DBIO.SlideData, scenario: Scenarios): Fragment = when (scenario) {
    // Both flashcard scenarios share one screen, which tells them apart by scenario.
    Scenarios.FLASHCARDS, Scenarios.CLOSED_FLASHCARDS -> ContentCardsFragment.newInstance(slide, scenario)
    // Phrases are written from words, everything else from letters.
    Scenarios.WRITING, Scenarios.LISTENING_WRITE_THE_WORD ->
        if (slide.content == LearnContent.PHRASES) KeyboardPhraseFragment.newInstance(slide, scenario)
        else KeyboardFragment.newInstance(slide, scenario)
    else -> LessonContentFragment.newInstance(slide, scenario)
}

/**
 * Shows the slide's picture, or hides the view when it has none. Pictures are kept as Utils.unzip
 * writes them: renamed, behind a 17-byte header.
 */
fun showSlideImage(view: ImageView, slide: DBIO.SlideData) {
    // A slide with no image name gives null, so the view is hidden.
    val file = slide.image?.let { File(Consts.PATH_TO_IMAGES, Utils.getSecureName(it)) }
    // A missing file or data the decoder cannot read gives null, which hides the view.
    val bitmap = file?.takeIf { it.exists() }?.inputStream()?.use {
        // The header is dropped before decoding; the decoder would not recognise the data with it.
        it.skip(17)
        BitmapFactory.decodeStream(it)
    }
    // Set even when null, so a view that showed another slide loses its picture.
    view.setImageBitmap(bitmap)
    view.visibility = if (bitmap == null) View.GONE else View.VISIBLE
}

/** Speaks the slide in the language being learnt. */
fun TTSPresenter.play(slide: DBIO.SlideData) = play(slide.slide, slide.playlist.dict_language.code, slide.content)

/** The speech chain for the listening screens, whose components bind none. */
fun newTTSPresenter(context: Context) =
    TTSPresenter(PlayTTSUseCase(TTSRepositoryImpl().provide(), TTSPlayer(context.applicationContext)))
