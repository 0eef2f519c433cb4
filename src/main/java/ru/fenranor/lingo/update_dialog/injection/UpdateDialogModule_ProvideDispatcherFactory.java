/*
 * Adapts UpdateDialogModule.provideDispatcher to Dagger's Factory interface. get calls the module
 * on every invocation and keeps nothing, and the static provideDispatcher throws a
 * NullPointerException if the module returns null.
 */
package ru.fenranor.lingo.update_dialog.injection;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateDialogModule_ProvideDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final UpdateDialogModule module;

  public UpdateDialogModule_ProvideDispatcherFactory(UpdateDialogModule module) {
    this.module = module;
  }

  @Override
  public FirebaseJobDispatcher get() {
    // This returns a fresh module result each time, so the update dialog component wraps this
    // factory in a caching provider to get a single dispatcher.
    return provideDispatcher(module);
  }

  public static UpdateDialogModule_ProvideDispatcherFactory create(UpdateDialogModule module) {
    return new UpdateDialogModule_ProvideDispatcherFactory(module);
  }

  public static FirebaseJobDispatcher provideDispatcher(UpdateDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
