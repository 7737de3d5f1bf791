/*
 * Tests the word-frequency screen. Seeded rows are split by two radio buttons into words that
 * occur once and words that repeat, with a count label and, for repeats, a pie chart. A word card
 * opens a screen listing the ayat that hold that word, with the word colored. Each test seeds rows
 * through TestDb, starts the screen and clears the tables afterwards.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.eazegraph.lib.charts.PieChart;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordsTest {

    @After
    public void clean() throws Exception {
        // Both tables are emptied after each test so one test's rows never reach the next, since
        // all tests share the same local database.
        TestDb.clear("Select_Book_Worleds", "Select_03_01");
    }

    private static Book_Main_Menu_02 words() throws Exception {
        // Five words with counts 1, 1, 1, 10 and 2, so the once-only filter should show three rows
        // and the repeated filter two.
        TestDb.rows(new Object[] {"Select_Book_Worleds", "كتاب", "كتاب", 1},
                new Object[] {"Select_Book_Worleds", "قلم", "قلم", 1},
                new Object[] {"Select_Book_Worleds", "بيت", "بيت", 1},
                new Object[] {"Select_Book_Worleds", "رب", "رب", 10},
                new Object[] {"Select_Book_Worleds", "الله", "الله", 2});
        return TestDb.start(Book_Main_Menu_02.class, new Intent());
    }

    private static View click(Activity screen, int id) {
        // The click starts a load whose result shows only after the main looper idles, so idle
        // must come before the card is read.
        screen.findViewById(id).performClick();
        TestDb.idle();
        return TestDb.card(screen, R.id.recyclerSys, 0);
    }

    @Test
    public void radiosListOnceAndRepeatedWordsWithLabelAndChart() throws Exception {
        Book_Main_Menu_02 screen = words();
        View first = click(screen, R.id.ob_01);
        assertEquals(3, TestDb.count(screen, R.id.recyclerSys));
        assertEquals("بيت", TestDb.text(first, R.id.tx_Sora_Name));
        assertEquals("كلمات غير مكررة  3", TestDb.text(screen.findViewById(R.id.content), R.id.tx_Count_data));
        // Switching filters changes the row count from three to two, so the adapter must be
        // notified before the count changes.
        TestDb.changesWithNotice(screen, R.id.recyclerSys, () -> screen.findViewById(R.id.ob_02).performClick());
        first = TestDb.card(screen, R.id.recyclerSys, 0);
        assertEquals(2, TestDb.count(screen, R.id.recyclerSys));
        assertEquals("الله", TestDb.text(first, R.id.tx_Sora_Name));
        assertEquals("كلمات مكررة  2", TestDb.text(screen.findViewById(R.id.content), R.id.tx_Count_data));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutchart).getVisibility());
        PieChart chart = screen.findViewById(R.id.piechart);
        assertEquals(2, chart.getData().size());
        assertEquals(2f, chart.getData().get(1).getValue(), 0f);
    }

    @Test
    public void wordCardOpensAyatHoldingTheWordHighlighted() throws Exception {
        // Only the first aya contains كتاب, so the ayat screen should list just that row.
        TestDb.rows(new Object[] {"Select_03_01", 2, 7, "هذا كتاب مبين", "البقرة", 3, 11, 0, 1},
                new Object[] {"Select_03_01", 1, 1, "الحمد لله", "الفاتحة", 2, 8, 1, 0});
        Book_Main_Menu_02 screen = words();
        click(screen, R.id.ob_01);
        // Position 2 of the once-only list holds كتاب, as the title checked below confirms.
        TestDb.card(screen, R.id.recyclerSys, 2).findViewById(R.id.cardview).performClick();
        Activity ayat = TestDb.next(screen);
        assertEquals(Book_Main_Menu_02_01.class, ayat.getClass());
        assertEquals("كتاب", TestDb.text(ayat.findViewById(R.id.content), R.id.tx_adresss));
        assertEquals(1, TestDb.count(ayat, R.id.recyclerSys));
        View card = TestDb.card(ayat, R.id.recyclerSys, 0);
        Spanned aya = (Spanned) ((TextView) card.findViewById(R.id.tx_Aya_Name)).getText();
        assertEquals("هذا كتاب مبين( 7 ) ", aya.toString());
        ForegroundColorSpan[] spans = aya.getSpans(0, aya.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The word follows three letters and a space, so it starts at 4, and its four letters end
        // the span at 8.
        assertEquals(4, aya.getSpanStart(spans[0]));
        assertEquals(8, aya.getSpanEnd(spans[0]));
        assertEquals(ayat.getResources().getColor(R.color.red), spans[0].getForegroundColor());
        ImageView image = card.findViewById(R.id.imagetype);
        assertEquals(R.mipmap.madena, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Emptying the ayat table and restarting must leave an empty list, with the adapter
        // notified.
        TestDb.reloadEmpty(ayat, R.id.recyclerSys, "Select_03_01");
    }
}
