package ru.fenranor.lingo.game_play;

import java.util.ArrayList;
import java.util.List;

import ru.fenranor.lingo.app.activity.BaseActivity;
import ru.fenranor.lingo.common.injection.AppComponent;
import ru.fenranor.lingo.game_invite.GameInviteFragment;

/**
 * Stands for the game hub (GameProfileActivity) where the invite list and the invitations are
 * shown: it records what they ask of it.
 */
public class GameHostActivity extends BaseActivity implements GameInviteFragment.Listener {
    /**
     * Tokens in the order the invite list asked for them; tests read this list.
     */
    public final List<String> invited = new ArrayList<>();

    @Override
    protected void inject(AppComponent component) {
    }

    @Override
    protected boolean eventBusNeeded() {
        return false;
    }

    @Override
    public void showInviteFriend(String token) {
        invited.add(token);
    }
}
