package ru.fenranor.lingo.content_update_job

/** Posted when a content update was not installed. */
class OnInstallUpdateError
