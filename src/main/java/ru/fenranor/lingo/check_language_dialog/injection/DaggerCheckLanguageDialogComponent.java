/*
 * Supplies the component for CheckLanguageDialog, but nothing is wired: the constructor ignores
 * its AppComponent and inject leaves the dialog untouched. The Builder still demands an
 * AppComponent before build() succeeds, and the module setter only null-checks its argument.
 */
package ru.fenranor.lingo.check_language_dialog.injection;

import dagger.internal.Preconditions;

import ru.fenranor.lingo.check_language_dialog.CheckLanguageDialog;
import ru.fenranor.lingo.common.injection.AppComponent;

public final class DaggerCheckLanguageDialogComponent implements CheckLanguageDialogComponent {

  private DaggerCheckLanguageDialogComponent(AppComponent builderAppComponent) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CheckLanguageDialog checkLanguageDialog) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder checkLanguageDialogModule(CheckLanguageDialogModule checkLanguageDialogModule) {
      Preconditions.checkNotNull(checkLanguageDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if appComponent was never set, even though the built component does not keep it.
     */
    public CheckLanguageDialogComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckLanguageDialogComponent(appComponent);
    }
  }
}
