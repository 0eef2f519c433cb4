/*
 * Shows the onboarding screen where the user picks a dictionary language from a list. Dagger fills
 * the fields in inject. onViewCreated attaches the presenter, wires the views and asks for
 * languages, and onDestroyView undoes the wiring in reverse. Adapter taps come back through
 * updateDictionary to the presenter, which reports to the callbacks here that update the list and
 * the progress bar. A finished selection logs an analytics event and asks the host to show the
 * level screen.
 */
package ru.fenranor.lingo.on_boarding_dictionary

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import ru.fenranor.lingo.R
import ru.fenranor.lingo.common.injection.AppComponent
import ru.fenranor.lingo.common.view.base.BaseFragment
import ru.fenranor.lingo.on_boarding_dictionary.adapter.OnBoardingDictionaryAdapter
import ru.fenranor.lingo.on_boarding_dictionary.injection.DaggerOnBoardingDictionaryComponent
import ru.fenranor.lingo.on_boarding_dictionary.injection.OnBoardingDictionaryModule
import ru.fenranor.lingo.on_boarding_dictionary.model.OnBoardingDictionaryDTO
import ru.fenranor.lingo.select_language.model.LanguageDTO

class OnBoardingDictionaryFragment : BaseFragment<OnBoardingDictionaryFragment.Listener>(), OnBoardingDictionaryPresenter.View, OnBoardingDictionaryAdapter.Listener {

    companion object {

        private const val TAG = "OnBoardingDictionaryFragment"

        /**
         * The bundle is empty, so this fragment takes no arguments.
         */
        fun newInstance(): OnBoardingDictionaryFragment {
            val fragment = OnBoardingDictionaryFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: OnBoardingDictionaryPresenter

    private lateinit var rv: RecyclerView
    @Inject
    lateinit var adapter: OnBoardingDictionaryAdapter
    @Inject
    lateinit var decoration: RecyclerView.ItemDecoration

    @Inject
    lateinit var fbAnalytics: FirebaseAnalytics
    @Inject
    lateinit var afAnalytics: AppsFlyerLib

    private lateinit var bar: View

    /**
     * requireContext throws if the fragment is not attached, so this must run while it is
     * attached.
     */
    override fun inject(component: AppComponent) {
        DaggerOnBoardingDictionaryComponent.builder()
                .appComponent(component)
                .onBoardingDictionaryModule(OnBoardingDictionaryModule(requireContext()))
                .build()
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The languages are requested last, after the list, the adapter listener and the bar are
        // set up, so that the results have views to land in.
        presenter.attach(this)

        view.findViewById<Toolbar>(R.id.on_boarding_dictionary_toolbar).setNavigationOnClickListener {
            listener?.popBackStack()
        }

        view.findViewById<View>(R.id.on_boarding_dictionary_start_btn).setOnClickListener {
            presenter.selectLanguage()
        }

        rv = view.findViewById(R.id.on_boarding_dictionary_rv)
        rv.addItemDecoration(decoration)
        rv.adapter = adapter
        // This makes adapter selections arrive in updateDictionary; onDestroyView clears it again.
        adapter.setListener(this)
        bar = view.findViewById(R.id.on_boarding_dictionary_bar)
        presenter.getLanguages()
    }

    /**
     * Forwards the tapped language to the presenter; onUpdateDictionarySuccess then marks that id
     * as selected in the adapter.
     */
    override fun updateDictionary(dictId: Int, dictCode: String) {
        presenter.updateDictionary(dictId, dictCode)
    }

    override fun onDestroyView() {
        // The adapter listener is cleared and the presenter detached, so that neither calls back
        // into this fragment after its view is gone.
        adapter.setListener(null)
        presenter.detach(this)
        super.onDestroyView()
    }

    override fun getEventBusNeeded(): Boolean {
        return false
    }

    /**
     * Only request code 1 hides the progress bar; any other code leaves the screen unchanged.
     */
    override fun onUnknownError(requestCode: Int) {
        if (requestCode == 1) {
            bar.visibility = View.GONE
        }
    }

    override fun getContentResId(): Int {
        return R.layout.fragment_on_boarding_dicitionary
    }

    /**
     * Nothing is shown while languages load.
     */
    override fun onGetLanguagesRequested() {

    }

    override fun onGetLanguagesSuccess(dtos: List<LanguageDTO>) {
        adapter.replaceItems(dtos)
    }

    override fun onUpdateDictionarySuccess(dictId: Int) {
        adapter.onLanguageSelected(dictId)
    }

    override fun onSelectDictionaryRequested() {
        bar.visibility = View.VISIBLE
    }

    /**
     * The event name is built from dictCode; for example "en" gives "and_learning_en", and the
     * same name goes to both analytics libraries.
     */
    override fun onSelectDictionarySuccess(dto: OnBoardingDictionaryDTO) {
        bar.visibility = View.GONE
        fbAnalytics.logEvent("and_learning_${dto.dictCode}", null)
        afAnalytics.logEvent(context, "and_learning_${dto.dictCode}", null)
        listener?.showLevel()
    }

    /**
     * Calls to the host go through a null-safe call, so back and level navigation do nothing when
     * no listener is set.
     */
    interface Listener : BaseFragment.Listener {
        fun popBackStack()
        fun showLevel()
    }
}
