/*
 * Language picker screen. It is filled by Dagger with a presenter, adapter, divider and two
 * analytics clients. type, read once from the launch intent, drives the title, the presenter's
 * load and save calls and the analytics event name. The presenter answers through the View
 * callbacks, and the adapter reports taps through its Listener.
 */
package ru.fenranor.lingo.select_language

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.app.activity.BaseActivity
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.select_language.SelectLanguagePresenter.Companion.GET_LANGUAGES_REQUEST_CODE
import ru.fenranor.lingo.select_language.adapter.SelectLanguageAdapter
import ru.fenranor.lingo.select_language.injection.DaggerSelectLanguageComponent
import ru.fenranor.lingo.select_language.injection.SelectLanguageModule
import ru.fenranor.lingo.select_language.model.LanguageDTO

/**
 * Lists the languages with the current one checked; the "REQUEST_CODE" extra says which: 1 the
 * interface language, 2 the dictionary. A pick is stored, logged and the screen closes.
 */
class SelectLanguageActivity : BaseActivity(), SelectLanguagePresenter.View, SelectLanguageAdapter.Listener {

    @Inject lateinit var presenter: SelectLanguagePresenter
    @Inject lateinit var adapter: SelectLanguageAdapter
    @Inject lateinit var decoration: RecyclerView.ItemDecoration
    @Inject lateinit var fbAnalytics: FirebaseAnalytics
    @Inject lateinit var afAnalytics: AppsFlyerLib

    /**
     * Starts as GET_LANGUAGES_REQUEST_CODE, the mode titled your_language; onCreate overwrites it,
     * and a missing extra keeps this default.
     */
    private var type = GET_LANGUAGES_REQUEST_CODE

    override fun eventBusNeeded(): Boolean = false

    override fun inject(component: AppComponent) {
        DaggerSelectLanguageComponent.builder()
                .appComponent(component)
                .selectLanguageModule(SelectLanguageModule(this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)
        // Read before anything else uses type, since the title, getLanguages and every later
        // selectLanguage call depend on it.
        type = intent.getIntExtra("REQUEST_CODE", GET_LANGUAGES_REQUEST_CODE)
        presenter.attach(this)
        findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.select_language_title)
                .setText(if (type == GET_LANGUAGES_REQUEST_CODE) R.string.your_language else R.string.your_dictionary)
        val rv = findViewById<RecyclerView>(R.id.select_language_rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(decoration)
        rv.adapter = adapter
        adapter.setListener(this)
        presenter.getLanguages(type)
    }

    override fun onDestroy() {
        // Clears the adapter's reference to this activity before the presenter is detached and the
        // base class is destroyed.
        adapter.setListener(null)
        presenter.detach(this)
        super.onDestroy()
    }

    override fun selectLanguage(langId: Int, code: String) = presenter.selectLanguage(langId, code, type)

    override fun onGetLanguagesRequested() {
    }

    override fun onGetLanguagesSuccess(list: List<LanguageDTO>) = adapter.replaceItems(list)

    override fun onSelectLanguageRequested() {
    }

    override fun onSelectLanguageSuccess(langId: Int, langCode: String, languageUpdated: Boolean) {
        // Interface-language picks are always logged, and dictionary picks only when the presenter
        // reports the language changed. Example: in dictionary mode with code de and
        // languageUpdated false, nothing is logged and the screen just closes; with true, the
        // event is and_learning_de.
        if (type == GET_LANGUAGES_REQUEST_CODE || languageUpdated) {
            val event = (if (type == GET_LANGUAGES_REQUEST_CODE) "and_native_" else "and_learning_") + langCode
            // Both services receive the same event name and no parameters.
            fbAnalytics.logEvent(event, null)
            afAnalytics.logEvent(this, event, null)
        }
        // The screen closes whether or not an event was logged.
        finish()
    }

    override fun onUnknownError(requestCode: Int) {
    }
}
