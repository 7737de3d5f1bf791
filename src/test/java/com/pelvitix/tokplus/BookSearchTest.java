/*
 * Drives Book_Search the way a user would: it types into the search field, taps the search button,
 * and lets queued work finish. It then checks which Select_03 rows are listed, the card text with
 * the aya number, the red highlight of the typed word, the image by sura type, and the toast and
 * empty list when the database cannot be reached.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookSearchTest {

    @After
    public void clean() throws Exception {
        // ConnectionClass.port is static. One test sets it to 1, so it is restored here before
        // other tests connect.
        ConnectionClass.port = 3306;
        TestDb.clear("Select_03");
    }

    private static Object[] aya(int sora, int num, String text, int tag, int type) {
        // The aya text fills two columns and the sura name is "سورة " plus its number. tag and num
        // are the 9th and 10th values, and type is last.
        return new Object[] {"Select_03", sora, num, text, text, "سورة " + sora, 4, 19, tag, num, type};
    }

    private static Book_Search search(String typed) {
        Book_Search screen = TestDb.start(Book_Search.class, new Intent());
        ((EditText) screen.findViewById(R.id.ed_Searsh)).setText(typed);
        screen.findViewById(R.id.flo_Serch).performClick();
        // Waits until the search's queued work and UI updates have run, so the list can be
        // inspected right away.
        TestDb.idle();
        return screen;
    }

    private static TextView ayaText(Book_Search screen, int position) {
        return TestDb.card(screen, R.id.recyclerSys, position).findViewById(R.id.tx_Aya_Name);
    }

    @Test
    public void listsOnlyMatchingAyatWithTypedTextInRed() throws Exception {
        TestDb.rows(aya(2, 5, "هدى للمتقين", 0, 1), aya(1, 2, "الحمد لله رب العالمين", 0, 0),
                aya(3, 1, "قال رب اشرح لي صدري رب", 0, 1));
        // The typed text has spaces around "رب". Two of the three rows contain the word, and "هدى
        // للمتقين" does not.
        Book_Search screen = search(" رب ");
        assertEquals(2, TestDb.count(screen, R.id.recyclerSys));
        assertEquals(" * Count : 2 * ", ((TextView) screen.findViewById(R.id.tx_Data)).getText().toString());
        TextView first = ayaText(screen, 0);
        // A card's text is the aya, then "( num ) ", with a trailing space.
        assertEquals("الحمد لله رب العالمين( 2 ) ", first.getText().toString());
        Spanned text = (Spanned) ayaText(screen, 1).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Both "رب" in the second aya are marked, including the last, which has no space after it.
        // So the highlight uses the typed word without its surrounding spaces.
        assertEquals(2, spans.length);
        assertEquals(screen.getResources().getColor(R.color.red), spans[0].getForegroundColor());
        assertEquals("رب", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("رب", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        // After a third matching row is added, tapping search again must change the list with a
        // change notice to the adapter, and the count becomes 3.
        TestDb.rows(aya(4, 1, "رب العالمين", 0, 0));
        TestDb.changesWithNotice(screen, R.id.recyclerSys, () -> screen.findViewById(R.id.flo_Serch).performClick());
        assertEquals(3, TestDb.count(screen, R.id.recyclerSys));
    }

    @Test
    public void emptyFieldListsEveryRow() throws Exception {
        TestDb.rows(aya(1, 1, "بسم الله", 0, 0), aya(2, 1, "الم", 0, 1));
        // An empty search text matches every row, so both seeded ayat appear.
        Book_Search screen = search("");
        assertEquals(2, TestDb.count(screen, R.id.recyclerSys));
        assertEquals("الم( 1 ) ", ayaText(screen, 1).getText().toString());
    }

    @Test
    public void imageFollowsSoraTypeNotLetterCount() throws Exception {
        // The two rows share their text but have opposite tag and type values. The image must
        // follow type (1 gives madena, 0 gives maka) whatever the tag.
        TestDb.rows(aya(1, 1, "ذلك الكتاب", 0, 1), aya(1, 2, "ذلك الكتاب", 1, 0));
        Book_Search screen = search("الكتاب");
        ImageView madani = TestDb.card(screen, R.id.recyclerSys, 0).findViewById(R.id.imagetype);
        ImageView makki = TestDb.card(screen, R.id.recyclerSys, 1).findViewById(R.id.imagetype);
        assertEquals(R.mipmap.madena, shadowOf(madani.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.maka, shadowOf(makki.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noDatabaseShowsToastAndSearchListsNothing() throws Exception {
        // Nothing accepts connections on port 1, so CONN returns null, the toast appears, and the
        // search lists nothing.
        ConnectionClass.port = 1;
        Book_Search screen = search("رب");
        assertTrue(ShadowToast.showedToast("Check Your Internet Access!"));
        assertEquals(0, TestDb.count(screen, R.id.recyclerSys));
    }
}
