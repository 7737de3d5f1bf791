/*
 * Runs the three number screens. Each reads its own query and highlights one six-digit number. For
 * each screen, one row is seeded whose figures contain the number and one whose figures do not.
 * The test checks the list, the header and the pie chart. It also checks that every occurrence of
 * the number in four card fields, and nothing else, is covered by a red span exactly six
 * characters long. All three queries are cleared after the test.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.eazegraph.lib.charts.PieChart;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberScreensTest {
    /**
     * Each entry gives the screen class, the query whose rows it lists, and the number it marks.
     */
    private static final Object[][] SCREENS = {
            {Book_Main_571428.class, "Select_Num_428571", "571428"},
            {Book_Main_454545.class, "Select_Num_454545", "454545"},
            {Book_Main_181818.class, "Select_Num_181818", "181818"}};
    /**
     * These are the card text fields in which every occurrence of the number must be coloured.
     */
    private static final int[] COLOURED = {R.id.tx_WordSumAyat, R.id.tx_NumSumTagAyat,
            R.id.tx_Circumference_Tag_Sora, R.id.tx_Circumference_Tag_aya};

    @After
    public void clean() throws Exception {
        TestDb.clear("Select_Num_428571", "Select_Num_454545", "Select_Num_181818");
    }

    @Test
    public void listsAyatAndColoursTheirNumberRed() throws Exception {
        for (Object[] s : SCREENS) {
            String n = (String) s[2];
            // The row listed second embeds n in its figures. For 181818, those are
            // "0.181818181818", "1.181818", "181818.5" and "3.181818". The other row contains no
            // n, and the row listed second is expected as card 0.
            TestDb.rows(new Object[] {s[1], 2, 3, "أخرى", "البقرة", "2.5", "3.5", 286, 6144, 10, 40, 50, "9.1", "8.2", 1},
                    new Object[] {s[1], 1, 5, "آية", "الفاتحة", "0." + n + n, "1." + n, 7, 29, 4, 20, 25, n + ".5", "3." + n, 0});
            Activity a = TestDb.start(((Class<?>) s[0]).asSubclass(Activity.class), new Intent());
            assertEquals(n, 2, TestDb.count(a, R.id.recyclerSys));
            String header = ((TextView) a.findViewById(R.id.tx_Data)).getText().toString();
            assertTrue(header, header.contains(n) && header.contains("* 2 *"));
            View first = TestDb.card(a, R.id.recyclerSys, 0);
            assertTrue(((TextView) first.findViewById(R.id.tx_Aya_Name)).getText().toString().startsWith("آية( 5 )"));
            // The row's only 4 follows 7 and 29, and the first pie slice must take that value.
            assertEquals(4f, ((PieChart) first.findViewById(R.id.piechart)).getData().get(0).getValue(), 0f);
            int red = a.getResources().getColor(R.color.red);
            for (int position = 0; position < 2; position++) {
                View card = TestDb.card(a, R.id.recyclerSys, position);
                for (int id : COLOURED) {
                    TextView tv = card.findViewById(id);
                    String text = tv.getText().toString();
                    List<Integer> expected = new ArrayList<>();
                    // The search restarts at i + 1, so overlapping matches count. In
                    // "0.181818181818", n is found at 2, 4, 6 and 8, so four overlapping spans are
                    // required.
                    for (int i = text.indexOf(n); i >= 0; i = text.indexOf(n, i + 1)) {
                        expected.add(i);
                    }
                    // Every coloured field of card 0 must contain n, and none of card 1's may.
                    // This keeps an empty span list on card 1 meaningful.
                    assertEquals(text, position == 0, !expected.isEmpty());
                    List<Integer> coloured = new ArrayList<>();
                    if (tv.getText() instanceof Spanned) {
                        Spanned sp = (Spanned) tv.getText();
                        for (ForegroundColorSpan span : sp.getSpans(0, sp.length(), ForegroundColorSpan.class)) {
                            assertEquals(red, span.getForegroundColor());
                            // Every span must be red and exactly as long as n, which is six
                            // characters.
                            assertEquals(sp.getSpanStart(span) + 6, sp.getSpanEnd(span));
                            coloured.add(sp.getSpanStart(span));
                        }
                    }
                    // Span starts are sorted before they are compared with the ascending positions
                    // from indexOf. This way the order in which getSpans returns spans does not
                    // matter.
                    coloured.sort(null);
                    assertEquals(n + " in " + text, expected, coloured);
                }
            }
            // The screen is reloaded against its cleared query and must end with no cards.
            TestDb.reloadEmpty(a, R.id.recyclerSys, (String) s[1]);
        }
    }
}
