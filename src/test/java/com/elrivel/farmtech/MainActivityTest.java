/*
 * Robolectric tests of MainActivity's start. With no registration flag it must start
 * RegistrationActivity and finish. With the flag set in the default shared preferences, it must
 * show a home menu whose rows each open their own screen. assertRowsOpen is shared with
 * EquipmentMenusTest.
 */
package com.elrivel.farmtech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Clicks each row of a menu and checks that it, and it alone, starts its own screen. */
    static void assertRowsOpen(Activity menu, int[] rows, Class<?>[] screens) {
        // getNextStartedActivity removes the intent it returns, so each check sees only what its
        // own click started. A click that started nothing gives null and fails on getComponent.
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unregisteredDeviceGoesToSignUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(RegistrationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Shows that MainActivity called finish() rather than staying under the sign-up screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void registeredDeviceGetsHomeMenuWhoseRowsOpenTheirScreens() {
        // The key must match the app's spelling exactly; commit() stores it synchronously before
        // MainActivity is built and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("farm_Registred", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertRowsOpen(main,
                new int[]{R.id.rlRene, R.id.rlOther, R.id.rlPedal, R.id.rlCashe, R.id.rlCoconut, R.id.rlPaddy,
                        R.id.rlArecanut, R.id.rlGlove, R.id.rlReaper, R.id.rlGallery, R.id.rlLanguage},
                new Class<?>[]{ReneActivity.class, OtherEquipmentsActivity.class,
                        PedaloperatedarecanutdehuskerActivity.class, PowderFromCashewAppleActivity.class,
                        PowerOperatedCoconutdehuskerActivity.class, PowerOpratedPaddyActivity.class,
                        PoweroperatedarecanutdehuskerActivity.class, PurelatexgloveActivity.class,
                        SelfpropelledreaperActivity.class, youtbeActivity.class, LanguageActivity.class});
    }
}
