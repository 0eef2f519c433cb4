/*
 * Dagger factory for ContentUpdateUseCase, which draws on the content check, the lesson config,
 * device-side stores for update time, updated flag and updating state, deletion and unpacking of
 * the images archive, the database replacement and the four remote tables. The constructor only
 * stores providers; get resolves each one and passes the instances to newInstance, which calls the
 * use case's constructor. create, the constructor, get and newInstance all keep the same order of
 * the twelve dependencies.
 */
package ru.fenranor.lingo.content_update_job.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.fenranor.lingo.content_update_job.source.DBMakeUpdateSource;
import ru.fenranor.lingo.content_update_job.source.DeleteImagesZipSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdateTimeSource;
import ru.fenranor.lingo.content_update_job.source.PreferencesUpdatingStateSource;
import ru.fenranor.lingo.content_update_job.source.RemoteGetPhrasesSource;
import ru.fenranor.lingo.content_update_job.source.RemoteGetPlaylistsSource;
import ru.fenranor.lingo.content_update_job.source.RemoteGetSlidesSource;
import ru.fenranor.lingo.content_update_job.source.RemoteGetWordsSource;
import ru.fenranor.lingo.content_update_job.source.UnpackImagesSource;
import ru.fenranor.lingo.splash.source.PreferencesUpdatedSource;
import ru.fenranor.lingo.splash.usecase.LessonConfigUseCase;

/**
 * Builds ContentUpdateUseCase from its twelve providers, asked on every get call; this factory
 * caches nothing.
 */
public final class ContentUpdateUseCase_Factory implements Factory<ContentUpdateUseCase> {
  /**
   * These are providers rather than instances, so nothing is resolved when the factory is built,
   * and each get sees whatever the bindings hand out at that moment.
   */
  private final Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider;

  /**
   * LessonConfigUseCase and PreferencesUpdatedSource come from the splash package, so this use
   * case depends on bindings from outside content_update_job.
   */
  private final Provider<LessonConfigUseCase> lessonConfigUseCaseProvider;

  /**
   * The same source type is a dependency of CheckContentUpdateUseCase_Factory, so both use cases
   * reach the stored update time.
   */
  private final Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider;

  private final Provider<PreferencesUpdatedSource> preferencesUpdatedSourceProvider;

  private final Provider<DeleteImagesZipSource> deleteImagesZipSourceProvider;

  private final Provider<UnpackImagesSource> unpackImagesSourceProvider;

  /**
   * The use case gets the state source itself, not a state read at build time, so it sees
   * whichever of the interface's states 1 to 3 is stored when it reads.
   */
  private final Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider;

  private final Provider<DBMakeUpdateSource> dbMakeUpdateSourceProvider;

  /**
   * The four remote table sources each fetch one table; they are separate providers even though
   * each binding shown wraps an UpdatesService.
   */
  private final Provider<RemoteGetPhrasesSource> remoteGetPhrasesSourceProvider;

  private final Provider<RemoteGetPlaylistsSource> remoteGetPlaylistsSourceProvider;

  private final Provider<RemoteGetSlidesSource> remoteGetSlidesSourceProvider;

  private final Provider<RemoteGetWordsSource> remoteGetWordsSourceProvider;

  /**
   * Only stores the providers and calls no get, so building the factory starts no network,
   * preferences or database work.
   */
  public ContentUpdateUseCase_Factory(
      Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider,
      Provider<LessonConfigUseCase> lessonConfigUseCaseProvider,
      Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider,
      Provider<PreferencesUpdatedSource> preferencesUpdatedSourceProvider,
      Provider<DeleteImagesZipSource> deleteImagesZipSourceProvider,
      Provider<UnpackImagesSource> unpackImagesSourceProvider,
      Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider,
      Provider<DBMakeUpdateSource> dbMakeUpdateSourceProvider,
      Provider<RemoteGetPhrasesSource> remoteGetPhrasesSourceProvider,
      Provider<RemoteGetPlaylistsSource> remoteGetPlaylistsSourceProvider,
      Provider<RemoteGetSlidesSource> remoteGetSlidesSourceProvider,
      Provider<RemoteGetWordsSource> remoteGetWordsSourceProvider) {
    this.checkContentUpdateUseCaseProvider = checkContentUpdateUseCaseProvider;
    this.lessonConfigUseCaseProvider = lessonConfigUseCaseProvider;
    this.preferencesUpdateTimeSourceProvider = preferencesUpdateTimeSourceProvider;
    this.preferencesUpdatedSourceProvider = preferencesUpdatedSourceProvider;
    this.deleteImagesZipSourceProvider = deleteImagesZipSourceProvider;
    this.unpackImagesSourceProvider = unpackImagesSourceProvider;
    this.preferencesUpdatingStateSourceProvider = preferencesUpdatingStateSourceProvider;
    this.dbMakeUpdateSourceProvider = dbMakeUpdateSourceProvider;
    this.remoteGetPhrasesSourceProvider = remoteGetPhrasesSourceProvider;
    this.remoteGetPlaylistsSourceProvider = remoteGetPlaylistsSourceProvider;
    this.remoteGetSlidesSourceProvider = remoteGetSlidesSourceProvider;
    this.remoteGetWordsSourceProvider = remoteGetWordsSourceProvider;
  }

  @Override
  public ContentUpdateUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // the check use case to the words source; a provider that throws stops the build before later
    // ones are asked.
    return newInstance(
        checkContentUpdateUseCaseProvider.get(),
        lessonConfigUseCaseProvider.get(),
        preferencesUpdateTimeSourceProvider.get(),
        preferencesUpdatedSourceProvider.get(),
        deleteImagesZipSourceProvider.get(),
        unpackImagesSourceProvider.get(),
        preferencesUpdatingStateSourceProvider.get(),
        dbMakeUpdateSourceProvider.get(),
        remoteGetPhrasesSourceProvider.get(),
        remoteGetPlaylistsSourceProvider.get(),
        remoteGetSlidesSourceProvider.get(),
        remoteGetWordsSourceProvider.get());
  }

  /**
   * Static entry point that wraps the providers without reading them; its parameter order is the
   * one the constructor and get rely on.
   */
  public static ContentUpdateUseCase_Factory create(
      Provider<CheckContentUpdateUseCase> checkContentUpdateUseCaseProvider,
      Provider<LessonConfigUseCase> lessonConfigUseCaseProvider,
      Provider<PreferencesUpdateTimeSource> preferencesUpdateTimeSourceProvider,
      Provider<PreferencesUpdatedSource> preferencesUpdatedSourceProvider,
      Provider<DeleteImagesZipSource> deleteImagesZipSourceProvider,
      Provider<UnpackImagesSource> unpackImagesSourceProvider,
      Provider<PreferencesUpdatingStateSource> preferencesUpdatingStateSourceProvider,
      Provider<DBMakeUpdateSource> dbMakeUpdateSourceProvider,
      Provider<RemoteGetPhrasesSource> remoteGetPhrasesSourceProvider,
      Provider<RemoteGetPlaylistsSource> remoteGetPlaylistsSourceProvider,
      Provider<RemoteGetSlidesSource> remoteGetSlidesSourceProvider,
      Provider<RemoteGetWordsSource> remoteGetWordsSourceProvider) {
    return new ContentUpdateUseCase_Factory(
        checkContentUpdateUseCaseProvider,
        lessonConfigUseCaseProvider,
        preferencesUpdateTimeSourceProvider,
        preferencesUpdatedSourceProvider,
        deleteImagesZipSourceProvider,
        unpackImagesSourceProvider,
        preferencesUpdatingStateSourceProvider,
        dbMakeUpdateSourceProvider,
        remoteGetPhrasesSourceProvider,
        remoteGetPlaylistsSourceProvider,
        remoteGetSlidesSourceProvider,
        remoteGetWordsSourceProvider);
  }

  /**
   * Builds the use case from ready instances without any provider, for callers that already hold
   * all twelve; swapping two parameters of unrelated types fails to compile.
   */
  public static ContentUpdateUseCase newInstance(
      CheckContentUpdateUseCase checkContentUpdateUseCase,
      LessonConfigUseCase lessonConfigUseCase,
      PreferencesUpdateTimeSource preferencesUpdateTimeSource,
      PreferencesUpdatedSource preferencesUpdatedSource,
      DeleteImagesZipSource deleteImagesZipSource,
      UnpackImagesSource unpackImagesSource,
      PreferencesUpdatingStateSource preferencesUpdatingStateSource,
      DBMakeUpdateSource dbMakeUpdateSource,
      RemoteGetPhrasesSource remoteGetPhrasesSource,
      RemoteGetPlaylistsSource remoteGetPlaylistsSource,
      RemoteGetSlidesSource remoteGetSlidesSource,
      RemoteGetWordsSource remoteGetWordsSource) {
    // Arguments go to the constructor by position, so adding or reordering a dependency there
    // means changing this call, get, create, the constructor and the fields together.
    return new ContentUpdateUseCase(
        checkContentUpdateUseCase,
        lessonConfigUseCase,
        preferencesUpdateTimeSource,
        preferencesUpdatedSource,
        deleteImagesZipSource,
        unpackImagesSource,
        preferencesUpdatingStateSource,
        dbMakeUpdateSource,
        remoteGetPhrasesSource,
        remoteGetPlaylistsSource,
        remoteGetSlidesSource,
        remoteGetWordsSource);
  }
}
