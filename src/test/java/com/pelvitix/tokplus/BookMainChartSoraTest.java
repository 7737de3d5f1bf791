/*
 * Seeds the Select_03 table with five ayat through TestDb and opens Book_Main_ChartSora with
 * "الله" as the search extra. It then checks the header text, the count, and for each of the three
 * matching cards its aya text, sura name, highlight spans and image.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookMainChartSoraTest {

    private static final String[] AYAT = {"بسم الله الرحمن الرحيم", "الله لا إله إلا هو الحي القيوم", "الله نور السماوات والأرض مثل نوره الله"};

    @After
    public void clean() throws Exception {
        // Clearing after each test keeps seeded rows from leaking into other tests.
        TestDb.clear("Select_03");
    }

    private static Object[] aya(int sora, int num, String text, String soraName, int type) {
        // The first value names the table. The aya text fills two columns, 100 + sora fills the
        // tenth value, and type is last; the other numbers are fixed.
        return new Object[] {"Select_03", sora, num, text, text, soraName, 5, 20, 8, 100 + sora, type};
    }

    @Test
    public void listsAyatHoldingTheSearchTextHighlighted() throws Exception {
        // Rows go in out of order, and two of the five do not hold "الله"; "لله" lacks the leading
        // alif. So the three expected cards test both the filter and the screen's own ordering, by
        // sura then aya.
        TestDb.rows(aya(24, 35, AYAT[2], "النور", 1), aya(1, 2, "الحمد لله رب العالمين", "الفاتحة", 0),
                aya(2, 255, AYAT[1], "البقرة", 1), aya(1, 1, AYAT[0], "الفاتحة", 0), aya(2, 1, "الم", "البقرة", 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Book_Main_ChartSora.class).putExtra("Search", "الله");
        Book_Main_ChartSora screen = TestDb.start(Book_Main_ChartSora.class, intent);
        assertEquals("الله", ((TextView) screen.findViewById(R.id.tx_adresss)).getText().toString());
        assertEquals(" * Count : 3 * ", ((TextView) screen.findViewById(R.id.tx_Data)).getText().toString());
        assertEquals(3, TestDb.count(screen, R.id.recyclerSys));
        // Start index of each "الله" in each expected aya. For example, "بسم " is four characters,
        // so the match in AYAT[0] starts at 4, and AYAT[2] has two matches, at 0 and at its last
        // occurrence.
        int[][] starts = {{4}, {0}, {0, AYAT[2].lastIndexOf("الله")}};
        String[] suras = {"الفاتحة", "البقرة", "النور"};
        // The expected images follow the type value of each row: 0 gives maka, and 1 gives madena.
        int[] images = {R.mipmap.maka, R.mipmap.madena, R.mipmap.madena};
        for (int i = 0; i < 3; i++) {
            View card = TestDb.card(screen, R.id.recyclerSys, i);
            TextView aya = card.findViewById(R.id.tx_Aya_Name);
            assertEquals(AYAT[i], aya.getText().toString());
            assertEquals(suras[i], ((TextView) card.findViewById(R.id.tx_Sora_Name)).getText().toString());
            Spanned spanned = (Spanned) aya.getText();
            BackgroundColorSpan[] spans = spanned.getSpans(0, aya.length(), BackgroundColorSpan.class);
            assertEquals(starts[i].length, spans.length);
            for (int k = 0; k < spans.length; k++) {
                assertEquals(starts[i][k], spanned.getSpanStart(spans[k]));
                // Each span must cover exactly the four characters of "الله".
                assertEquals(starts[i][k] + 4, spanned.getSpanEnd(spans[k]));
                assertEquals(screen.getResources().getColor(R.color.yellowgreen), spans[k].getBackgroundColor());
            }
            assertEquals(images[i], shadowOf(((ImageView) card.findViewById(R.id.imagetype)).getDrawable()).getCreatedFromResId());
        }
        TestDb.reloadEmpty(screen, R.id.recyclerSys, "Select_03");
    }
}
