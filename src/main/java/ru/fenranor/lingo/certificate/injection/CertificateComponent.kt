/*
 * Dagger component for the certificate dialog, scoped to the view. Its modules provide the test
 * grades and send sources, the three preferences sources and DBLanguagesSourceImpl's bindings, on
 * top of those of the app component.
 */
package ru.fenranor.lingo.certificate.injection

import dagger.Component
import ru.fenranor.lingo.certificate.CertificateDialog
import ru.fenranor.lingo.certificate.source.CertificateSendSourceImpl
import ru.fenranor.lingo.certificate.source.TestGradesSourceImpl
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.injection.ViewScope
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUILanguageSourceImpl
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl

@ViewScope
@Component(modules = [
    CertificateModule::class,
    TestGradesSourceImpl::class,
    CertificateSendSourceImpl::class,
    PreferencesUserSourceImpl::class,
    PreferencesUILanguageSourceImpl::class,
    PreferencesDictionaryLanguageSourceImpl::class,
    DBLanguagesSourceImpl::class
], dependencies = [AppComponent::class])
interface CertificateComponent {
    /**
     * Must run before the dialog touches presenter, a lateinit field that is otherwise left unset.
     */
    fun inject(certificateDialog: CertificateDialog)
}
