/*
 * Checks Sign_Detail. It shows an Arabic and a German phrase taken from intent extras and lists
 * the Sy_Detail rows for the given id. It speaks German through TextToSpeech. The activity's
 * private tts field is read by reflection, so Robolectric's shadow can report what was spoken and
 * can fire the init callback by hand. The speed test walks all five seek bar labels.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.SeekBar;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SignDetailTest {

    @After
    public void clean() throws Exception {
        TestDb.clear("Sy_Detail");
    }

    /**
     * id 7 selects which Sy_Detail rows are listed. ls_Ar and ls_Gr fill the two headline texts.
     */
    private static Sign_Detail open() {
        return TestDb.start(Sign_Detail.class, new Intent().putExtra("id", 7)
                .putExtra("ls_Ar", "صباح الخير").putExtra("ls_Gr", "Guten Morgen"));
    }

    private static ShadowTextToSpeech tts(Sign_Detail detail) {
        // Reads the private field by the name tts. If the field is renamed in Sign_Detail, every
        // test here breaks.
        return shadowOf((TextToSpeech) ReflectionHelpers.getField(detail, "tts"));
    }

    private static String text(Sign_Detail detail, int id) {
        return TestDb.text(detail.getWindow().getDecorView(), id);
    }

    @Test
    public void showsPhraseAndItsDetailRows() throws Exception {
        // Only rows whose second value is 7 belong to the opened id. Rows 1 and 3 are listed in
        // seeded order, and row 2, which has 8, is left out.
        TestDb.rows(new Object[] {"Sy_Detail", 1, 7, "شكرا", "Danke", "p1"},
                new Object[] {"Sy_Detail", 2, 8, "لا", "Nein", "p2"},
                new Object[] {"Sy_Detail", 3, 7, "نعم", "Ja", "p3"});
        Sign_Detail detail = open();
        assertEquals("صباح الخير", text(detail, R.id.tx_Ar));
        assertEquals("Guten Morgen", text(detail, R.id.tx_Gr));
        assertEquals(2, TestDb.count(detail, R.id.recyclerdistress));
        View first = TestDb.card(detail, R.id.recyclerdistress, 0);
        View second = TestDb.card(detail, R.id.recyclerdistress, 1);
        assertEquals("شكرا Danke نعم Ja", TestDb.text(first, R.id.tx_Ar) + " " + TestDb.text(first, R.id.tx_Gr)
                + " " + TestDb.text(second, R.id.tx_Ar) + " " + TestDb.text(second, R.id.tx_Gr));
        // A row's listen icon speaks that row's German text, here Ja from the second card.
        second.findViewById(R.id.imageListen).performClick();
        assertEquals("Ja", tts(detail).getLastSpokenText());
        // Pausing is run through changesWithNotice. After resume and an idle main looper, the list
        // must hold the same two rows again.
        TestDb.changesWithNotice(detail, R.id.recyclerdistress, () -> TestDb.controller(detail).pause());
        TestDb.controller(detail).resume();
        TestDb.idle();
        assertEquals(2, TestDb.count(detail, R.id.recyclerdistress));
    }

    @Test
    public void speaksGermanPhraseOnInitAndOnClick() {
        // Germany is registered as an available language first. Without it, init finds German
        // missing and nothing is spoken, as the next test shows.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMANY);
        Sign_Detail detail = open();
        // Firing onInit with SUCCESS makes the activity speak the ls_Gr phrase straight away.
        tts(detail).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Guten Morgen", tts(detail).getLastSpokenText());
        // The spoken text is cleared first, so the later check proves that the click spoke again
        // rather than leaving the init text in place.
        tts(detail).clearLastSpokenText();
        detail.findViewById(R.id.imagecallrab).performClick();
        assertEquals("Guten Morgen", tts(detail).getLastSpokenText());
    }

    @Test
    public void doesNotSpeakWhenGermanIsMissing() {
        Sign_Detail detail = open();
        tts(detail).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(tts(detail).getLastSpokenText());
    }

    @Test
    public void seekBarSetsSpeedLabel() {
        Sign_Detail detail = open();
        assertEquals("Normal", text(detail, R.id.tx_speed));
        SeekBar seekBar = detail.findViewById(R.id.seekbar);
        String[] labels = {"Very Slow", "Slow", "Normal", "Fast", "Very Fast"};
        // Progress 0 to 4 indexes labels. The order 0, 1, 3, 4, 2 ends at Normal, the starting
        // label. onStopTrackingTouch is called by hand because setProgress does not invoke it.
        for (int progress : new int[] {0, 1, 3, 4, 2}) {
            seekBar.setProgress(progress);
            shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
            assertEquals(labels[progress], text(detail, R.id.tx_speed));
        }
    }
}
