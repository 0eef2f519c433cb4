package ru.fenranor.lingo.game.game;

/**
 * The USER event's content: who connects to the game server. A guest sends only its languages
 * (and the token of its earlier guest session if it has one); a signed-in user also its id, name
 * and avatar. isUpdated is 1 when the content is up to date.
 */
public class AuthUser {

    public int user_id;
    public String game_token;
    public String user_name;
    public String user_pick;
    public int lang_id;
    public int dict_language;
    public int is_updated;

    /**
     * When sent through GameServer.send, Gson leaves the unset strings out of the JSON and sends
     * the unset ints as 0.
     */
    public AuthUser(int langId, int dictId, int isUpdated) {
        this.lang_id = langId;
        this.dict_language = dictId;
        this.is_updated = isUpdated;
    }

    /**
     * A guest that resumes its earlier session: noLoginToken goes out as game_token.
     */
    public AuthUser(String noLoginToken, int langId, int dictId, int isUpdated) {
        this(langId, dictId, isUpdated);
        this.game_token = noLoginToken;
    }

    /**
     * A signed-in user: game_token stays null and user_pick holds the avatar.
     */
    public AuthUser(int userId, int langId, int dictId, String userName, String userAvatar, int isUpdated) {
        this(langId, dictId, isUpdated);
        this.user_id = userId;
        this.user_name = userName;
        this.user_pick = userAvatar;
    }
}
