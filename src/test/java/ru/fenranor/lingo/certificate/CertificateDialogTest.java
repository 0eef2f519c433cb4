/*
 * Signs a fresh user up through the server that StandIns.startForTests starts, saves and uploads
 * grades, then opens CertificateDialog in a bare FragmentActivity and reads its text views.
 * signedInWithTests must come before show; it stores the user id in settings and sets the user on
 * Controller. Both tests wait with waitFor until the dialog fills its fields. They then enter an
 * address and a name, press send, and check the result text; the first test also checks the last
 * mail StandIns kept.
 */
package ru.fenranor.lingo.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.fenranor.lingo.sign_in.Screens.waitFor;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ru.fenranor.lingo.LingoApp;
import ru.fenranor.lingo.R;
import ru.fenranor.lingo.Utils;
import ru.fenranor.lingo.app.Controller;
import ru.fenranor.lingo.app.api.DBIO;
import ru.fenranor.lingo.app.api.REST;
import ru.fenranor.lingo.app.dao.Grades;
import ru.fenranor.lingo.game.helpers.Helper;
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSource;
import ru.fenranor.lingo.lesson_statistics.source.MutateGradeSourceImpl;
import ru.fenranor.lingo.lesson_statistics_job.source.ProvidedRestUploadDataSource;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.model.Scenarios;
import ru.fenranor.lingo.splash.source.ProvidedInitDBSource;
import ru.fenranor.lingo.standin.StandIns;

/** The certificate dialog as the game hub shows it, for a user signed in to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CertificateDialogTest {
    private final LingoApp app = (LingoApp) RuntimeEnvironment.getApplication();

    /**
     * Signs a new user up and in, with these test grades of the first cards playlists saved, and
     * a lesson's grade that is no test's, all uploaded through the app's own upload code.
     */
    private void signedInWithTests(int... grades) throws Exception {
        StandIns.startForTests();
        new ProvidedInitDBSource(app).initDB().toBlocking().single();
        String rnd = "7";
        // System.nanoTime makes the address new on each call; rnd goes in both plain and as the
        // md5 of rnd followed by a fixed string.
        int id = REST.getInstance().getLogin().createEMailUser("cert." + System.nanoTime() + "@example.com", "Cert",
                "secret1", rnd, Utils.md5(rnd + "KEY_SALT_PLACEHOLDER"), "en").toBlocking().single().getResponse().getUser_id();
        app.getSettings().setUserId(id);
        // The same server id is stored in settings and as Controller's user, added locally with
        // dictionary 24.
        Controller.getInstance().user = DBIO.getInstance().user.getOrAdd(id, "cert@example.com", 24).toBlocking().single();
        List<Grades> saved = new ArrayList<>();
        for (int i = 0; i < grades.length; i++) {
            // Grade i goes to playlist i + 1 as a TEST grade stamped now: with (100, 80) these are
            // playlists 1 and 2.
            saved.add(DBIO.getInstance().saveLocalGrade(new Grades(null, 24, LearnContent.CARDS.getI(), Scenarios.TEST.getI(),
                    0, i + 1, id, Helper.timestamp(), 0, grades[i])).toBlocking().single());
        }
        // A TRUE_FALSE grade of 10 is left out of the expected figures: the average is (100 + 80)
        // / 2 = 90, not an average over three grades.
        saved.add(DBIO.getInstance().saveLocalGrade(new Grades(null, 24, LearnContent.CARDS.getI(), Scenarios.TRUE_FALSE.getI(),
                0, 1, id, Helper.timestamp(), 0, 10)).toBlocking().single());
        // Uploaded as the statistics upload job does, then saved back in local form.
        MutateGradeSource mutate = new MutateGradeSourceImpl().provide();
        // validate turns the local grades into the form uploadGrades sends; onUploaded turns each
        // one back before blindSaveGrade stores it.
        List<Grades> uploaded = mutate.validate(saved).toBlocking().single();
        new ProvidedRestUploadDataSource().uploadGrades(id, uploaded).toBlocking().single();
        for (Grades grade : uploaded) {
            DBIO.getInstance().blindSaveGrade(mutate.onUploaded(grade).toBlocking().single()).toBlocking().single();
        }
    }

    /**
     * executePendingTransactions runs the show transaction at once, so getDialog returns the built
     * dialog instead of null.
     */
    private Dialog show() {
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CertificateDialog dialog = CertificateDialog.newInstance();
        dialog.show(hub.getSupportFragmentManager(), CertificateDialog.TAG);
        hub.getSupportFragmentManager().executePendingTransactions();
        return dialog.getDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Fills in the address and a name, then presses send; the result comes back asynchronously in
     * certificate_result.
     */
    private static void send(Dialog dialog, String email) {
        ((TextView) dialog.findViewById(R.id.certificate_email)).setText(email);
        ((TextView) dialog.findViewById(R.id.certificate_name)).setText("Cert");
        dialog.findViewById(R.id.certificate_send_btn).performClick();
    }

    @Test
    public void theCertificateShowsTheTestGradesAndIsMailed() throws Exception {
        signedInWithTests(100, 80);
        Dialog dialog = show();
        waitFor("in time", () -> text(dialog, R.id.certificate_average).length() > 0);

        assertEquals("Average test grade: A", text(dialog, R.id.certificate_average));
        // Of 100 and 80, only 100 counts as A or A+, so the count is 1.
        assertEquals("Tests graded A or A+: 1", text(dialog, R.id.certificate_confirmed));
        send(dialog, "cert@example.com");
        waitFor("in time", () -> text(dialog, R.id.certificate_result).startsWith("The certificate was"));
        assertEquals("The certificate was sent to cert@example.com.", text(dialog, R.id.certificate_result));
        // The kept mail gives the dialog's average: (100 + 80) / 2 is an A.
        List<String> mail = StandIns.keptMailForTests();
        // The newest kept mail is read, since the list may also hold mails from earlier tests.
        assertTrue(mail.get(mail.size() - 1).endsWith("2 tests graded, average 90%, 1 graded A or A+."));
    }

    @Test
    public void withoutTestsOrAnAddressTheDialogSaysSo() throws Exception {
        // No test grades: only the TRUE_FALSE grade is saved, and the dialog still reports no
        // test.
        signedInWithTests();
        Dialog dialog = show();
        waitFor("in time", () -> text(dialog, R.id.certificate_average).length() > 0);

        assertEquals("No test taken yet", text(dialog, R.id.certificate_average));
        // "nobody" is no email address, so the result reports that the certificate could not be
        // sent.
        send(dialog, "nobody");
        waitFor("in time", () -> text(dialog, R.id.certificate_result).startsWith("The certificate could"));
    }
}
