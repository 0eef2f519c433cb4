package ru.fenranor.lingo.content_download_job

/**
 * EventBus event: the download of an update's pictures has started.
 */
class OnDownloadUpdateStart
