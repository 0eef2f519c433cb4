/*
 * Checks how TTSRepository finds and downloads voice files in the temp directory, and how
 * PlayTTSUseCase treats them. A file name is built from the language, a letter for the content (c,
 * w, p) and the item id; for cards it also gets _f1_ when LAST_UPDATE_7n16 is non-zero. A file
 * already present is returned as is. A missing one is fetched from the host that StandIns starts,
 * and an unreachable host ends in an error with no file left behind. Sounds is muted and unmuted
 * through static calls, so the After step unmutes it after every test.
 */
package ru.fenranor.lingo.common.source.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import ru.fenranor.lingo.common.clients.ServerUrls;
import ru.fenranor.lingo.common.usecase.PlayTTSUseCase;
import ru.fenranor.lingo.device.tts.TTSPlayer;
import ru.fenranor.lingo.game.media.Sounds;
import ru.fenranor.lingo.model.LearnContent;
import ru.fenranor.lingo.standin.StandIns;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class TTSRepositoryImplTest {

    private final TTSRepository repository = new TTSRepositoryImpl().provide();

    @After
    public void unMute() {
        Sounds.un_mute();
    }

    /**
     * Writes a five-byte file under the name the repository looks for, so getFile must return it
     * without a download.
     */
    private static File cached(String name) throws IOException {
        File file = new File(FileUtils.getTempDirectoryPath(), name);
        FileUtils.writeStringToFile(file, "voice", "UTF-8");
        return file;
    }

    /**
     * Mode 0 is MODE_PRIVATE, the same "Settings" file the app reads.
     */
    private static void setLastUpdate(long seconds) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit()
                .putLong("LAST_UPDATE_7n16", seconds).commit();
    }

    @Test
    public void cachedFileIsServedByItsName() throws IOException {
        // A non-zero value gives card 42 the name fi_c_42_f1_.tts, while with 0 the word keeps the
        // plain fi_w_42.tts.
        setLastUpdate(1523836800L);
        File card = cached("fi_c_42_f1_.tts");
        assertEquals(card, repository.getFile(42L, "fi", LearnContent.CARDS).toBlocking().single());

        setLastUpdate(0L);
        File word = cached("fi_w_42.tts");
        assertEquals(word, repository.getFile(42L, "fi", LearnContent.WORDS).toBlocking().single());
    }

    @Test
    public void missIsDownloadedFromTheVoiceHostAndAFailureLeavesNoFile() throws Exception {
        setLastUpdate(0L);
        File target = new File(FileUtils.getTempDirectoryPath(), "fi_p_201.tts");
        // Removed first so that getFile has to download the file.
        target.delete();
        StandIns.startForTests();
        assertEquals(target, repository.getFile(201L, "fi", LearnContent.PHRASES).toBlocking().single());
        assertTrue(target.length() > 0);

        target.delete();
        // Points the server URL at port 9 on localhost, where the download is expected to fail.
        System.setProperty(ServerUrls.PROPERTY, "http://127.0.0.1:9");
        TestSubscriber<File> subscriber = new TestSubscriber<>();
        repository.getFile(201L, "fi", LearnContent.PHRASES).subscribe(subscriber);
        // Waits up to 30 seconds for the single error, then checks that no partial file is left.
        subscriber.awaitTerminalEvent(30, TimeUnit.SECONDS);
        assertEquals(1, subscriber.getOnErrorEvents().size());
        assertFalse(target.exists());
        System.clearProperty(ServerUrls.PROPERTY);
    }

    @Test
    public void playerKeepsTheFileWhenMutedAndDropsOneItCannotPlay() throws IOException {
        setLastUpdate(0L);
        File file = cached("fi_c_7.tts");
        PlayTTSUseCase useCase = new PlayTTSUseCase(repository, new TTSPlayer(RuntimeEnvironment.getApplication()));

        Sounds.mute();
        // While muted, play still emits once and completes, and the cached file is kept.
        play(useCase);
        assertTrue(file.exists());

        // Not a sound the player knows: the file is dropped so that the next play downloads it.
        Sounds.un_mute();
        play(useCase);
        assertFalse(file.exists());
    }

    /**
     * Drains the main looper before checking that exactly one Unit arrived and the stream
     * completed.
     */
    private static void play(PlayTTSUseCase useCase) {
        TestSubscriber<Unit> subscriber = new TestSubscriber<>();
        useCase.play(7L, "fi", LearnContent.CARDS).subscribe(subscriber);
        shadowOf(Looper.getMainLooper()).idle();
        subscriber.assertValueCount(1);
        subscriber.assertCompleted();
    }
}
