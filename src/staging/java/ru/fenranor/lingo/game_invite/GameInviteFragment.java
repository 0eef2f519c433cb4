// Bare declaration until the invitations' issue (12) puts game_invite/GameInviteFragment.kt in the build.
package ru.fenranor.lingo.game_invite;

import androidx.fragment.app.Fragment;

import ru.fenranor.lingo.common.view.base.BaseFragment;

public class GameInviteFragment extends Fragment {
    public static final String TAG = "GameInviteFragment";

    public static GameInviteFragment newInstance() {
        return new GameInviteFragment();
    }

    public interface Listener extends BaseFragment.Listener {
        void onBackPressed();

        void showInviteFriend(String token);
    }
}
