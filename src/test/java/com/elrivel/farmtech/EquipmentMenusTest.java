/*
 * Robolectric tests for two equipment menus and one equipment screen. Each menu test builds its
 * activity through setup and hands it to MainActivityTest.assertRowsOpen, with row ids and
 * expected activity classes matched by index. The last test reads the collapsing header's title
 * and clicks the toolbar's Up control.
 */
package com.elrivel.farmtech;

import static com.elrivel.farmtech.MainActivityTest.assertRowsOpen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquipmentMenusTest {

    @Test
    public void renewableEnergyRowsOpenTheirScreens() {
        // Both arrays must keep the same length and order: row i is clicked and must start
        // screens[i]. An extra class would go unchecked, and an extra row would throw.
        assertRowsOpen(Robolectric.buildActivity(ReneActivity.class).setup().get(),
                new int[]{R.id.rlNur, R.id.rlNur2, R.id.rlNur123, R.id.rlNur124, R.id.rlNur125, R.id.rlNur126,
                        R.id.rlNur127, R.id.rlNur128},
                new Class<?>[]{BoxtypeActivity.class, Parabolic.class, SolarWaterActivity.class,
                        SolarTunnelActivity.class, PumpingActivity.class, BriquettingMachine.class,
                        StoveActivity.class, BiomassGasifier.class});
    }

    @Test
    public void otherEquipmentRowsOpenTheirScreens() {
        assertRowsOpen(Robolectric.buildActivity(OtherEquipmentsActivity.class).setup().get(),
                new int[]{R.id.rlNo1, R.id.rlNo2, R.id.rlNo3, R.id.rlNo4, R.id.rlNo5, R.id.rlNo6, R.id.rlNo7,
                        R.id.rlNo8, R.id.rlNo9},
                new Class<?>[]{SemiautomaticcashewnutshellingmachineActivity.class,
                        ManuallyoperatedmultifruitharvesterActivity.class, NutanMangoHarvesterActivity.class,
                        ToothedspadeActivity.class, AmarLoranthuscutterActivity.class, StubbleremoverActivity.class,
                        HandoperatedcoconutdehuskerActivity.class, CashewnutshellerActivity.class,
                        AtulfruitharvesterActivity.class});
    }

    @Test
    public void equipmentScreenShowsItsTitleAndUpClosesIt() {
        StubbleremoverActivity screen = Robolectric.buildActivity(StubbleremoverActivity.class).setup().get();
        CollapsingToolbarLayout header = screen.findViewById(R.id.Collapseslife);
        // Compared with the English string, so this assumes no language has been saved.
        assertEquals("Stubble remover", header.getTitle().toString());

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ArrayList<View> up = new ArrayList<>();
        // Toolbar has no getter for its navigation button, so the test finds it by its content
        // description; up.get(0) throws if nothing matches.
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        assertTrue(screen.isFinishing());
    }
}
