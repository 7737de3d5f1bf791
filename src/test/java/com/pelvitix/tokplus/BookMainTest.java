package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
        TestDb.rows(new Object[] {"Select_01", 2, "البقرة", 286, 6144, 25613, 18000, "21.48", "4.17", "2.93", 2.93, 4.17, 1},
                new Object[] {"Select_01", 1, "الفاتحة", 7, 29, 139, 100, "4.14", "4.79", "3.45", 3.45, 4.79, 0});
        Book_Main main = TestDb.start(Book_Main.class, new Intent());
        assertEquals(2, TestDb.count(main, R.id.recyclerSys));
        View card = TestDb.card(main, R.id.recyclerSys, 0);
        assertEquals("الفاتحة", ((TextView) card.findViewById(R.id.tx_Sora_Name)).getText().toString());
        assertEquals(5, ((PieChart) card.findViewById(R.id.piechart)).getData().size());
        assertTrue(((TextView) card.findViewById(R.id.tx_CountAyat)).getText().toString().contains("7"));
    }
}
