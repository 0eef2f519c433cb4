/*
 * Builds the object graph for the repeat-test dialog, and it holds no providers. A caller gets a
 * Builder, must pass an AppComponent, and then calls build(). The inject method returns without
 * assigning anything on the dialog.
 */
package ru.fenranor.lingo.lesson_repeat_test_dialog.injection;

import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_repeat_test_dialog.LessonRepeatTestDialog;

public final class DaggerLessonRepeatTestComponent implements LessonRepeatTestComponent {
  private DaggerLessonRepeatTestComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Leaves the dialog as it is, because this component has nothing to supply.
   */
  @Override
  public void inject(LessonRepeatTestDialog lessonRepeatTestDialog) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    @Deprecated
    public Builder lessonRepeatTestModule(LessonRepeatTestModule lessonRepeatTestModule) {
      Preconditions.checkNotNull(lessonRepeatTestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null parent throws NullPointerException here, at the call site, and not later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LessonRepeatTestComponent build() {
      // Throws IllegalStateException if appComponent() was never called; the value is checked only
      // and is not kept by the component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonRepeatTestComponent(this);
    }
  }
}
