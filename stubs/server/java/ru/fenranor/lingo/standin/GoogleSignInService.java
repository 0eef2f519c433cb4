/*
 * Stands in for Google's sign-in service under Robolectric, where there are no Play services: a
 * shadow of play-services-auth 17.0.0's GoogleSignInClient (named in src/test/resources/
 * robolectric.properties) whose signOut() completes here instead of waiting for the service. The
 * sign-in screen itself stays the host's part: a test hands the app the result intent it returns.
 */
package ru.fenranor.lingo.standin;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GoogleSignInClient.class, isInAndroidSdk = false)
public class GoogleSignInService {

    /** No account is kept on this host, so there is none to sign out: done at once. */
    @Implementation
    protected Task<Void> signOut() {
        // The real client's task completes later, once Play services answer.
        return Tasks.forResult(null);
    }
}
