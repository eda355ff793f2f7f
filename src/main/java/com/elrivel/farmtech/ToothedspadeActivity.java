/*
 * Shows one equipment detail page under a collapsing toolbar titled from R.string.newtooth, with a
 * back arrow that closes the screen. onCreate keeps the "lang_app_sp" preferences in a field.
 * onConfigurationChanged reads the saved "language" through that field and passes it to
 * LangApp.updateLanguage, so onCreate must run first. The soft keyboard is kept hidden whenever
 * the window takes focus.
 */
package com.elrivel.farmtech;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToothedspadeActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read only by onConfigurationChanged.
     */
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toothedspade);
        // Same file and key that LanguageActivity saves the user's choice to.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar installed just above makes this action bar non-null. It shows the up arrow
        // that the listener below handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Leaves the collapsing layout's title as the only visible title.
        setTitle("");
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle(getString(R.string.newtooth));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Stops the soft keyboard from opening by itself when this page gains focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the logged word differs between the landscape and portrait branches.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Log.e("On Config Change", "LANDSCAPE");
            // Returns null when no language was saved, and updateLanguage then does nothing.
            String currentLanguage = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            // Writes back the value just read, so the stored entry is unchanged. A null removes a
            // key already missing.
            editor.putString("language", currentLanguage);
            editor.apply();
            // Reapplies the saved language to the application's resources for each new
            // configuration.
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

        else {
            Log.e("On Config Change", "PORTRAIT");
            String currentLanguage =sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

    }
}
