/*
 * Dagger factory for PreferencesUILanguageSource: get() pulls a PreferencesClient and a
 * DBLanguagesSource from their providers and passes them with the module to the static
 * providePreferencesUILanguageSource, which calls the module method. The arguments keep the module
 * method's order, preferences client first, then languages source.
 */
package ru.fenranor.lingo.splash.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.fenranor.lingo.common.clients.PreferencesClient;

public final class PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory implements Factory<PreferencesUILanguageSource> {
  private final PreferencesUILanguageSourceImpl module;

  private final Provider<PreferencesClient> preferencesClientProvider;

  /**
   * Supplies the languages source that the module wraps together with the preferences client.
   */
  private final Provider<DBLanguagesSource> dbLanguagesSourceProvider;

  public PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory(PreferencesUILanguageSourceImpl module, Provider<PreferencesClient> preferencesClientProvider, Provider<DBLanguagesSource> dbLanguagesSourceProvider) {
    this.module = module;
    this.preferencesClientProvider = preferencesClientProvider;
    this.dbLanguagesSourceProvider = dbLanguagesSourceProvider;
  }

  @Override
  public PreferencesUILanguageSource get() {
    // Both providers are queried on every get, so each call builds a new source from the instances
    // they return at that moment.
    return providePreferencesUILanguageSource(module, preferencesClientProvider.get(), dbLanguagesSourceProvider.get());
  }

  public static PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory create(PreferencesUILanguageSourceImpl module, Provider<PreferencesClient> preferencesClientProvider, Provider<DBLanguagesSource> dbLanguagesSourceProvider) {
    return new PreferencesUILanguageSourceImpl_ProvidePreferencesUILanguageSourceFactory(module, preferencesClientProvider, dbLanguagesSourceProvider);
  }

  public static PreferencesUILanguageSource providePreferencesUILanguageSource(PreferencesUILanguageSourceImpl instance, PreferencesClient preferencesClient, DBLanguagesSource dbLanguagesSource) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesUILanguageSource(preferencesClient, dbLanguagesSource));
  }
}
