/*
 * Dagger factory for TestGradesSource. Each get calls the module's provide, which builds a new
 * source object, and checkNotNullFromProvides throws if provide returns null; the module instance
 * is fixed at construction.
 */
package ru.fenranor.lingo.certificate.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestGradesSourceImpl_ProvideFactory implements Factory<TestGradesSource> {
  private final TestGradesSourceImpl module;

  public TestGradesSourceImpl_ProvideFactory(TestGradesSourceImpl module) {
    this.module = module;
  }

  @Override
  public TestGradesSource get() {
    return provide(module);
  }

  public static TestGradesSourceImpl_ProvideFactory create(TestGradesSourceImpl module) {
    return new TestGradesSourceImpl_ProvideFactory(module);
  }

  public static TestGradesSource provide(TestGradesSourceImpl instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide());
  }
}
