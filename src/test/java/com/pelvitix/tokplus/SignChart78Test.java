/*
 * Opens the chart screen through Book_Main's navigation drawer item nav_01. The pie must have
 * exactly one slice per count label, seven in all, and each slice must equal the number that its
 * label shows. The expected numbers are fixed, so a change to either the labels or the chart data
 * fails the test.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignChart78Test {

    @Test
    public void slicesEqualTheNumbersShown() {
        Book_Main main = TestDb.start(Book_Main.class, new Intent());
        ((NavigationView) main.findViewById(R.id.navigation_View)).getMenu().performIdentifierAction(R.id.nav_01, 0);
        Activity chart = TestDb.next(main);
        // counts and shown are parallel arrays. Slice i must match the label at counts[i] and
        // shown[i]; for example, slice 0 and tx_alm are both 18.
        int[] counts = {R.id.tx_alm, R.id.tx_alms, R.id.tx_hm, R.id.tx_khyen, R.id.tx_tah, R.id.tx_tsm, R.id.tx_ysn};
        int[] shown = {18, 4, 14, 5, 2, 6, 2};
        PieChart pie = chart.findViewById(R.id.piechart);
        assertEquals(counts.length, pie.getData().size());
        for (int i = 0; i < counts.length; i++) {
            PieModel slice = pie.getData().get(i);
            assertEquals(shown[i], Integer.parseInt(((TextView) chart.findViewById(counts[i])).getText().toString()));
            assertEquals(shown[i], slice.getValue(), 0f);
        }
    }
}
