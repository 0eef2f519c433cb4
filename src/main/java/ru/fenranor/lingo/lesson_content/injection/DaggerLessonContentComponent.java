/*
 * Builds the dependency container for the lesson content fragment, where a builder must receive an
 * AppComponent before build creates the component. The inject method has an empty body, so calling
 * it leaves the fragment unchanged.
 */
package ru.fenranor.lingo.lesson_content.injection;

import dagger.internal.Preconditions;

import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.lesson_content.LessonContentFragment;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLessonContentComponent implements LessonContentComponent {
  private DaggerLessonContentComponent(AppComponent appComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LessonContentFragment fragment) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module argument is only checked for null and is not stored, so passing it has no effect
     * beyond throwing a NullPointerException on null.
     */
    @Deprecated
    public Builder lessonContentModule(LessonContentModule lessonContentModule) {
      Preconditions.checkNotNull(lessonContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming AppComponent when appComponent was never set.
     */
    public LessonContentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLessonContentComponent(appComponent);
    }
  }
}
