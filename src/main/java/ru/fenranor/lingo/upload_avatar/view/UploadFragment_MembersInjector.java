/*
 * Sets the dispatcher and presenter fields of an UploadFragment from two providers, calling get()
 * on each provider every time injectMembers runs, so whether the fragment receives a shared or a
 * new instance depends on the providers passed to the constructor or create. The static setters
 * also let a caller that already holds the values inject them without going through providers.
 */
package ru.fenranor.lingo.upload_avatar.view;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.upload_avatar.UploadPresenter;

public final class UploadFragment_MembersInjector implements MembersInjector<UploadFragment> {
    private final Provider<FirebaseJobDispatcher> dispatcherProvider;
    private final Provider<UploadPresenter> presenterProvider;

    public UploadFragment_MembersInjector(Provider<FirebaseJobDispatcher> dispatcherProvider, Provider<UploadPresenter> presenterProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UploadFragment> create(Provider<FirebaseJobDispatcher> dispatcherProvider, Provider<UploadPresenter> presenterProvider) {
        return new UploadFragment_MembersInjector(dispatcherProvider, presenterProvider);
    }

    @Override
    public void injectMembers(UploadFragment instance) {
        // The dispatcher is fetched and set before the presenter. A failure while the presenter is
        // being provided therefore leaves the dispatcher already assigned.
        injectDispatcher(instance, dispatcherProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package. A null
     * argument is stored as is, because nothing here checks it.
     */
    public static void injectDispatcher(UploadFragment instance, FirebaseJobDispatcher dispatcher) {
        instance.dispatcher = dispatcher;
    }

    public static void injectPresenter(UploadFragment instance, UploadPresenter presenter) {
        instance.presenter = presenter;
    }
}
