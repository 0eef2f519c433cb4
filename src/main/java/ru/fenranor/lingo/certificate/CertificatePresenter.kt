/*
 * Runs the certificate's two requests, fetching the test grades and mailing the certificate,
 * through CertificateUseCase on the io scheduler, and hands the results to the view on the main
 * thread. Each request keeps its own Subscription, so a call made while the same request is
 * running returns at once. Each Subscription is also added to the presenter's shared subscription.
 */
package ru.fenranor.lingo.certificate

import javax.inject.Inject
import ru.fenranor.lingo.certificate.model.SendToMailDTO
import ru.fenranor.lingo.certificate.model.TestGradesDTO
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.common.presenter.CrashlyticsBehavior
import ru.fenranor.lingo.common.presenter.PresenterImpl
import ru.fenranor.lingo.common.view.base.MvpView
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@ViewScope
class CertificatePresenter @Inject constructor(private val certificateUseCase: CertificateUseCase) : PresenterImpl<CertificatePresenter.View>() {

    interface View : MvpView {
        fun onGetTestGradesSuccess(dto: TestGradesDTO)
        fun onSendToMailRequested()
        /** sent: whether the server mailed the certificate. */
        fun onSendToMailSuccess(sent: Boolean)
    }

    private var gradesSub: Subscription? = null
    private var sendSub: Subscription? = null

    /** With no test grade yet the use case fails, and the view hears onUnknownError(1). */
    fun getTestGrades() {
        // A request that has finished or been unsubscribed lets a new one start.
        gradesSub?.let { if (!it.isUnsubscribed) return }

        gradesSub = certificateUseCase.getTestGrades()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<TestGradesDTO>(CrashlyticsBehavior(view)) {
                    // CertificateDialog.onUnknownError compares against this code to tell a failed
                    // fetch from a failed send.
                    override fun getRequestCode(): Int = GET_TEST_GRADES_REQUEST_CODE

                    override fun onNext(dto: TestGradesDTO) {
                        // view may be null here, and the result is then dropped.
                        view?.onGetTestGradesSuccess(dto)
                    }
                })

        subscription.add(gradesSub)
    }

    fun sendToMail(dto: SendToMailDTO) {
        sendSub?.let { if (!it.isUnsubscribed) return }

        // The view is told before the request starts, so the button is already off when the answer
        // arrives.
        view?.onSendToMailRequested()

        sendSub = certificateUseCase.sendToMail(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverImpl<Boolean>(CrashlyticsBehavior(view)) {
                    override fun getRequestCode(): Int = SEND_TO_MAIL_REQUEST_CODE

                    override fun onNext(sent: Boolean) {
                        view?.onSendToMailSuccess(sent)
                    }
                })

        subscription.add(sendSub)
    }

    companion object {
        const val GET_TEST_GRADES_REQUEST_CODE = 1
        const val SEND_TO_MAIL_REQUEST_CODE = 2
    }
}
