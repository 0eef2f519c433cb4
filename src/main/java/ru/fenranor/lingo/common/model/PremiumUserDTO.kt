package ru.fenranor.lingo.common.model

/**
 * The user whose premium status is asked for; -1 is the guest.
 */
data class PremiumUserDTO(val userId: Long)
