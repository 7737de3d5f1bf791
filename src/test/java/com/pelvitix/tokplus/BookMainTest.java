/*
 * Tests Book_Main in two ways. One test seeds two suras in Select_01 and checks card order, texts,
 * pie slices and the image chosen by type. The other opens and closes the navigation drawer with
 * the header button, then checks that each menu item starts its expected activity.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.eazegraph.lib.charts.PieChart;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookMainTest {

    @After
    public void clean() throws Exception {
        TestDb.clear("Select_01");
    }

    @Test
    public void listsSurasInOrder() throws Exception {
        // Sura 2 is inserted before sura 1, yet sura 1 must come first, so the screen's ordering
        // is checked, not insertion order. The last value, 0 or 1, decides the image.
        TestDb.rows(new Object[] {"Select_01", 2, "البقرة", 286, 6144, 25613, 18000, "21.48", "4.17", "2.93", 2.93, 4.17, 1},
                new Object[] {"Select_01", 1, "الفاتحة", 7, 29, 139, 100, "4.14", "4.79", "3.45", 3.45, 4.79, 0});
        Book_Main main = TestDb.start(Book_Main.class, new Intent());
        assertEquals(2, TestDb.count(main, R.id.recyclerSys));
        View first = TestDb.card(main, R.id.recyclerSys, 0);
        assertEquals("الفاتحة", TestDb.text(first, R.id.tx_Sora_Name));
        assertTrue(TestDb.text(first, R.id.tx_CountAyat).contains("7"));
        assertTrue(TestDb.text(first, R.id.tx_WordSumAyat).contains("29"));
        // The sura number is framed as " * 1 * ".
        assertEquals(" * 1 * ", TestDb.text(first, R.id.tx_Sora_num));
        PieChart chart = first.findViewById(R.id.piechart);
        assertEquals(5, chart.getData().size());
        // Of the five slices, the third holds 139, the sixth value of the seeded row for sura 1.
        assertEquals(139f, chart.getData().get(2).getValue(), 0f);
        assertEquals(R.mipmap.maka, image(first));
        View second = TestDb.card(main, R.id.recyclerSys, 1);
        assertEquals("البقرة", TestDb.text(second, R.id.tx_Sora_Name));
        assertEquals(R.mipmap.madena, image(second));
        TestDb.reloadEmpty(main, R.id.recyclerSys, "Select_01");
    }

    @Test
    public void drawerOpensClosesAndStartsEachScreen() {
        Book_Main main = TestDb.start(Book_Main.class, new Intent());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View open = main.findViewById(R.id.open_navigation);
        // One button both opens and closes the drawer; settle lets each slide finish before its
        // state is asserted.
        open.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        open.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));

        NavigationView navigation = main.findViewById(R.id.navigation_View);
        // Index i of items must match index i of screens, so both arrays change together.
        int[] items = {R.id.nav_01, R.id.nav_02, R.id.nav_03, R.id.nav_04, R.id.nav_044, R.id.nav_0444,
                R.id.nav_05, R.id.nav_06, R.id.nav_07};
        Class<?>[] screens = {Sign_Chart_78.class, Book_Main_Menu.class, Book_Search.class, Book_Main_Menu_02.class,
                Book_Main_Menu_03.class, Book_Main_Menu_04.class, Book_Main_571428.class, Book_Main_454545.class,
                Book_Main_181818.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction returns true only when the item is handled.
            assertTrue(navigation.getMenu().performIdentifierAction(items[i], 0));
            // getNextStartedActivity consumes started intents in order, so each iteration reads
            // the intent from its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    /** Frames as a screen would draw them: the drawer's slide advances in computeScroll. */
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms advance about one second of simulated time, enough for the slide to
        // end.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static int image(View card) {
        // Gives the resource id the card's drawable was created from, for comparison with R.mipmap
        // values.
        return shadowOf(((ImageView) card.findViewById(R.id.imagetype)).getDrawable()).getCreatedFromResId();
    }
}
