package ru.fenranor.lingo.lesson_types.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.fenranor.lingo.lesson_types.source.TestTimestampSource;
import ru.fenranor.lingo.splash.usecase.GetDBUserUseCase;

/**
 * Builds TestTimestampUseCase from providers asked on every get call; this factory caches nothing.
 */
public final class TestTimestampUseCase_Factory implements Factory<TestTimestampUseCase> {
  private final Provider<GetDBUserUseCase> getDBUserUseCaseProvider;

  private final Provider<TestTimestampSource> testTimestampSourceProvider;

  public TestTimestampUseCase_Factory(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<TestTimestampSource> testTimestampSourceProvider) {
    this.getDBUserUseCaseProvider = getDBUserUseCaseProvider;
    this.testTimestampSourceProvider = testTimestampSourceProvider;
  }

  @Override
  public TestTimestampUseCase get() {
    return newInstance(
        getDBUserUseCaseProvider.get(),
        testTimestampSourceProvider.get());
  }

  public static TestTimestampUseCase_Factory create(
      Provider<GetDBUserUseCase> getDBUserUseCaseProvider,
      Provider<TestTimestampSource> testTimestampSourceProvider) {
    return new TestTimestampUseCase_Factory(
        getDBUserUseCaseProvider,
        testTimestampSourceProvider);
  }

  public static TestTimestampUseCase newInstance(
      GetDBUserUseCase getDBUserUseCase,
      TestTimestampSource testTimestampSource) {
    return new TestTimestampUseCase(
        getDBUserUseCase,
        testTimestampSource);
  }
}
