package ru.fenranor.lingo.premium_remote_job.injection

import dagger.Module

/**
 * Provides nothing: the component's builder only accepts it.
 */
@Module
class PremiumRemoteJobModule
