/*
 * Carries one update outcome; each constructor sets only one field, leaving status at STATUS_OK or
 * unpackImagesResult false.
 */
package ru.fenranor.lingo.content_update_job.model

class ContentUpdateDTO {

    var status: Int = STATUS_OK
    var unpackImagesResult: Boolean = false

    constructor(status: Int) {
        this.status = status
    }

    constructor(unpackImagesResult: Boolean) {
        this.unpackImagesResult = unpackImagesResult
    }


    companion object {
        const val STATUS_OK = 1
        const val STATUS_NOTHING_TO_UPDATE = 2
        const val STATUS_ERROR = 3
    }
}
