/*
 * Builds AuthDialogComponent. The Builder takes the required AppComponent, and build makes the
 * component, whose inject sets nothing on the dialog.
 */
package ru.fenranor.lingo.auth_dialog.injection;

import dagger.internal.Preconditions;

import ru.fenranor.lingo.auth_dialog.AuthDialog;
import ru.fenranor.lingo.common.injection.AppComponent;

public final class DaggerAuthDialogComponent implements AuthDialogComponent {

  private DaggerAuthDialogComponent(AppComponent builderAppComponent) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AuthDialog authDialog) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null component fails here, at the call, rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuthDialogComponent build() {
      // Throws when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthDialogComponent(appComponent);
    }
  }
}
