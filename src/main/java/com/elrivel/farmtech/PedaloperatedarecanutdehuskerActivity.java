/*
 * Detail screen with a collapsing-toolbar header, a back arrow that finishes it and the soft
 * keyboard kept hidden. The language preferences opened in onCreate are read again in
 * onConfigurationChanged. In both orientations that method rewrites the stored "language" value
 * unchanged and passes it to LangApp.updateLanguage.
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

public class PedaloperatedarecanutdehuskerActivity extends AppCompatActivity {
    private SharedPreferences sharedpreferences;
    /**
     * Shared file name; every screen shown that opens it reads the same "language" entry.
     */
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedaloperatedarecanutdehusker);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registers the toolbar so the getSupportActionBar call that follows has an action bar to
        // return.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // The collapsed title is drawn white on the toolbar; its text comes from a string
        // resource, so it follows the app's locale.
        collapsingToolbarLayout.setTitle(getString(R.string.newpedal));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Stops the keyboard from appearing when the window takes focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Log.e("On Config Change", "LANDSCAPE");
            // A missing key gives null here, and putString with null then removes the entry rather
            // than storing it.
            String currentLanguage = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

        else {
            // Mirrors the landscape case except for the log message.
            Log.e("On Config Change", "PORTRAIT");
            String currentLanguage =sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

    }
}
