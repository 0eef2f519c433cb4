package ru.fenranor.lingo.app.adapters;

import ru.fenranor.lingo.app.dao.FastCategories;
import ru.fenranor.lingo.model.GradesEnum;

/**
 * A row of the category or playlist lists: name, picture, learned percentage, test grade and, for
 * a playlist, its game status (1 last game won, -1 lost, 0 none).
 */
public class GroupInfo {
    public String name;
    public int progress;
    public String path;
    public int id;
    /**
     * Integer, not int: null for rows made by the four-argument constructor, and unboxing it then
     * throws.
     */
    public Integer gameStatus;
    /**
     * Stays NO until a test grade is set.
     */
    public GradesEnum grade = GradesEnum.NO;
    /** "free" or "paid". */
    public String content;
    public FastCategories category;
    /** Set when the category's playlists differ from the ones listed for it. */
    public boolean needsUpdate;

    public GroupInfo(String name, int progress, String image, int id) {
        this.name = name;
        this.progress = progress;
        this.path = image;
        this.id = id;
    }

    public GroupInfo(String name, int progress, String image, int id, Integer gameStatus) {
        this(name, progress, image, id);
        this.gameStatus = gameStatus;
    }
}
