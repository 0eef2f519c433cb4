package ru.fenranor.lingo.onboarding_email_sign_in.injection

import dagger.Module

/** Declared for the component; everything the screen needs comes from the source modules. */
@Module
class OnBoardingEmailSignInModule
