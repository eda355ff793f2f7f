/*
 * Robolectric tests of the gallery path. A grid tap in youtbeActivity must start
 * SingleImageViewActivity with the position as a string extra. The pager there must open at that
 * position with one page per mThumbIds entry, and must have no adapter when no position is given.
 * A synthetic two-finger spread must enlarge the TouchImageView's X scale.
 */
package com.elrivel.farmtech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private ViewPager pagerOpenedWith(Intent intent) {
        // Builds the full-screen activity through setup with the given intent; the tests differ
        // only in the extras they pass.
        return Robolectric.buildActivity(SingleImageViewActivity.class, intent).setup().get().findViewById(R.id.viewpager);
    }

    @Test
    public void tappingAnImageOpensItFullScreen() {
        youtbeActivity gallery = Robolectric.buildActivity(youtbeActivity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.gridview);
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));

        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(SingleImageViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("position"));
    }

    @Test
    public void pagerOpensAtTheGivenImageWithAPageForEach() {
        ViewPager pager = pagerOpenedWith(new Intent().putExtra("position", "2"));
        assertEquals(youtbeActivity.mThumbIds.length, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void pagerWithoutAPositionStaysEmpty() {
        assertNull(pagerOpenedWith(new Intent()).getAdapter());
    }

    @Test
    public void pinchZoomsTheImage() {
        TouchImageView image = pagerOpenedWith(new Intent().putExtra("position", "0")).findViewById(R.id.ivSingle);
        float[] before = new float[9];
        image.getImageMatrix().getValues(before);
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        image.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The first move past the slop starts the gesture, the next one scales.
        float[] spreads = {200, 600, 900};
        // The second finger comes down as pointer index 1, which is encoded in the action's upper
        // bits; both later events are plain moves.
        int[] actions = {MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = at[0].y = 100;
            // Finger 1 moves diagonally away while finger 0 stays put, so the span grows on each
            // event. From 600 to 900 the ratio is 1.5, a scale factor above 1.
            at[1].x = at[1].y = 100 + spreads[i];
            // Event times step by 20 ms so the detector sees them in order, and the pointer
            // properties keep ids 0 and 1 across events.
            image.onTouchEvent(MotionEvent.obtain(t, t + 20 * (i + 1), actions[i], 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        float[] after = new float[9];
        image.getImageMatrix().getValues(after);
        // Only the direction is checked, since the exact scale depends on the detector's slop and
        // span handling.
        assertTrue(after[Matrix.MSCALE_X] > before[Matrix.MSCALE_X]);
    }
}
