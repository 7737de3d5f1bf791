/*
 * Checks the repeated-ayat screens. Book_Main_Menu and Book_Main_Subject list one total card per
 * repeated ayah text. A card opens Book_Main_Menu_01, which lists where that text occurs. The
 * detail rows include near misses that differ from الم in the word count, the abjad count, the
 * sound count or the text. Because the detail screen must still list only suras 2, 3 and 29, the
 * test shows that all four values have to match. Rows are seeded before each test and cleared
 * after.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuplicateAyatTest {

    /**
     * Builds one Get_duplicate_ayat row. The sura name is "سورة " plus the number, and words and
     * letters appear twice. sora % 2 drives the image, and 100 + sora fills the last column. For
     * dup(29, 1, "الم", 1, 71, 3), the tail is "سورة 29", 1, 71, 1, 129.
     */
    private static Object[] dup(int sora, int aya, String name, int words, int letters, int sounds) {
        return new Object[] {"Get_duplicate_ayat", sora, aya, name, words, letters, sounds, "سورة " + sora, words, letters, sora % 2, 100 + sora};
    }

    @Before
    public void rows() throws Exception {
        // The الم total is listed second but must be card 0. Its repetition count of 6 equals the
        // six الم rows built below: suras 29, 2, 3, 30, 31 and 32.
        TestDb.rows(new Object[] {"Get_duplicate_ayat_Total", "فبأي آلاء ربكما تكذبان", 4, 10, 15, "47.1", "1.2", "3.4", 31},
                new Object[] {"Get_duplicate_ayat_Total", "الم", 1, 3, 71, "2.5", "0.6", "1.1", 6},
                dup(55, 16, "فبأي آلاء ربكما تكذبان", 4, 15, 10), dup(29, 1, "الم", 1, 71, 3),
                dup(55, 13, "فبأي آلاء ربكما تكذبان", 4, 15, 10), dup(2, 1, "الم", 1, 71, 3),
                dup(3, 1, "الم", 1, 71, 3), dup(30, 1, "الم", 2, 71, 3), dup(31, 1, "الم", 1, 72, 3),
                dup(32, 1, "الم", 1, 71, 4), dup(2, 2, "الر", 1, 71, 3));
    }

    @After
    public void clean() throws Exception {
        // Removes both queries so their rows do not carry into other tests.
        TestDb.clear("Get_duplicate_ayat_Total", "Get_duplicate_ayat");
    }

    /**
     * Clicks the cardview of the card at position and returns the activity it started.
     */
    private static Activity openCard(Activity list, int position) {
        TestDb.card(list, R.id.recyclerSys, position).findViewById(R.id.cardview).performClick();
        return TestDb.next(list);
    }

    /**
     * Checks the screen opened for الم. Its header shows the text and " * 3 * ". Its cards come in
     * sura order 2, 3, 29, although they were seeded as 29, 2, 3. Suras 30, 31 and 32 each differ
     * in one count, so they must be absent.
     */
    private static void assertListsAlif(Activity where) {
        assertEquals(Book_Main_Menu_01.class, where.getClass());
        assertEquals("الم", TestDb.text(where.getWindow().getDecorView(), R.id.tx_adresss));
        assertEquals(" * 3 * ", TestDb.text(where.getWindow().getDecorView(), R.id.tx_Data));
        assertEquals(3, TestDb.count(where, R.id.recyclerSys));
        int[] suras = {2, 3, 29};
        for (int i = 0; i < 3; i++) {
            View card = TestDb.card(where, R.id.recyclerSys, i);
            assertEquals("سورة " + suras[i], TestDb.text(card, R.id.tx_Sora_Name));
            assertEquals("الم ( 1 )", TestDb.text(card, R.id.tx_Aya_Name));
            assertEquals(" * " + suras[i] + " * ", TestDb.text(card, R.id.tx_Sora_num));
            // The expected image follows the sora % 2 value that dup stores. Sura 2 gives 0 and
            // maka, while suras 3 and 29 give 1 and madena.
            assertEquals(suras[i] % 2 == 0 ? R.mipmap.maka : R.mipmap.madena,
                    shadowOf(((ImageView) card.findViewById(R.id.imagetype)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void menuListsRepeatedAyatAndCardOpensWhereTheyStand() throws Exception {
        Book_Main_Menu menu = TestDb.start(Book_Main_Menu.class, new Intent());
        assertEquals(2, TestDb.count(menu, R.id.recyclerSys));
        assertEquals(" * 2 * ", TestDb.text(menu.getWindow().getDecorView(), R.id.tx_Data));
        View card = TestDb.card(menu, R.id.recyclerSys, 0);
        assertEquals("الم", TestDb.text(card, R.id.tx_Sora_Name));
        // The repetition count is framed by asterisks after the Arabic label, with the exact
        // spacing the screen produces.
        assertEquals(" مكررة  * 6 * ", TestDb.text(card, R.id.tx_counts));
        assertEquals(" - 1 كلمة  ", TestDb.text(card, R.id.tx_WordSumAyat));
        assertEquals(" - 71 ابجدى  ", TestDb.text(card, R.id.tx_NumSumTagAyat));
        assertEquals(" - 3 صوتى  ", TestDb.text(card, R.id.tx_NumSumTagAyat_Tag));
        assertEquals("مساحتها كدائرة : 2.5", TestDb.text(card, R.id.tx_Circumference_Tag_aya));
        assertEquals("حجمها ككورة :  0.6", TestDb.text(card, R.id.tx_Sphere_Volume));
        assertEquals("مساحنها ككورة :  1.1", TestDb.text(card, R.id.tx_Ball_Space));
        Activity where = openCard(menu, 0);
        assertListsAlif(where);
        // Both screens are reloaded against their now-empty query and must show no cards.
        TestDb.reloadEmpty(where, R.id.recyclerSys, "Get_duplicate_ayat");
        TestDb.reloadEmpty(menu, R.id.recyclerSys, "Get_duplicate_ayat_Total");
    }

    @Test
    public void subjectCardOpensWhereTheAyaStands() throws Exception {
        Book_Main_Subject subject = TestDb.start(Book_Main_Subject.class, new Intent());
        assertEquals(2, TestDb.count(subject, R.id.recyclerSys));
        // Book_Main_Subject keeps the same order as the menu: الم first and فبأي second.
        assertEquals("فبأي آلاء ربكما تكذبان", TestDb.text(TestDb.card(subject, R.id.recyclerSys, 1), R.id.tx_Sora_Name));
        assertListsAlif(openCard(subject, 0));
        // The فبأي card lists its two rows, 55:13 and 55:16, with aya 16 in second place, so the
        // rows are ordered by aya.
        Activity second = openCard(subject, 1);
        assertEquals(2, TestDb.count(second, R.id.recyclerSys));
        assertEquals("فبأي آلاء ربكما تكذبان ( 16 )", TestDb.text(TestDb.card(second, R.id.recyclerSys, 1), R.id.tx_Aya_Name));
        TestDb.reloadEmpty(subject, R.id.recyclerSys, "Get_duplicate_ayat_Total");
    }
}
