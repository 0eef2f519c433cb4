package ru.fenranor.lingo.lesson_types.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module method so each get calls it again; any caching comes from the DoubleCheck around
 * this factory.
 */
public final class TestTimestampSourceImpl_ProvideFactory implements Factory<TestTimestampSource> {
  private final TestTimestampSourceImpl module;

  public TestTimestampSourceImpl_ProvideFactory(TestTimestampSourceImpl module) {
    this.module = module;
  }

  @Override
  public TestTimestampSource get() {
    return provide(module);
  }

  public static TestTimestampSourceImpl_ProvideFactory create(TestTimestampSourceImpl module) {
    return new TestTimestampSourceImpl_ProvideFactory(module);
  }

  public static TestTimestampSource provide(TestTimestampSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
