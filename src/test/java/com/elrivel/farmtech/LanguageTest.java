/*
 * Robolectric tests showing that the code stored under "language" in "lang_app_sp" decides which
 * resources are used. A button in LanguageActivity stores a code and opens MainActivity, and the
 * next screen shows the matching title. A configuration change reapplies whatever is stored, and
 * LangApp.onCreate applies it at the app's start.
 */
package com.elrivel.farmtech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The tests read this file after a choice and write to it to stage one, so its name and key
     * must match the app's.
     */
    private final SharedPreferences languagePrefs = app.getSharedPreferences("lang_app_sp", Context.MODE_PRIVATE);

    private void choose(int button) {
        LanguageActivity choice = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        choice.findViewById(button).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
    }

    private String parabolicTitle() {
        Parabolic screen = Robolectric.buildActivity(Parabolic.class).setup().get();
        return ((CollapsingToolbarLayout) screen.findViewById(R.id.Collapseslife)).getTitle().toString();
    }

    @Test
    public void choosingALanguageSavesItAndTheNextScreenShowsIt() {
        choose(R.id.btMarathi);
        assertEquals("mr", languagePrefs.getString("language", null));
        assertEquals("पॅराबोलिक सौर कुकर", parabolicTitle());

        choose(R.id.btEnglish);
        assertEquals("en", languagePrefs.getString("language", null));
        assertEquals("Parabolic solar cooker", parabolicTitle());
    }

    @Test
    public void rotationReappliesTheSavedLanguageAndNothingSavedChangesNothing() {
        ActivityController<SolarWaterActivity> screen = Robolectric.buildActivity(SolarWaterActivity.class).setup();
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Nothing is saved yet, so this change must leave English in place.
        screen.configurationChange(landscape);
        // Read through the application context, so the reapplied locale must reach the app's
        // resources, not only the activity's.
        assertEquals("Solar water heater", app.getString(R.string.newsowatr));

        // commit() writes synchronously, so the next configuration change already sees mr.
        languagePrefs.edit().putString("language", "mr").commit();
        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        screen.configurationChange(portrait);
        assertEquals("सौर जलतापक", app.getString(R.string.newsowatr));
    }

    @Test
    public void theSavedLanguageHoldsAtTheAppsStart() {
        languagePrefs.edit().putString("language", "mr").commit();
        ((LangApp) app).onCreate();
        assertEquals("सौर जलतापक", app.getString(R.string.newsowatr));
    }
}
