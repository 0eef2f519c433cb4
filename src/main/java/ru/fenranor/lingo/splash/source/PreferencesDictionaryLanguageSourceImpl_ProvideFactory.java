/*
 * Dagger factory for PreferencesDictionaryLanguageSource: get() pulls a PreferencesClient and a
 * DBLanguagesSource from their providers and passes them with the module to the static provide,
 * which calls the module method. The order, preferences client then languages source, matches the
 * module method's parameters.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesDictionaryLanguageSourceImpl_ProvideFactory implements Factory<PreferencesDictionaryLanguageSource> {
  private final PreferencesDictionaryLanguageSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  /**
   * Supplies the languages source the module wraps alongside the preferences client.
   */
  private final Provider<DBLanguagesSource> dbLanguagesSourceProvider;

  public PreferencesDictionaryLanguageSourceImpl_ProvideFactory(PreferencesDictionaryLanguageSourceImpl module, Provider<PreferencesClient> preferencesClientProvider, Provider<DBLanguagesSource> dbLanguagesSourceProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
    this.dbLanguagesSourceProvider = dbLanguagesSourceProvider;
  }

  @Override
  public PreferencesDictionaryLanguageSource get() {
    // Both providers are asked on every get, so each call builds a new source from the instances
    // they return at that moment.
    return provide(module, preferencesClientProvider.get(), dbLanguagesSourceProvider.get());
  }

  public static PreferencesDictionaryLanguageSourceImpl_ProvideFactory create(PreferencesDictionaryLanguageSourceImpl module, Provider<PreferencesClient> preferencesClientProvider, Provider<DBLanguagesSource> dbLanguagesSourceProvider) {
    return new PreferencesDictionaryLanguageSourceImpl_ProvideFactory(module, preferencesClientProvider, dbLanguagesSourceProvider);
  }

  public static PreferencesDictionaryLanguageSource provide(PreferencesDictionaryLanguageSourceImpl instance, PreferencesClient preferencesClient, DBLanguagesSource dbLanguagesSource) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provide(preferencesClient, dbLanguagesSource));
  }
}
