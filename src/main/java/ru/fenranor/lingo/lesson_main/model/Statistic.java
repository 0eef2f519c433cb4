/*
 * Summarises one finished lesson from its per-slide marks: the constructor copies the lesson
 * context, walks lessonResult.result once to count known and to-repeat slides and add up a score,
 * then derives viewed and grade from those counts.
 */
package ru.fenranor.lingo.lesson_main.model;

import java.io.Serializable;

import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Marks;
import ru.fenranor.lingo.model.Scenarios;

public class Statistic implements Serializable {

    public int known = 0;
    public int needToRepeat = 0;
    public int score = 0;
    public int time = 0;
    public int finished = 0;
    public int viewed;
    public int grade;
    public int module;
    public float percent;
    public long playlist;
    public LearnContent content;
    public int totalInLesson;
    public int slidesInLesson;

    public Scenarios scenario;

    public Statistic(LearnContent content, Scenarios scenario, int module, long playlist, LessonResult lessonResult, int totalInLesson, int slidesInLesson, float percent, int time){
        this.content = content;
        this.scenario = scenario;
        this.module = module;
        this.playlist = playlist;
        this.slidesInLesson = slidesInLesson;
        this.totalInLesson = totalInLesson;
        this.percent = percent;
        this.time = time;

        for (DBIO.SlideData item: lessonResult.result) {
            if (item.mark.equals(Marks.I_KNOW)) known++;
            if (item.mark.equals(Marks.NEED_TO_REPEAT)) needToRepeat++;
            addScore(item);
        }
        // Only slides marked I_KNOW or NEED_TO_REPEAT count as viewed; slides with any other mark
        // add to neither count.
        viewed = known + needToRepeat;
        grade = calcGrade();
    }

    private void addScore(DBIO.SlideData item) {
        // Flashcard scenarios never score; any other scenario earns 10 per I_KNOW slide, so 3 such
        // slides give 30.
        switch (item.scenario){
            case FLASHCARDS:
            case CLOSED_FLASHCARDS:
                break;
            default:
                if (item.mark.equals(Marks.I_KNOW)) this.score += 10;
        }

    }

    private int calcGrade() {
        // Example: known 7 of totalInLesson 9 gives 77.78, rounded to 78. With totalInLesson 0 the
        // float division yields NaN or Infinity, which Math.round turns into 0 or
        // Integer.MAX_VALUE.
        float i = (float)known / totalInLesson * 100;
        return Math.round(i);
    }
}
