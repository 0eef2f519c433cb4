/*
 * Gson wrapper whose exposed data field carries the list of category entries.
 */
package ru.fenranor.lingo.common.model

import com.google.gson.annotations.Expose

class LessonConfigResponse(data: List<LessonConfigCategoryResponse>) {

    @Expose
    var data: List<LessonConfigCategoryResponse> = ArrayList()

    init {
        this.data = data
    }

}
