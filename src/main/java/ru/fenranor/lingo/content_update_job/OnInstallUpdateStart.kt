package ru.fenranor.lingo.content_update_job

/** Posted when a downloaded content update starts to install. */
class OnInstallUpdateStart
