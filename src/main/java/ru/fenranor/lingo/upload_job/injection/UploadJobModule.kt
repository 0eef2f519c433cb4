package ru.fenranor.lingo.upload_job.injection

import dagger.Module

/**
 * Provides nothing: the upload's bindings all come from its source modules.
 */
@Module
class UploadJobModule
