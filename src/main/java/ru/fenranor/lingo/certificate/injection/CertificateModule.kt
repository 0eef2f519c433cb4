package ru.fenranor.lingo.certificate.injection

import dagger.Module

/**
 * Provides nothing: the dialog's bindings all come from its source modules.
 */
@Module
class CertificateModule
