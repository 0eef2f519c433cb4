package ru.fenranor.lingo.content_update_job

/** Posted (sticky) when a content update is installed; the lists reload. */
class OnInstallUpdateCompleted
