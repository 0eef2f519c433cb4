/*
 * Fills the injected field of ContentUpdateJobService. The constructor or create stores a
 * Provider, and injectMembers takes a ContentUpdateUseCase from it. The static helper then writes
 * that use case straight into the service's package-visible field.
 */
package ru.fenranor.lingo.content_update_job;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.fenranor.lingo.content_update_job.usecase.ContentUpdateUseCase;

public final class ContentUpdateJobService_MembersInjector implements MembersInjector<ContentUpdateJobService> {
    private final Provider<ContentUpdateUseCase> contentUpdateUseCaseProvider;

    public ContentUpdateJobService_MembersInjector(Provider<ContentUpdateUseCase> contentUpdateUseCaseProvider) {
        this.contentUpdateUseCaseProvider = contentUpdateUseCaseProvider;
    }

    public static MembersInjector<ContentUpdateJobService> create(Provider<ContentUpdateUseCase> contentUpdateUseCaseProvider) {
        return new ContentUpdateJobService_MembersInjector(contentUpdateUseCaseProvider);
    }

    @Override
    public void injectMembers(ContentUpdateJobService instance) {
        // Provider.get runs on each injection, so whether the instance is shared depends on how
        // the provider is bound.
        injectContentUpdateUseCase(instance, contentUpdateUseCaseProvider.get());
    }

    public static void injectContentUpdateUseCase(ContentUpdateJobService instance, ContentUpdateUseCase contentUpdateUseCase) {
        instance.contentUpdateUseCase = contentUpdateUseCase;
    }
}
