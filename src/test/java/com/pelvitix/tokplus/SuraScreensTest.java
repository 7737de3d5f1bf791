/*
 * Checks the two screens opened from a sura card on Book_Main. The ayat image opens Book_Main01,
 * which gets the sura's figures as extras, lists the sura's ayat and colours the parts of the area
 * number. The math image opens Sign_Chart_Sora, which shows the sura's figures and two pie charts.
 * Two Select_01 rows are seeded before each test, so card 1 is البقرة. All three queries are
 * cleared after each test.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuraScreensTest {

    @Before
    public void suras() throws Exception {
        // Each row carries two figures as both a string and a number, such as "3.45" and 3.45. The
        // second row, البقرة with id 2, is the card the tests click.
        TestDb.rows(new Object[] {"Select_01", 1, "الفاتحة", 7, 29, 139, 100, "4.14", "4.79", "3.45", 3.45, 4.79, 0},
                new Object[] {"Select_01", 2, "البقرة", 286, 6144, 25613, 18000, "21.48", "4.17", "2.93", 2.93, 4.17, 1});
    }

    @After
    public void clean() throws Exception {
        TestDb.clear("Select_01", "Select_02", "Select_01_Math_Sora");
    }

    /**
     * Starts Book_Main, clicks imageId on card 1, which is sura 2 (البقرة), and returns the
     * activity the click started.
     */
    private static Activity open(int imageId) {
        Book_Main main = TestDb.start(Book_Main.class, new Intent());
        TestDb.card(main, R.id.recyclerSys, 1).findViewById(imageId).performClick();
        return TestDb.next(main);
    }

    /**
     * Finds the first occurrence of number and requires exactly one foreground span over it. The
     * span must start and end exactly at the number's bounds, and the method returns its colour.
     * For "454545" in "مساحتها : 1.571428-454545-181818", the span must cover just those six
     * characters.
     */
    private static int colourOf(TextView tv, String number) {
        int at = tv.getText().toString().indexOf(number);
        ForegroundColorSpan[] spans = ((Spanned) tv.getText()).getSpans(at, at + number.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(at, ((Spanned) tv.getText()).getSpanStart(spans[0]));
        assertEquals(at + number.length(), ((Spanned) tv.getText()).getSpanEnd(spans[0]));
        return spans[0].getForegroundColor();
    }

    @Test
    public void ayatImageOpensSuraAyatWithNumbersColoured() throws Exception {
        // Sura 2 rows are seeded as ayat 10, 1 and 2, plus one sura 1 row. Only the three sura 2
        // ayat must appear, ordered numerically as 1, 2, 10. The 2:1 row's area string contains
        // all three numbers.
        TestDb.rows(new Object[] {"Select_02", 2, 10, "ذلك الكتاب", 2, 9, 4, "12.5"},
                new Object[] {"Select_02", 1, 1, "بسم الله", 2, 8, 3, "571428"},
                new Object[] {"Select_02", 2, 1, "الم", 1, 3, 1, "1.571428-454545-181818"},
                new Object[] {"Select_02", 2, 2, "الكتاب", 1, 6, 2, "3.3"});
        Activity ayat = open(R.id.imageayat);
        assertEquals(Book_Main01.class, ayat.getClass());
        // Apart from SoraID, which is an int, the click passes the Select_01 figures as strings,
        // for example 286 becomes "286".
        Intent sent = ayat.getIntent();
        assertEquals(2, sent.getIntExtra("SoraID", 0));
        assertEquals("البقرة", sent.getStringExtra("SoraName"));
        assertEquals("286", sent.getStringExtra("CountAyat"));
        assertEquals("6144", sent.getStringExtra("WordSumAyat"));
        assertEquals("25613", sent.getStringExtra("NumSumTagAyat"));
        assertEquals("البقرة", TestDb.text(ayat.getWindow().getDecorView(), R.id.tx_adresss));
        assertEquals(3, TestDb.count(ayat, R.id.recyclerSys));
        String[] expected = {"الم ( 1 ) ", "الكتاب ( 2 ) ", "ذلك الكتاب ( 10 ) "};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], TestDb.text(TestDb.card(ayat, R.id.recyclerSys, i), R.id.tx_Sora_Name));
        }
        TextView area = TestDb.card(ayat, R.id.recyclerSys, 0).findViewById(R.id.tx_counts);
        // Each of the three numbers gets its own colour: 571428 is red, 454545 is blue and 181818
        // is R.color.f.
        assertEquals("مساحتها : 1.571428-454545-181818", area.getText().toString());
        assertEquals(ayat.getResources().getColor(R.color.red), colourOf(area, "571428"));
        assertEquals(ayat.getResources().getColor(R.color.blue), colourOf(area, "454545"));
        assertEquals(ayat.getResources().getColor(R.color.f), colourOf(area, "181818"));
        // The word count 1 comes from the 2:1 row on card 0.
        assertEquals("* 1 كلمة ", TestDb.text(TestDb.card(ayat, R.id.recyclerSys, 0), R.id.tx_WordSumAyat));
        TestDb.reloadEmpty(ayat, R.id.recyclerSys, "Select_02");
    }

    /**
     * Collects the slice values of the PieChart with the given id, in the order the chart holds
     * them.
     */
    private static List<Float> values(Activity a, int chart) {
        List<Float> out = new ArrayList<>();
        for (PieModel m : ((PieChart) a.findViewById(chart)).getData()) {
            out.add(m.getValue());
        }
        return out;
    }

    @Test
    public void mathImageOpensSuraFiguresAndCharts() throws Exception {
        // The first four numbers after the id fill the first pie. The last three, 21, 4 and 3 for
        // sura 2, fill piechart2, while the ratio labels show the strings "21.48", "4.17" and
        // "2.93".
        TestDb.rows(new Object[] {"Select_01_Math_Sora", 1, 7, 29, 139, 100, "4.14", "4.79", "3.45", 4, 5, 3},
                new Object[] {"Select_01_Math_Sora", 2, 286, 6144, 25613, 18000, "21.48", "4.17", "2.93", 21, 4, 3});
        Activity math = open(R.id.imagemath);
        assertEquals(Sign_Chart_Sora.class, math.getClass());
        assertEquals(2, math.getIntent().getIntExtra("SoraID", 0));
        View root = math.getWindow().getDecorView();
        // The title joins a fixed Arabic prefix with the SoraName extra.
        assertEquals("البناء الهندسى لــ البقرة", TestDb.text(root, R.id.tx_data));
        assertEquals("ايات 286", TestDb.text(root, R.id.txCountAyat));
        assertEquals("كلمات 6144", TestDb.text(root, R.id.txWordSumAyat));
        assertEquals("حروف ابجدى 25613", TestDb.text(root, R.id.txNumSumTagAyat));
        assertEquals("حروف صوتية 18000", TestDb.text(root, R.id.txNumSumTagAyat_tag));
        // The ratio labels put a line break before the value and differ in their leading and
        // trailing spaces. These strings must match exactly.
        assertEquals("ناتج قسمة الكلمات على الايات :\n21.48", TestDb.text(root, R.id.txWorledsOnAyats));
        assertEquals(" ناتج قسمة الحروف الابجدية على الكلمات : \n4.17", TestDb.text(root, R.id.txlettersNoTagOnWorleds));
        assertEquals("ناتج قسمة الحروف الصوتية على الكلمات : \n2.93", TestDb.text(root, R.id.txlettersTagOnWorleds));
        assertEquals(List.of(286f, 6144f, 25613f, 18000f), values(math, R.id.piechart));
        assertEquals(List.of(21f, 4f, 3f), values(math, R.id.piechart2));
        // onStart is run a second time, and both charts must keep the same slices instead of
        // gaining duplicates.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(math);
        assertEquals(List.of(286f, 6144f, 25613f, 18000f), values(math, R.id.piechart));
        assertEquals(List.of(21f, 4f, 3f), values(math, R.id.piechart2));
    }
}
