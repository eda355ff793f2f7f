/*
 * Shows one detail screen with a collapsing toolbar header and an up arrow that closes it.
 * onCreate opens the shared language preferences, inflates the layout and wires the toolbar.
 * Whenever onConfigurationChanged runs, it reads the stored "language" value, writes it back and
 * passes it to LangApp.updateLanguage, using the preferences field that onCreate set.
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

public class NutanMangoHarvesterActivity extends AppCompatActivity {
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutan_mango_harvester);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar on the next line has an action bar to return only after the toolbar
        // is registered here, so this call must come first.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the activity title so the text shown comes from the collapsing layout's title.
        setTitle("");
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle(getString(R.string.newnutan));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps the soft keyboard hidden when this window gains focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Log.e("On Config Change", "LANDSCAPE");
            // Yields null when no language was ever stored; putString with null then removes the
            // key, and that null is what reaches LangApp.updateLanguage.
            String currentLanguage = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

        else {
            // Same steps as the landscape branch; only the log text differs.
            Log.e("On Config Change", "PORTRAIT");
            String currentLanguage =sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

    }
}
