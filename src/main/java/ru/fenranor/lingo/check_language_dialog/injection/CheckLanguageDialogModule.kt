package ru.fenranor.lingo.check_language_dialog.injection

import dagger.Module

/** The dialog needs nothing injected; the module is declared for its component. */
@Module
class CheckLanguageDialogModule
