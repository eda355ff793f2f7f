/*
 * Each test starts a JDK HttpServer on the host and port that UrlConstants.REGISTRATION names,
 * then builds RegistrationActivity and fills the name, city, district and gender fields. The
 * handler keeps the posted body in posted and replies with answer as JSON, or never replies while
 * answer is null, which drives the timeout case. After pressing Sign up with a mobile number, the
 * tests check the JSON sent, the toast or alert shown, the farm_Registred flag and the next
 * activity. tearDown stops the server so the next test can bind the port again.
 */
package com.elrivel.farmtech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signs up against a registration server on localhost:8080 run by the test itself. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler thread writes posted and reads answer while the test
     * thread uses them.
     */
    private volatile String posted;
    private volatile String answer;
    private RegistrationActivity form;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/registration", exchange -> {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // would throw NoSuchElementException in the handler.
            posted = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            if (answer == null) {
                return; // never answers
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length must equal the bytes written, so it is taken from the UTF-8 bytes, not
            // from the string's character count.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etFirstName)).setText("Ramesh Patil");
        ((EditText) form.findViewById(R.id.etCity)).setText("Dapoli");
        ((EditText) form.findViewById(R.id.etDise)).setText("Ratnagiri");
        // rbMale and etMobile are reached as fields of the activity, so they must stay visible to
        // this package.
        form.rbMale.setChecked(true);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Presses Sign up with the given mobile number and, while the request is out, runs the main looper until it is answered. */
    private void signUp(String mobile) throws InterruptedException {
        form.etMobile.setText(mobile);
        form.findViewById(R.id.btSignUp).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls up to 500 times at 20 ms, about 10 seconds, while the progress dialog shows, and
        // idles the main looper so the request's callbacks reach the UI. If no dialog appeared, as
        // when validation fails, the loop does not run. The timeout test passes only if the app
        // gives up within that time.
        for (int i = 0; progress != null && progress.isShowing() && i < 500; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean registered() {
        return PreferenceManager.getDefaultSharedPreferences(form).getBoolean("farm_Registred", false);
    }

    @Test
    public void acceptedSignUpStoresTheFlagAndOpensLanguageChoice() throws Exception {
        answer = "{\"status\":200,\"message\":\"Registered\",\"result\":{\"id\":1}}";
        signUp("9876543210");

        JSONObject json = new JSONObject(posted);
        assertEquals("Ramesh Patil", json.getString("fullName"));
        assertEquals("9876543210", json.getString("mobileNumber"));
        assertEquals("Ratnagiri", json.getString("district"));
        assertEquals("Male", json.getString("gender"));
        assertEquals("Farmer", json.getString("profession"));
        assertFalse(json.getString("deviceId").isEmpty());
        assertEquals("Registered successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(registered());
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedSignUpShowsTheServersMessage() throws Exception {
        answer = "{\"status\":409,\"message\":\"This mobile number is already registered\"}";
        signUp("9876543210");

        ShadowAlertDialog failed = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Failed", failed.getTitle().toString());
        assertEquals("This mobile number is already registered", failed.getMessage().toString());
        assertFalse(registered());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void serverThatNeverAnswersTimesOutAndFreesTheForm() throws Exception {
        signUp("9876543210");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(registered());
    }

    @Test
    public void missingOrShortMobileNumberIsRefusedBeforeSending() throws Exception {
        signUp("");
        assertEquals("Mobile number cannot be empty", form.etMobile.getError().toString());
        signUp("987654321");
        assertEquals("Enter 10 digit mobile number", form.etMobile.getError().toString());
        assertNull(posted);
    }

    @Test
    public void offlineSignUpOnlySaysSo() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what haveNetworkConnection treats as offline, so no request
        // should be built.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        signUp("9876543210");
        assertEquals("You are offline", ShadowToast.getTextOfLatestToast());
        assertNull(posted);
    }
}
