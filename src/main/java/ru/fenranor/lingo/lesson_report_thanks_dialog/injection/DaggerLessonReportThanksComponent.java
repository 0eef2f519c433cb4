/*
 * Provides the graph for the report-thanks dialog, and that graph has nothing to inject. The only
 * required input is an AppComponent, which the Builder stores and build() checks. The finished
 * component's inject call returns without touching the dialog.
 */
package ru.fenranor.lingo.lesson_report_thanks_dialog.injection;

import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_report_thanks_dialog.LessonReportThanksDialog;

public final class DaggerLessonReportThanksComponent implements LessonReportThanksComponent {
  private DaggerLessonReportThanksComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns at once, because the graph defines no members to set on the dialog.
   */
  @Override
  public void inject(LessonReportThanksDialog lessonReportThanksDialog) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    @Deprecated
    public Builder lessonReportThanksModule(LessonReportThanksModule lessonReportThanksModule) {
      Preconditions.checkNotNull(lessonReportThanksModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException, and the builder itself is returned
      // so calls can be chained.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LessonReportThanksComponent build() {
      // Throws IllegalStateException when the AppComponent was never supplied, even though the
      // constructor does not read it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonReportThanksComponent(this);
    }
  }
}
