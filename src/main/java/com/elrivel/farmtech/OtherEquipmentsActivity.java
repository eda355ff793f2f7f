/*
 * Menu screen listing nine equipment rows, each opening its own detail screen. onCreate inflates
 * the layout, sets the toolbar title, looks up the nine rows and registers the activity itself as
 * their one click listener. onClick then maps the tapped view's id to the activity it starts.
 * Configuration changes re-apply the stored language through LangApp.updateLanguage, as the detail
 * screens do.
 */
package com.elrivel.farmtech;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class OtherEquipmentsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Package-private row views; rlNo1 to rlNo9 are filled in onCreate and used there only to
     * attach the listener.
     */
    RelativeLayout rlNo1, rlNo2, rlNo3, rlNo4, rlNo5, rlNo6, rlNo7, rlNo8, rlNo9;
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_equipments);
        // The file name must match the other screens, because they share the "language" key.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Depends on setSupportActionBar above; before that call, getSupportActionBar has no
        // toolbar-backed action bar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Unlike the detail screens, which blank this title and set one on a collapsing layout,
        // this screen puts its heading straight on the toolbar.
        setTitle(getString(R.string.newother));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // These lookups must follow setContentView, and each id must exist in this layout, or the
        // setOnClickListener calls below throw on null.
        rlNo1 = findViewById(R.id.rlNo1);
        rlNo2 = findViewById(R.id.rlNo2);
        rlNo3 = findViewById(R.id.rlNo3);
        rlNo4 = findViewById(R.id.rlNo4);
        rlNo5 = findViewById(R.id.rlNo5);
        rlNo6 = findViewById(R.id.rlNo6);
        rlNo7 = findViewById(R.id.rlNo7);
        rlNo8 = findViewById(R.id.rlNo8);
        rlNo9 = findViewById(R.id.rlNo9);

        // One listener serves all nine rows, so onClick tells them apart only by view id.
        rlNo1.setOnClickListener(this);
        rlNo2.setOnClickListener(this);
        rlNo3.setOnClickListener(this);
        rlNo4.setOnClickListener(this);
        rlNo5.setOnClickListener(this);
        rlNo6.setOnClickListener(this);
        rlNo7.setOnClickListener(this);
        rlNo8.setOnClickListener(this);
        rlNo9.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        // Each case starts one detail activity on top of this one; its up arrow calls finish and
        // lands back here. Ids not listed match no case and do nothing.
        switch (v.getId())
        {   case R.id.rlNo1:
                startActivity(new Intent(OtherEquipmentsActivity.this,SemiautomaticcashewnutshellingmachineActivity.class));
                break;

            case R.id.rlNo2:
                startActivity(new Intent(OtherEquipmentsActivity.this,ManuallyoperatedmultifruitharvesterActivity.class));
                break;

            case R.id.rlNo3:
                // Row three opens NutanMangoHarvesterActivity, the collapsing-header screen with
                // its own up arrow.
                startActivity(new Intent(OtherEquipmentsActivity.this,NutanMangoHarvesterActivity.class));
                break;

            case R.id.rlNo4:
                startActivity(new Intent(OtherEquipmentsActivity.this,ToothedspadeActivity.class));
                break;

            case R.id.rlNo5:
                startActivity(new Intent(OtherEquipmentsActivity.this,AmarLoranthuscutterActivity.class));
                break;

            case R.id.rlNo6:
                startActivity(new Intent(OtherEquipmentsActivity.this,StubbleremoverActivity.class));
                break;

            case R.id.rlNo7:
                startActivity(new Intent(OtherEquipmentsActivity.this,HandoperatedcoconutdehuskerActivity.class));
                break;

            case R.id.rlNo8:
                startActivity(new Intent(OtherEquipmentsActivity.this,CashewnutshellerActivity.class));
                break;

            case R.id.rlNo9:
                startActivity(new Intent(OtherEquipmentsActivity.this,AtulfruitharvesterActivity.class));
                break;

        }


    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Log.e("On Config Change", "LANDSCAPE");
            // Null when nothing has been stored; putString with null deletes the key, otherwise
            // the write stores back the same value.
            String currentLanguage = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

        else {
            // Identical to the landscape branch apart from the log message.
            Log.e("On Config Change", "PORTRAIT");
            String currentLanguage =sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", currentLanguage);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), currentLanguage);
        }

    }

}
