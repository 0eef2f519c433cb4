/*
 * Builds a PremiumRemoteJobComponent from an AppComponent. The builder keeps only the
 * AppComponent, checks at build() that it was set, and hands it to the private constructor. The
 * other setters accept module and source instances but only reject null and keep nothing, so the
 * component that build() returns is the same whether or not they are called. Call builder(), then
 * appComponent(...), then build().
 */
package ru.fenranor.lingo.premium_remote_job.injection;

import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.common.source.premium.PremiumLocalSourceImpl;
import ru.fenranor.lingo.common.source.premium.PremiumRemoteSourceImpl;
import ru.fenranor.lingo.sign_in.source.DBUserSourceImpl;
import ru.fenranor.lingo.splash.source.DBLanguagesSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesDictionaryLanguageSourceImpl;
import ru.fenranor.lingo.splash.source.PreferencesUserSourceImpl;

public final class DaggerPremiumRemoteJobComponent implements PremiumRemoteJobComponent {
  private DaggerPremiumRemoteJobComponent(AppComponent appComponentParam) {
  }

  /**
   * Each call returns a new, empty Builder, so settings from one build are never carried over into
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This is the only value that build() needs. It stays null until appComponent(...) is called.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Like the five setters after it, this throws NullPointerException on null but does not store
     * the argument, so it has no effect on what build() returns.
     */
    @Deprecated
    public Builder premiumRemoteJobModule(PremiumRemoteJobModule premiumRemoteJobModule) {
      Preconditions.checkNotNull(premiumRemoteJobModule);
      return this;
    }

    @Deprecated
    public Builder premiumRemoteSourceImpl(PremiumRemoteSourceImpl premiumRemoteSourceImpl) {
      Preconditions.checkNotNull(premiumRemoteSourceImpl);
      return this;
    }

    @Deprecated
    public Builder premiumLocalSourceImpl(PremiumLocalSourceImpl premiumLocalSourceImpl) {
      Preconditions.checkNotNull(premiumLocalSourceImpl);
      return this;
    }

    @Deprecated
    public Builder preferencesUserSourceImpl(PreferencesUserSourceImpl preferencesUserSourceImpl) {
      Preconditions.checkNotNull(preferencesUserSourceImpl);
      return this;
    }

    @Deprecated
    public Builder preferencesDictionaryLanguageSourceImpl(
        PreferencesDictionaryLanguageSourceImpl preferencesDictionaryLanguageSourceImpl) {
      Preconditions.checkNotNull(preferencesDictionaryLanguageSourceImpl);
      return this;
    }

    @Deprecated
    public Builder dBUserSourceImpl(DBUserSourceImpl dBUserSourceImpl) {
      Preconditions.checkNotNull(dBUserSourceImpl);
      return this;
    }

    @Deprecated
    public Builder dBLanguagesSourceImpl(DBLanguagesSourceImpl dBLanguagesSourceImpl) {
      Preconditions.checkNotNull(dBLanguagesSourceImpl);
      return this;
    }

    /**
     * Null is rejected here with NullPointerException, so appComponent stays unset rather than
     * becoming null.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PremiumRemoteJobComponent build() {
      // If appComponent(...) was never called, this throws IllegalStateException before any
      // component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPremiumRemoteJobComponent(appComponent);
    }
  }
}
