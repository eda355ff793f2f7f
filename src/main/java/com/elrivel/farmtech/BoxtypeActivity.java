/*
 * Shows one equipment detail page under a collapsing toolbar titled from R.string.newbox, with a
 * back arrow that closes it. onCreate keeps the "lang_app_sp" preferences in a field.
 * onConfigurationChanged uses that field to read the saved "language" and reapply it through
 * LangApp.updateLanguage, so onCreate must come first. Orientation picks only which word is
 * logged.
 */
package com.elrivel.farmtech;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class BoxtypeActivity extends AppCompatActivity {

    private static final String LANG_APP_SP = "lang_app_sp";

    /**
     * Filled in onCreate and read later by onConfigurationChanged.
     */
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boxtype);
        // LanguageActivity saves the chosen code to this same file and key.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar installed just above makes this action bar non-null. It shows the up arrow
        // that the listener below handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty activity title leaves the collapsing layout's title as the only one shown.
        setTitle("");
        final CollapsingToolbarLayout Collapseslife = findViewById(R.id.Collapseslife);
        Collapseslife.setCollapsedTitleTextColor(Color.WHITE);
        Collapseslife.setTitle(getString(R.string.newbox));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, uncovering the one that started it.
                BoxtypeActivity.this.finish();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape and portrait run identical steps apart from the log text.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");
            // Null when no language was ever saved; updateLanguage then skips the change.
            String mCurrentLanguage = sharedpreferences.getString("language", null);

            SharedPreferences.Editor editor = sharedpreferences.edit();
            // Writes back the value just read. A null removes a key that was not there anyway.
            editor.putString("language", mCurrentLanguage);
            editor.apply();

            // Puts the saved locale back on the application's resources for the new configuration.
            LangApp.updateLanguage(getApplicationContext(), mCurrentLanguage);

        } else {
            Log.e("On Config Change", "PORTRAIT");
            String mCurrentLanguage = sharedpreferences.getString("language", null);

            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", mCurrentLanguage);
            editor.apply();

            LangApp.updateLanguage(getApplicationContext(), mCurrentLanguage);

        }
    }
}
