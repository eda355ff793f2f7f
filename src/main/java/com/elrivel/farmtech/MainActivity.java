/*
 * Entry screen. It first checks the default preferences for the boolean "farm_Registred". If that
 * flag is false or missing, it starts RegistrationActivity and finishes without building any view.
 * Otherwise it inflates the home menu and makes this activity the click listener for every row in
 * one array. onClick then maps the clicked row's id to the screen that row starts. Rows only start
 * screens without finishing, so this menu stays beneath them on the back stack.
 */
package com.elrivel.farmtech;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Launcher. An unregistered device goes to the sign-up form; a registered one gets the home menu,
 * whose rows each open their own screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RegistrationActivity.storeSession writes this flag to the default preferences.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("farm_Registred", false)) {
            startActivity(new Intent(this, RegistrationActivity.class));
            // Finishing here means back from the sign-up form does not return to this screen.
            finish();
            // Skips the layout and listener setup below, which would otherwise run on an activity
            // that is already finishing.
            return;
        }
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.app_name));
        // Every id here must exist in activity_main. A missing one makes findViewById return null,
        // and setOnClickListener would then throw.
        int[] rows = {R.id.rlRene, R.id.rlOther, R.id.rlPedal, R.id.rlCashe, R.id.rlCoconut, R.id.rlPaddy,
                R.id.rlArecanut, R.id.rlGlove, R.id.rlReaper, R.id.rlGallery, R.id.rlLanguage};
        for (int row : rows) {
            findViewById(row).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Every id wired in onCreate has a case below. Any other id matches no case and does
        // nothing.
        switch (v.getId()) {
            case R.id.rlRene:
                startActivity(new Intent(MainActivity.this, ReneActivity.class));
                break;
            case R.id.rlOther:
                startActivity(new Intent(MainActivity.this, OtherEquipmentsActivity.class));
                break;
            case R.id.rlPedal:
                startActivity(new Intent(MainActivity.this, PedaloperatedarecanutdehuskerActivity.class));
                break;
            case R.id.rlCashe:
                startActivity(new Intent(MainActivity.this, PowderFromCashewAppleActivity.class));
                break;
            case R.id.rlCoconut:
                startActivity(new Intent(MainActivity.this, PowerOperatedCoconutdehuskerActivity.class));
                break;
            case R.id.rlPaddy:
                startActivity(new Intent(MainActivity.this, PowerOpratedPaddyActivity.class));
                break;
            case R.id.rlArecanut:
                startActivity(new Intent(MainActivity.this, PoweroperatedarecanutdehuskerActivity.class));
                break;
            case R.id.rlGlove:
                startActivity(new Intent(MainActivity.this, PurelatexgloveActivity.class));
                break;
            case R.id.rlReaper:
                startActivity(new Intent(MainActivity.this, SelfpropelledreaperActivity.class));
                break;
            case R.id.rlGallery:
                startActivity(new Intent(MainActivity.this, youtbeActivity.class));
                break;
            case R.id.rlLanguage:
                startActivity(new Intent(MainActivity.this, LanguageActivity.class));
                break;
        }
    }
}
