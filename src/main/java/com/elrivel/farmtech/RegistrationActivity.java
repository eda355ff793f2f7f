/*
 * Collects a user's sign-up details and posts them as JSON to UrlConstants.REGISTRATION with
 * Volley. onClick checks for a network connection before register runs. register validates the
 * mobile field, shows a blocking progress dialog, builds the request body and sends it on a queue
 * made for that one request. A body "status" of 200 leads to storeSession, which marks the device
 * registered in the default SharedPreferences, and then replaces this screen with
 * LanguageActivity. Any other status shows the server's "message" in an alert, while Volley
 * failures and exceptions during setup end in a toast.
 */
package com.elrivel.farmtech;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.elrivel.farmtech.utils.UrlConstants;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Default preferences for the app; storeSession writes the registration flag here, apart from
     * the "lang_app_sp" file the detail screens use.
     */
    SharedPreferences prefs;
    EditText etMobile, etCity, etAge, etFirstName, etDesc, etEmail;
    RadioButton rbFemale, rbMale;
    RadioGroup rgGender;
    JSONObject resultjson;
    String professtion;
    Button btSignUp;
    Spinner spProfession;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        spProfession = findViewById(R.id.spProfession);

        btSignUp = findViewById(R.id.btSignUp);
        btSignUp.setOnClickListener(this);

        etFirstName = findViewById(R.id.etFirstName);
        etMobile = findViewById(R.id.etMobile);
        etAge = findViewById(R.id.etAge);
        etCity = findViewById(R.id.etCity);
        // Bound to R.id.etDise and sent as "district" in the request body.
        etDesc = findViewById(R.id.etDise);
        etEmail = findViewById(R.id.etEmail);

        rgGender = findViewById(R.id.rgGender);
        rbFemale = findViewById(R.id.rbFemale);
        rbMale = findViewById(R.id.rbMale);
        ArrayAdapter<String> aspinner = new ArrayAdapter<String>
                (this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.spProfession));
        aspinner.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spProfession.setAdapter(aspinner);
        // Right after setAdapter the spinner selects position 0, so this holds the array's first
        // entry.
        professtion = spProfession.getSelectedItem().toString();
    }
    @Override
    public void onClick(View v) {
        // Only btSignUp registers this listener, so any other id falls through the switch
        // unhandled.
        switch (v.getId()) {
            case R.id.btSignUp:
                // With no connection, no request is built and the form keeps what was entered.
                if (UrlConstants.haveNetworkConnection(this)) {
                    register();
                } else {
                    Toast.makeText(this, "You are offline", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    public void register(){
        String gender = "";
        // With no gender checked the id is -1, findViewById returns null and getText throws. The
        // catch leaves gender empty, so "gender" is sent as "".
        try {
            RadioButton checkedGender = findViewById(rgGender.getCheckedRadioButtonId());
            gender = checkedGender.getText().toString();
        }catch(Exception e){
            e.printStackTrace();
        }

        // The mobile checks run in order and stop at the first failure, which is shown on the
        // field itself; no other field is validated. Length counts characters, so "98765" gets the
        // 10-digit error, while any 10 or more characters, digits or not, pass.
        if (etMobile.getText().toString().isEmpty()) {
            etMobile.setError("Mobile number cannot be empty");

        }else if(etMobile.getText().toString().length()<10){
            etMobile.setError("Enter 10 digit mobile number");
        } else {
            try {
                // Not cancelable, so the form can't be used while submitting; both Volley
                // listeners dismiss it.
                final ProgressDialog progressDialog = new ProgressDialog(RegistrationActivity.this);
                progressDialog.setMessage("Submitting...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Each key is accumulated once on a new object, so every value is stored as a
                // single entry and not as an array.
                JSONObject jsonObjectInput = new JSONObject();
                jsonObjectInput.accumulate("fullName", etFirstName.getText().toString());
                jsonObjectInput.accumulate("age", etAge.getText().toString());
                jsonObjectInput.accumulate("mobileNumber", etMobile.getText().toString());
                jsonObjectInput.accumulate("cityVillage", etCity.getText().toString());
                jsonObjectInput.accumulate("district", etDesc.getText().toString());
                jsonObjectInput.accumulate("email", etEmail.getText().toString());
                // Read from the spinner at submit time, so it reflects the user's current choice.
                jsonObjectInput.accumulate("profession", spProfession.getSelectedItem().toString());

                jsonObjectInput.accumulate("gender", gender);
                jsonObjectInput.accumulate("appName", "FarmTech");
                // The Firebase token is sent so the server can tie this registration to the
                // install.
                jsonObjectInput.accumulate("deviceId", FirebaseInstanceId.getInstance().getToken());

                // The whole payload, including mobile number and email, is printed to standard
                // output.
                System.out.println("passing registration data " + jsonObjectInput.toString());
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                        UrlConstants.REGISTRATION, jsonObjectInput, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        Log.d("response from server", response.toString());
                        try {

                            // Dismissed before any parsing, so the dialog closes even if the body
                            // lacks an expected field.
                            progressDialog.dismiss();
                            // "status" is a field of the JSON body, not the HTTP code; if it is
                            // missing, getInt throws and the catch only logs it.
                            int status = response.getInt("status");
                            if (status == 200) {
                                // The toast appears before "result" is read, so a 200 body without
                                // "result" still toasts but stores nothing and stays on this
                                // screen.
                                Toast.makeText(RegistrationActivity.this, "Registered successfully", Toast.LENGTH_SHORT).show();
                                resultjson = response.getJSONObject("result");
                                storeSession(resultjson);
                                Intent i = new Intent(RegistrationActivity.this, LanguageActivity.class);
                                startActivity(i);
                                // Finishing drops this screen from the back stack, so Back from
                                // LanguageActivity does not return to the form.
                                finish();
                            } else {
                                AlertDialog.Builder popup = new AlertDialog.Builder(RegistrationActivity.this);
                                popup.setTitle("Failed");
                                // If "message" is absent, getString throws before show and no
                                // alert appears.
                                popup.setMessage(response.getString("message"));
                                popup.setPositiveButton("OK", null);
                                popup.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley routes timeouts, connection failures and non-2xx HTTP responses
                        // here once the retry policy is spent.
                        progressDialog.dismiss();
                        VolleyLog.d(" Volley Error", "Error: " + error.getMessage());
                        error.printStackTrace();
                        Toast.makeText(RegistrationActivity.this, "Unable to process try again later", Toast.LENGTH_LONG).show();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json; charset=utf-8");
                        return headers;
                    }
                };

                // Timeout 2500 ms, one retry, backoff multiplier 1.0. The retry timeout is 2500 +
                // 2500 × 1.0 = 5000.
                int socketTimeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
                com.android.volley.RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                jsonObjectRequest.setRetryPolicy(policy);
                // A new request queue is created on every submit and stopped once its request is done.
                final RequestQueue requestQueue = Volley.newRequestQueue(this);
                // The listener fires on success, error or cancel, so the queue's threads are
                // stopped in every case.
                requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                    @Override
                    public void onRequestFinished(Request<Object> request) {
                        requestQueue.stop();
                    }
                });
                // Network work runs on the queue's own threads, and both listeners are delivered
                // on the main thread, where the dialog and toasts are touched.
                requestQueue.add(jsonObjectRequest);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Unable to process try again later", Toast.LENGTH_LONG).show();
            }
        }
    }



    /**
     * Writes only the "farm_Registred" flag as true. commit is synchronous, so the flag is on disk
     * before LanguageActivity is started.
     */
    private void storeSession(JSONObject obj) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("farm_Registred", true);
        editor.commit();
    }
}
