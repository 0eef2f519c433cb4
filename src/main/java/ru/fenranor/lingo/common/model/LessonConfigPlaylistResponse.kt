/*
 * Gson model for one playlist entry, with its id read from the JSON key "_id" and an android
 * string.
 */
package ru.fenranor.lingo.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LessonConfigPlaylistResponse {
    @Expose
    @SerializedName(value = "_id")
    var id = 0

    @Expose
    var android = ""

    constructor(id: Int, android: String) {
        this.id = id
        this.android = android
    }
}
