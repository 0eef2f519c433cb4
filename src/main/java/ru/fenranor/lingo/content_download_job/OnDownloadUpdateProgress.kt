package ru.fenranor.lingo.content_download_job

/** Posted as the images archive comes in, progress in percent (0..99). */
class OnDownloadUpdateProgress(val progress: Int)
