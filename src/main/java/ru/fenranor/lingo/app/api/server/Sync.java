package ru.fenranor.lingo.app.api.server;

import com.google.gson.annotations.Expose;

import ru.fenranor.lingo.app.dao.SlidesMarks;
import ru.fenranor.lingo.model.Scenarios;

/**
 * A slide mark as the server keeps it; date is in seconds.
 */
public class Sync {
    /**
     * The server, shared with the iOS app, numbers scenarios without negatives: the test is 9
     * there, every other scenario keeps its number, whatever the content.
     */
    private static final int IOS_TEST = 9;

    @Expose
    public long languageId;
    @Expose
    public long slideId;
    @Expose
    public int scenario;
    @Expose
    public int content;
    @Expose
    public int mark;
    @Expose
    public long date;

    /**
     * Copied as stored: the scenario is not mapped to the server's numbers here, and date takes
     * the timestamp unchanged, so both must be in seconds.
     */
    public Sync(SlidesMarks marks) {
        this.languageId = marks.get_language();
        this.slideId = marks.get_slide();
        this.scenario = marks.getScenario();
        this.content = marks.getContent();
        this.mark = marks.getMark();
        this.date = marks.getTimestamp();
    }

    /**
     * Round-trips with getScenarioFromIos. A local scenario numbered 9 other than TEST would come
     * back as TEST, so 9 must stay free locally.
     */
    public static int getScenarioToIos(int content, int scenario) {
        return scenario == Scenarios.TEST.getI() ? IOS_TEST : scenario;
    }

    public static int getScenarioFromIos(int scenario) {
        return scenario == IOS_TEST ? Scenarios.TEST.getI() : scenario;
    }
}
