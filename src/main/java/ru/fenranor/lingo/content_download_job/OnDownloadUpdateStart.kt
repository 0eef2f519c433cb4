package ru.fenranor.lingo.content_download_job

/** Posted when the content download starts. */
class OnDownloadUpdateStart
