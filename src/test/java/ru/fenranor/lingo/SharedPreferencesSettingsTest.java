/*
 * Checks that SharedPreferencesSettings keeps its values in the private "Settings" preferences. A
 * fresh store gives -1 and the build's default dictionary id. A second instance reads back both
 * values: the user id set through the first instance and the dictionary id written straight into
 * the file.
 */
package ru.fenranor.lingo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesSettingsTest {

    @Test
    public void readsBackFromTheSettingsPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        Settings settings = new SharedPreferencesSettings(context);
        assertEquals(-1, settings.getUserId());
        assertEquals(BuildConfig.DEF_DICTIONARY_ID, settings.getDictionaryId());

        settings.setUserId(42);
        // Written past the Settings API, under the key the class reads, so the new instance below
        // can only get 7 from the preferences file.
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
                .putInt("PREF_DICTIONARY_ID", 7).commit();

        Settings again = new SharedPreferencesSettings(context);
        assertEquals(42, again.getUserId());
        assertEquals(7, again.getDictionaryId());
    }
}
