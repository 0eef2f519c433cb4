/*
 * Starts text-to-speech playback through the use case on an IO thread and adds the resulting
 * subscription to the presenter's subscription set.
 */
package ru.fenranor.lingo.common.presenter

import javax.inject.Inject

import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.usecase.PlayTTSUseCase
import ru.fenranor.lingo.common.view.base.MvpView
import ru.fenranor.lingo.model.LearnContent

import rx.schedulers.Schedulers

/**
 * Speaks a slide, word or phrase; a failed download reaches the view through PlayObserver.
 */
@ViewScope
class TTSPresenter @Inject constructor(private val playTTSUseCase: PlayTTSUseCase) : PresenterImpl<TTSPresenter.View>() {

    interface View : MvpView

    fun play(slideId: Long, langCode: String, content: LearnContent) {
        // The error behavior is built with the view as it is at this call, so an error is dropped
        // if no view was attached when playback started.
        subscription.add(playTTSUseCase.play(slideId, langCode, content)
                .subscribeOn(Schedulers.io())
                .subscribe(PlayObserver(this, RetrofitErrorBehavior(view))))
    }
}
