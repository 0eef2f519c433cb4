package ru.fenranor.lingo.on_boarding_social_auth.injection

import dagger.Module

/** Declared for the component; everything the screen needs comes from the source modules. */
@Module
class OnBoardingSocialAuthModule
