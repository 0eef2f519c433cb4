/*
 * Sets an UpdateDialogFragment's dispatcher field. injectMembers takes one value from the held
 * provider on each call, and the static injectDispatcher does the assignment, so components can
 * call it directly with a value they already hold.
 */
package ru.fenranor.lingo.update_dialog;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDialogFragment_MembersInjector implements MembersInjector<UpdateDialogFragment> {
  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  public UpdateDialogFragment_MembersInjector(Provider<FirebaseJobDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<UpdateDialogFragment> create(Provider<FirebaseJobDispatcher> dispatcherProvider) {
    return new UpdateDialogFragment_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(UpdateDialogFragment instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(UpdateDialogFragment instance,
      FirebaseJobDispatcher dispatcher) {
    // This writes the field directly, so the fragment's dispatcher field must stay visible to this
    // package.
    instance.dispatcher = dispatcher;
  }
}
