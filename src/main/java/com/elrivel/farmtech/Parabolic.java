/*
 * Shows a detail screen under a collapsing toolbar header, with an up arrow that finishes it; it
 * sets no soft-input mode. onCreate stores the language preferences in a field that
 * onConfigurationChanged later uses to read the "language" value, write it back and pass it to
 * LangApp.updateLanguage.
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

public class Parabolic extends AppCompatActivity {
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parabolic);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Empties the activity title; the collapsing layout below supplies the visible one.
        setTitle("");
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle(getString(R.string.newpara));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity and returns to the one beneath it.
                finish();
            }
        });

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Log.e("On Config Change", "LANDSCAPE");
            // Null if no language was saved yet, in which case putString below removes the key
            // instead of storing a value.
            String currentLanguage = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

        else {
            // Same work as the landscape case; only the log message differs.
            Log.e("On Config Change", "PORTRAIT");
            String currentLanguage =sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

    }
}
