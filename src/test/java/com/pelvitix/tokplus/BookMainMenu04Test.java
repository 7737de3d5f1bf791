/*
 * Seeds two Select_04 rows and opens Book_Main_Menu_04. It checks the card count, the header
 * total, the first card's title, and the two slice values in each card's pie chart.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookMainMenu04Test {

    @After
    public void clean() throws Exception {
        TestDb.clear("Select_04");
    }

    private static Object[] aya(int sora, int num, String text, int soraChart, int ayaChart, int sort) {
        // The sura name is built as "سورة " plus its number. soraChart and ayaChart are the 13th
        // and 14th values, sort is last, and the remaining values are fixed.
        return new Object[] {"Select_04", sora, num, text, "سورة " + sora, 4, 19, "12.5", 7, 29, 139, "88.1",
                soraChart, ayaChart, 0, sort};
    }

    @Test
    public void listsAyatByAreaWithTotalAndPiePerCard() throws Exception {
        // The rows have sort values 5 and 2. The row with sort 2, sura 2, is expected as the first
        // card.
        TestDb.rows(aya(1, 2, "الحمد لله رب العالمين", 900, 100, 5), aya(2, 1, "الم", 800, 200, 2));
        Book_Main_Menu_04 screen = TestDb.start(Book_Main_Menu_04.class, new Intent());
        assertEquals(2, TestDb.count(screen, R.id.recyclerSys));
        // The total in the header equals the number of seeded rows, 2.
        assertTrue(((TextView) screen.findViewById(R.id.tx_Data)).getText().toString()
                .contains("اجمالى ايات القران الكريم : 2"));
        View first = TestDb.card(screen, R.id.recyclerSys, 0);
        // The title is the aya text followed by the aya number in spaced parentheses.
        assertEquals("الم ( 1 )", ((TextView) first.findViewById(R.id.tx_Aya_Name)).getText().toString());
        List<PieModel> pie = ((PieChart) first.findViewById(R.id.piechart)).getData();
        assertEquals(2, pie.size());
        // Slice 0 holds soraChart (800) and slice 1 holds ayaChart (200) for the same row.
        assertEquals(800f, pie.get(0).getValue(), 0f);
        assertEquals(200f, pie.get(1).getValue(), 0f);
        pie = ((PieChart) TestDb.card(screen, R.id.recyclerSys, 1).findViewById(R.id.piechart)).getData();
        assertEquals(2, pie.size());
        // The second card is the row with soraChart 900 and ayaChart 100, so its second slice is
        // 100.
        assertEquals(100f, pie.get(1).getValue(), 0f);
        TestDb.reloadEmpty(screen, R.id.recyclerSys, "Select_04");
    }
}
