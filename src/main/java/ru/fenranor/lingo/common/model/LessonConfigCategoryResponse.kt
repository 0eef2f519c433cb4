/*
 * Gson model for one category: its id, an android string and its nested playlist entries.
 */
package ru.fenranor.lingo.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LessonConfigCategoryResponse {

    /**
     * Read from the JSON key "_id" rather than "id".
     */
    @Expose
    @SerializedName(value = "_id")
    var id = 0

    @Expose
    var android = ""

    @Expose
    var playlists: List<LessonConfigPlaylistResponse> = ArrayList()

    constructor(id: Int, android: String, playlists: List<LessonConfigPlaylistResponse>) {
        this.id = id
        this.android = android
        this.playlists = playlists
    }
}
