/*
 * Shows eight tappable rows under a collapsing toolbar titled from R.string.newrene. Tapping a row
 * starts its detail activity, and the back arrow finishes this one. onCreate finds each row by id
 * and registers the activity as its click listener, and onClick picks the target activity from the
 * clicked view's id. On orientation changes, the saved "language" is reread from "lang_app_sp" and
 * passed to LangApp.updateLanguage.
 */
package com.elrivel.farmtech;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ReneActivity extends AppCompatActivity implements View.OnClickListener {

    // Shared preference file for the app language
    private static final String LANG_APP_SP = "lang_app_sp";

    private SharedPreferences sharedpreferences;
    /**
     * Each field holds one row registered with this activity as listener. onClick switches on view
     * ids, not on these fields, so a field's name says nothing about which screen its row opens.
     */
    RelativeLayout rb, rS, rP, rbio, rsto, rV, rI, rpp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rene);
        // SharedPreferences Declaration (Language)
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        final CollapsingToolbarLayout Collapseslife = findViewById(R.id.Collapseslife);
        Collapseslife.setCollapsedTitleTextColor(Color.WHITE);
        Collapseslife.setTitle(getString(R.string.newrene));

        // If a row id is missing from the layout, findViewById returns null and the following
        // setOnClickListener throws, ending onCreate.
        rP = findViewById(R.id.rlNur);
        rP.setOnClickListener(this);
        rV = findViewById(R.id.rlNur2);
        rV.setOnClickListener(this);
        rS = findViewById(R.id.rlNur123);
        rS.setOnClickListener(this);
        rI = findViewById(R.id.rlNur124);
        rI.setOnClickListener(this);
        rb = findViewById(R.id.rlNur126);
        rb.setOnClickListener(this);
        rpp = findViewById(R.id.rlNur125);
        rpp.setOnClickListener(this);
        rbio = findViewById(R.id.rlNur128);
        rbio.setOnClickListener(this);
        rsto = findViewById(R.id.rlNur127);
        rsto.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReneActivity.this.finish();
            }
        });
    }
    /**
     * Starts the target without finishing this activity, so Back returns to this menu. Ids outside
     * the switch are ignored, and the toolbar's back arrow has its own listener. Example: tapping
     * R.id.rlNur2, held in rV, opens Parabolic.
     */
    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.rlNur:
                i = new Intent(ReneActivity.this, BoxtypeActivity.class);
                startActivity(i);
                break;
            case R.id.rlNur123:
                i = new Intent(ReneActivity.this, SolarWaterActivity.class);
                startActivity(i);
                break;
            case R.id.rlNur124:
                i = new Intent(ReneActivity.this, SolarTunnelActivity.class);
                startActivity(i);
                break;
            case R.id.rlNur125:
                i = new Intent(ReneActivity.this, PumpingActivity.class);
                startActivity(i);
                break;
            case R.id.rlNur126:
                i = new Intent(ReneActivity.this, BriquettingMachine.class);
                startActivity(i);
                break;
            case R.id.rlNur128:
                i = new Intent(ReneActivity.this, BiomassGasifier.class);
                startActivity(i);
                break;
            case R.id.rlNur127:
                i = new Intent(ReneActivity.this, StoveActivity.class);
                startActivity(i);
                break;
            case R.id.rlNur2:
                i = new Intent(ReneActivity.this, Parabolic.class);
                startActivity(i);
                break;
        }
    }
    /**
     * Called for configuration changes the activity handles itself. Both branches log the
     * orientation, write the stored "language" back unchanged with apply and pass it to
     * LangApp.updateLanguage. A missing key yields null, and putString with null removes the key.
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
