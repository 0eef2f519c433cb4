/*
 * Wires the report-mistake dialog with an empty object graph. Builder collects a required
 * AppComponent, and build() checks that it was set before creating the component. inject() then
 * has no fields to fill in, so the dialog is unchanged.
 */
package ru.fenranor.lingo.lesson_report_mistake_dialog.injection;

import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_report_mistake_dialog.LessonReportMistakeDialog;

public final class DaggerLessonReportMistakeComponent implements LessonReportMistakeComponent {
  private DaggerLessonReportMistakeComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no bindings, so injecting the dialog is a no-op and is safe to call any number of times.
   */
  @Override
  public void inject(LessonReportMistakeDialog lessonReportMistakeDialog) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    @Deprecated
    public Builder lessonReportMistakeModule(LessonReportMistakeModule lessonReportMistakeModule) {
      Preconditions.checkNotNull(lessonReportMistakeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on null, so build() can only report the case where
      // the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LessonReportMistakeComponent build() {
      // Requires appComponent() to have been called first; otherwise this throws
      // IllegalStateException naming AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonReportMistakeComponent(this);
    }
  }
}
