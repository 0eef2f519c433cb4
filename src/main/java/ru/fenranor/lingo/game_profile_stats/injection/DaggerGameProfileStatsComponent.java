/*
 * Builds a component for the game-profile statistics screen whose builder requires an AppComponent
 * before build() will construct it. The module setter only null-checks its argument and keeps
 * nothing, so passing a module has no effect on the built component.
 */
package ru.fenranor.lingo.game_profile_stats.injection;

import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_profile_stats.GameProfileStatsFragment;

public final class DaggerGameProfileStatsComponent implements GameProfileStatsComponent {
  private DaggerGameProfileStatsComponent(AppComponent appComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GameProfileStatsFragment fragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder gameProfileStatsModule(GameProfileStatsModule gameProfileStatsModule) {
      Preconditions.checkNotNull(gameProfileStatsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GameProfileStatsComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameProfileStatsComponent(appComponent);
    }
  }
}
