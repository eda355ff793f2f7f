/*
 * Lets the user pick English or Marathi. Both buttons share one onClick, which saves the code,
 * applies it to the application's resources, starts the home menu, and closes this screen.
 */
package com.elrivel.farmtech;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Language choice. The chosen code is saved as "language" in "lang_app_sp", applied at once, and
 * the home menu opens in it.
 */
public class LanguageActivity extends AppCompatActivity implements View.OnClickListener {
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Opened here so that onClick, which can only run after onCreate, has a preferences object
        // to write to.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.newlang));
        findViewById(R.id.btEnglish).setOnClickListener(this);
        findViewById(R.id.btMarathi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than btMarathi yields "en". For example, btEnglish gives "en" and
        // btMarathi gives "mr".
        String language = v.getId() == R.id.btMarathi ? "mr" : "en";
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("language", language);
        // apply queues the write in the background, but the in-memory preferences already hold the
        // new value.
        editor.apply();
        // Applied before the home menu starts, so the menu's strings load in the chosen language.
        LangApp.updateLanguage(getApplicationContext(), language);
        // Clears a home menu already open beneath, so it is shown anew in the chosen language.
        startActivity(new Intent(LanguageActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Removes this screen so back from the home menu does not reopen it.
        finish();
    }
}
