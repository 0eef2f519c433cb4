/*
 * Supplies a text-to-speech audio file for a slide, language and content type, reusing a copy in
 * the system temp directory or downloading it. getFile zips the computed file name with the temp
 * directory. It then emits the existing file or builds a URL and hands it to the REST downloader.
 * Names and URLs both branch on LearnContent, with the word form for any value other than PHRASES
 * or CARDS.
 */
package ru.fenranor.lingo.common.source.tts

import java.io.File
import org.apache.commons.io.FileUtils
import ru.fenranor.lingo.app.Controller
import ru.fenranor.lingo.app.api.REST
import ru.fenranor.lingo.common.clients.ServerUrls
import ru.fenranor.lingo.model.LearnContent
import rx.Observable
import rx.functions.Func2

class TTSRepositoryImpl {
    fun provide(): TTSRepository {
        return object : TTSRepository {
            override fun getFile(slideId: Long, langCode: String, content: LearnContent): Observable<File> {
                // Both inputs are one-shot callables, so zip emits a single name and directory
                // pair.
                return Observable.zip(
                        getFileName(slideId, langCode, content), getTempDir(),
                        Func2 { fileName: String, tempDir: File -> Pair(fileName, tempDir) })
                        .flatMap {
                            // Reuse the cached file when present, otherwise download it
                            if (File(it.second, it.first).exists()) {
                                Observable.just(File(it.second, it.first))
                            } else {
                                // The URL is built only when the file is missing. The download
                                // target is the same directory and name checked above, so a later
                                // call finds the cached file.
                                getUrl(slideId, langCode, content)
                                        .flatMap { url ->
                                            REST.getInstance().update.downloadFile(url, it.second, it.first)
                                        }
                            }
                        }
            }

            private fun getUrl(slideId: Long, langCode: String, content: LearnContent): Observable<String> {
                return Observable.fromCallable {
                    val format = when (content) {
                        LearnContent.PHRASES -> "https://api.voice-host.example/app/voice/?phrase_id=$slideId&lang=$langCode&full=1"
                        LearnContent.CARDS -> "https://api.voice-host.example/app/voice/?slide_id=$slideId&lang=$langCode&full=1"
                        else -> "https://api.voice-host.example/app/voice/?word_id=$slideId&lang=$langCode&full=1"
                    }
                    // Spaces are percent-encoded before ServerUrls.resolve, and langCode is the
                    // only interpolated text that could contain them.
                    ServerUrls.resolve(format.replace(" ", "%20"))
                }
            }

            private fun getFileName(slideId: Long, langCode: String, content: LearnContent): Observable<String> {
                return Observable.fromCallable {
                    StringBuilder()
                            .apply {
                                append(langCode)
                                when (content) {
                                    LearnContent.PHRASES -> append("_p_")
                                    LearnContent.CARDS -> append("_c_")
                                    else -> append("_w_")
                                }
                                // Example: langCode "en", CARDS and slideId 42 give
                                // en_c_42_f1_.tts when the update time qualifies, and en_c_42.tts
                                // otherwise.
                                append(slideId).append(getSuffix()).append(".tts")
                            }
                            .toString()
                }
            }

            private fun getTempDir(): Observable<File> {
                return Observable.fromCallable {
                    File(FileUtils.getTempDirectoryPath())
                }
            }

            // Content updated at or after this timestamp gets a distinct cache file name
            private fun getSuffix(): String {
                // An equal timestamp counts as qualifying. Files cached without the suffix no
                // longer match the name, so they are downloaded again.
                return if (Controller.getInstance().settings.lastUpdateTime >= 1523836800L) "_f1_" else ""
            }
        }
    }
}
