/*
 * Displays one detail screen: a collapsing toolbar header titled from a string resource and an up
 * arrow that closes it, with no soft-input setting. onConfigurationChanged depends on the
 * preferences field set in onCreate to read "language", store it back and forward it to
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

public class PowderFromCashewAppleActivity extends AppCompatActivity {
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_powder_from_cashew_apple);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Works because setSupportActionBar just ran; without it there is no support action bar to
        // dereference.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Blank activity title, leaving the header text to the collapsing layout.
        setTitle("");
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle(getString(R.string.newcashe));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity, going back to the previous screen.
                finish();
            }
        });
    } @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Log.e("On Config Change", "LANDSCAPE");
            // Returns null when no language is saved, which makes the putString below remove the
            // key.
            String currentLanguage = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            // apply writes asynchronously; the value is the one just read, so the stored language
            // does not change.
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

        else {
            // Same as the landscape path apart from the logged text.
            Log.e("On Config Change", "PORTRAIT");
            String currentLanguage =sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

    }
}
