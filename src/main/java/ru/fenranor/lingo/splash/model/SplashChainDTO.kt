package ru.fenranor.lingo.splash.model

/**
 * What the splash chain found: state 1 (first run), 2 (onboarding not passed) or 3 (onboarding
 * passed), the reminder time, and on first run the interface and dictionary language codes.
 */
class SplashChainDTO(
        val state: Int,
        val hours: Int,
        val minutes: Int,
        val langCode: String? = null,
        dictLanguageCode: String? = null
) {
    /**
     * Exposed under a shorter name. It is null whenever the constructor gets no dictLanguageCode.
     */
    val dictCode: String? = dictLanguageCode
}
