/*
 * Drives three screens in a chain under Robolectric: the area list Book_Main_Menu_03, the word
 * list that an area card opens, and the ayat list that a word card opens. Rows for both queries
 * are handed to TestDb before the screens start. Each step clicks a card and takes the activity
 * that click started. Each screen is then reloaded with no rows and must show an empty list.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleAreasTest {

    @After
    public void clean() throws Exception {
        // Clears exactly the two query names the test seeds, so none of its rows remain for later
        // tests.
        TestDb.clear("Select_Fingerprint_Words_Circumference", "Select_03_01");
    }

    /**
     * Clicks the cardview inside the card at position in screen's recyclerSys list, then returns
     * the activity that click started.
     */
    private static Activity open(Activity screen, int position) {
        TestDb.card(screen, R.id.recyclerSys, position).findViewById(R.id.cardview).performClick();
        return TestDb.next(screen);
    }

    @Test
    public void areasOpenTheirWordsAndWordsOpenTheirAyat() throws Exception {
        // Two word rows share area 10.5 and one has 20.5. The word screen for 10.5 must show كتاب
        // then رب, the reverse of the order they are listed here. Of the three ayah rows, only the
        // second contains رب, and it alone is expected on the ayat screen.
        TestDb.rows(new Object[] {"Select_Fingerprint_Words_Circumference", 3, "20.5", "قلم", "5.1", "20.5"},
                new Object[] {"Select_Fingerprint_Words_Circumference", 2, "10.5", "رب", "3.6", "10.5"},
                new Object[] {"Select_Fingerprint_Words_Circumference", 1, "10.5", "كتاب", "3.6", "10.5"},
                new Object[] {"Select_03_01", 2, 7, "هذا كتاب مبين", "البقرة", 3, 11, 0, 1},
                new Object[] {"Select_03_01", 1, 2, "الحمد لله رب العالمين", "الفاتحة", 4, 17, 0, 1},
                new Object[] {"Select_03_01", 1, 3, "الرحمن الرحيم", "الفاتحة", 2, 12, 0, 0});
        Book_Main_Menu_03 areas = TestDb.start(Book_Main_Menu_03.class, new Intent());
        assertEquals(2, TestDb.count(areas, R.id.recyclerSys));
        // The header puts the card count between spaced asterisks after "Count :", so two areas
        // give " * Count : 2 * ".
        assertEquals(" * Count : 2 * ", ((TextView) areas.findViewById(R.id.tx_data)).getText().toString());
        // On an area card, tx_Sora_Name holds the area value rather than a sura name.
        assertEquals("10.5", TestDb.text(TestDb.card(areas, R.id.recyclerSys, 0), R.id.tx_Sora_Name));

        // Position 0 is the 10.5 area, so the next screen must list only the two 10.5 words.
        Activity words = open(areas, 0);
        assertEquals(Book_Main_Menu_03_01.class, words.getClass());
        assertEquals(2, TestDb.count(words, R.id.recyclerSys));
        assertEquals("كتاب", TestDb.text(TestDb.card(words, R.id.recyclerSys, 0), R.id.tx_Word_Name));
        assertEquals("رب", TestDb.text(TestDb.card(words, R.id.recyclerSys, 1), R.id.tx_Word_Name));

        Activity ayat = open(words, 1);
        assertEquals(Book_Main_Menu_03_01_01.class, ayat.getClass());
        assertEquals(1, TestDb.count(ayat, R.id.recyclerSys));
        View card = TestDb.card(ayat, R.id.recyclerSys, 0);
        // The aya number follows the text with no space before the bracket and one space after it:
        // "( 2 ) ".
        assertEquals("الحمد لله رب العالمين( 2 ) ", TestDb.text(card, R.id.tx_Aya_Name));
        ImageView image = card.findViewById(R.id.imagetype);
        // getCreatedFromResId reports which mipmap resource the card image was built from.
        assertEquals(R.mipmap.madena, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Screens are reloaded deepest first. Each is passed the query it reads, but the area
        // screen gets no query name.
        TestDb.reloadEmpty(ayat, R.id.recyclerSys, "Select_03_01");
        TestDb.reloadEmpty(words, R.id.recyclerSys, "Select_Fingerprint_Words_Circumference");
        TestDb.reloadEmpty(areas, R.id.recyclerSys);
    }
}
