package ru.fenranor.lingo.lesson_main.model;

import java.util.ArrayList;
import java.util.List;

import ru.fenranor.lingo.app.api.DBIO;

/**
 * The slides of a finished lesson with the marks they were given.
 */
public class LessonResult {
    /**
     * Starts as an empty list, but being public it can still be reassigned.
     */
    public List<DBIO.SlideData> result = new ArrayList<>();
}
