package ru.fenranor.lingo.content_update_job

/**
 * Posted (sticky) when a content update has been installed into the database.
 */
class OnInstallUpdateCompleted
