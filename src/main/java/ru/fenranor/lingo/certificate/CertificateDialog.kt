/*
 * Shows the certificate and hands the user's actions to CertificatePresenter, which answers
 * through the View callbacks. The presenter is injected, attached in onCreate and detached in
 * onDestroy. onCreateDialog binds the views, wires the send button and asks for the grades, so the
 * callbacks write into views it has bound. A send disables the button until its success or error
 * callback enables it again.
 */
package ru.fenranor.lingo.certificate

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import ru.fenranor.lingo.R
import ru.fenranor.lingo.certificate.injection.DaggerCertificateComponent
import ru.fenranor.lingo.certificate.model.SendToMailDTO
import ru.fenranor.lingo.certificate.model.TestGradesDTO
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseDialogFragment

/**
 * The certificate: the average of the user's test grades and how many were A or A+, and a form
 * that has it mailed.
 */
class CertificateDialog : BaseDialogFragment(), CertificatePresenter.View {

    @Inject lateinit var presenter: CertificatePresenter

    private lateinit var gradeIcon: ImageView
    private lateinit var average: TextView
    private lateinit var confirmed: TextView
    private lateinit var email: EditText
    private lateinit var name: EditText
    private lateinit var sendBtn: View
    private lateinit var result: TextView

    override fun getEventBusNeeded(): Boolean = false

    /**
     * Builds a CertificateComponent on the app component and fills presenter from it.
     */
    override fun inject(component: AppComponent) = DaggerCertificateComponent.builder()
            .appComponent(component)
            .build()
            .inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter must already be injected here, since reading an unset lateinit field throws.
        presenter.attach(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent is given because AlertDialog places the view itself through setView.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_certificate, null)
        gradeIcon = view.findViewById(R.id.certificate_grade_icon)
        average = view.findViewById(R.id.certificate_average)
        confirmed = view.findViewById(R.id.certificate_confirmed)
        email = view.findViewById(R.id.certificate_email)
        name = view.findViewById(R.id.certificate_name)
        result = view.findViewById(R.id.certificate_result)
        sendBtn = view.findViewById(R.id.certificate_send_btn)
        // Email and name are trimmed. A tap while a send is still running is dropped by the
        // presenter.
        sendBtn.setOnClickListener {
            presenter.sendToMail(SendToMailDTO(email.text.toString().trim(), name.text.toString().trim()))
        }
        // Asked each time the dialog is created; the presenter ignores the call while an earlier
        // fetch is still running.
        presenter.getTestGrades()
        // The close button has no listener of its own, and AlertDialog dismisses itself when it is
        // pressed.
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.certificate_title)
                .setView(view)
                .setNegativeButton(R.string.certificate_close, null)
                .create()
    }

    override fun onDestroy() {
        presenter.detach(this)
        super.onDestroy()
    }

    /** Dictionary 1 shows the Russian grade pictures, 4 the German ones, any other the American. */
    override fun onGetTestGradesSuccess(dto: TestGradesDTO) {
        average.text = getString(R.string.certificate_average, dto.average.name.replace("_PLUS", "+"))
        confirmed.text = getString(R.string.certificate_confirmed, dto.confirmed)
        gradeIcon.setImageResource(when (dto.dictId) {
            1 -> dto.average.icon_russian
            4 -> dto.average.icon_german
            else -> dto.average.icon_american
        })
    }

    override fun onSendToMailRequested() {
        // Stays off until onSendToMailSuccess or onUnknownError turns it back on.
        sendBtn.isEnabled = false
        result.setText(R.string.certificate_sending)
    }

    override fun onSendToMailSuccess(sent: Boolean) {
        sendBtn.isEnabled = true
        // The address is read from the field again, so an edit made during the send is the address
        // the message names.
        result.text = if (sent) getString(R.string.certificate_sent, email.text.toString().trim())
                else getString(R.string.certificate_not_sent)
    }

    override fun onUnknownError(requestCode: Int) {
        // Code 1 means the grades could not be had, so no tests and zero confirmed are shown. Any
        // other code is taken as a failed send.
        if (requestCode == CertificatePresenter.GET_TEST_GRADES_REQUEST_CODE) {
            average.setText(R.string.certificate_no_tests)
            confirmed.text = getString(R.string.certificate_confirmed, 0)
        } else {
            sendBtn.isEnabled = true
            result.setText(R.string.certificate_not_sent)
        }
    }

    companion object {
        const val TAG = "CertificateDialog"

        @JvmStatic
        fun newInstance(): CertificateDialog = CertificateDialog()
    }
}
