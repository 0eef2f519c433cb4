/*
 * Dagger factory for DBLanguagesSource with no dependencies: create() wraps a module, and get()
 * passes it to the static provideDBLanguagesSource, which calls the module method.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory implements Factory<DBLanguagesSource> {
  private final DBLanguagesSourceImpl module;

  public DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory(DBLanguagesSourceImpl module) {
    this.module = module;
  }

  @Override
  public DBLanguagesSource get() {
    return provideDBLanguagesSource(module);
  }

  public static DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory create(DBLanguagesSourceImpl module) {
    return new DBLanguagesSourceImpl_ProvideDBLanguagesSourceFactory(module);
  }

  public static DBLanguagesSource provideDBLanguagesSource(DBLanguagesSourceImpl instance) {
    // Throws NullPointerException when the module method returns null, so consumers never receive
    // a null source.
    return Preconditions.checkNotNullFromProvides(instance.provideDBLanguagesSource());
  }
}
