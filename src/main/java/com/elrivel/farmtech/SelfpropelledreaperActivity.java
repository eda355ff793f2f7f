/*
 * Displays a single detail page under a collapsing toolbar titled from R.string.newsell, with a
 * back arrow that closes it. onCreate opens the "lang_app_sp" preferences, and
 * onConfigurationChanged uses them on each orientation change to pass the stored "language" to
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
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SelfpropelledreaperActivity extends AppCompatActivity {

    // Shared preference file for the app language
    private static final String LANG_APP_SP = "lang_app_sp";

    /**
     * Set in onCreate and read only by onConfigurationChanged.
     */
    private SharedPreferences sharedpreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfpropelledreaper);
        // SharedPreferences Declaration (Language)
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the activity's own title so it does not compete with the collapsing toolbar's
        // title set below.
        setTitle("");
        final CollapsingToolbarLayout Collapseslife = findViewById(R.id.Collapseslife);
        Collapseslife.setCollapsedTitleTextColor(Color.WHITE);
        Collapseslife.setTitle(getString(R.string.newsell));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelfpropelledreaperActivity.this.finish();
            }
        });
        // The soft keyboard stays hidden when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Landscape and portrait take identical steps apart from the log text: the saved "language" is
     * read, stored again with apply and handed to LangApp.updateLanguage with the application
     * context. With no saved value, null flows through, and putString with null deletes the key.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
 /* land-specific code */
            Log.e("On Config Change", "LANDSCAPE");
            String mCurrentLanguage = sharedpreferences.getString("language", null);

            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", mCurrentLanguage);
            editor.apply();

            LangApp.updateLanguage(getApplicationContext(), mCurrentLanguage);

        } else {
            Log.e("On Config Change", "PORTRAIT");
 /* port-specific code */
            String mCurrentLanguage = sharedpreferences.getString("language", null);

            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", mCurrentLanguage);
            editor.apply();

            LangApp.updateLanguage(getApplicationContext(), mCurrentLanguage);

        }
    }
}
