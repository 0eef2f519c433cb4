// Bare declaration until the invitations' issue (12) writes the incoming-invite dialog (game_invite_dialog).
package ru.fenranor.lingo.game_invite_dialog;

import androidx.fragment.app.DialogFragment;

import ru.fenranor.lingo.game.game.model.User;

public class GameInviteDialog extends DialogFragment {
    public static final String TAG = "GameInviteDialog";

    public static GameInviteDialog newInstance(User inviter) {
        return new GameInviteDialog();
    }

    /** The host answers the invitation it showed the dialog for. */
    public interface Listener {
        void onInviteAccepted();

        void onInviteDeclined();
    }
}
