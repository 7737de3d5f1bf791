/*
 * Runs every screen in SCREENS through two failure paths and a repeated pause check. Each entry
 * gives the activity class and the id of its list. The id is 0 when no list is counted. The rest
 * of the entry is name/value pairs that become intent extras. When the database port is closed or
 * no network is active, each screen must show the matching toast, an empty list and no visible
 * progress bar.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {
    /**
     * Extra pairs start at index 2. Sign_Chart_Sora has list id 0, so its count is skipped and its
     * title is checked instead.
     */
    private static final Object[][] SCREENS = {
            {Book_Main.class, R.id.recyclerSys},
            {Book_Main01.class, R.id.recyclerSys, "SoraID", 1, "SoraName", "الفاتحة", "CountAyat", "7", "WordSumAyat", "29", "NumSumTagAyat", "139"},
            {Book_Main_Menu.class, R.id.recyclerSys},
            {Book_Main_Menu_01.class, R.id.recyclerSys, "Search", "آية", "WordCountAyat", 4, "NumericTagAyat", 20, "NumSumTagAyatTag", 25},
            {Book_Search.class, R.id.recyclerSys},
            {Book_Main_Menu_02.class, R.id.recyclerSys},
            {Book_Main_Menu_02_01.class, R.id.recyclerSys, "Search", "الله"},
            {Book_Main_Menu_03.class, R.id.recyclerSys},
            {Book_Main_Menu_03_01.class, R.id.recyclerSys, "Search", "1.5"},
            {Book_Main_Menu_03_01_01.class, R.id.recyclerSys, "Search", "الله"},
            {Book_Main_Menu_04.class, R.id.recyclerSys},
            {Book_Main_571428.class, R.id.recyclerSys},
            {Book_Main_454545.class, R.id.recyclerSys},
            {Book_Main_181818.class, R.id.recyclerSys},
            {Book_Main_Subject.class, R.id.recyclerSys},
            {Book_Main_ChartSora.class, R.id.recyclerSys, "Search", "الله"},
            {Sign_Chart_Sora.class, 0, "SoraID", 1, "SoraName", "الفاتحة"},
            {Sign_Detail.class, R.id.recyclerdistress, "id", 7, "ls_Ar", "شكرا", "ls_Gr", "Danke"}};

    @After
    public void restorePort() {
        // ConnectionClass.port is a static field, and unreachableDatabaseShowsToastAndEmptyList
        // sets it to 1. Restoring 3306 after every test keeps that change from reaching other
        // tests.
        ConnectionClass.port = 3306;
    }

    /**
     * Reads entries from index 2 as key/value pairs. Integer values become int extras, and every
     * other value is cast to String. For example, "id", 7 becomes getIntExtra("id") == 7. An entry
     * with only the class and id gives an empty intent.
     */
    private static Intent intent(Object[] s) {
        Intent intent = new Intent();
        for (int i = 2; i < s.length; i += 2) {
            if (s[i + 1] instanceof Integer) {
                intent.putExtra((String) s[i], (int) s[i + 1]);
            } else {
                intent.putExtra((String) s[i], (String) s[i + 1]);
            }
        }
        return intent;
    }

    /**
     * Screens are handled one at a time. Each must raise the given toast, show an empty list if it
     * has one, and have pbbar missing or not visible, and it is paused and stopped before the next
     * one starts. When onlyOfflineToast is set, Sign_Detail and Sign_Chart_Sora are skipped.
     */
    private static void eachScreenShows(String toast, boolean onlyOfflineToast) {
        for (Object[] s : SCREENS) {
            Class<? extends Activity> screen = ((Class<?>) s[0]).asSubclass(Activity.class);
            if (onlyOfflineToast && (screen == Sign_Detail.class || screen == Sign_Chart_Sora.class)) {
                continue;
            }
            // The record is reset first, so a toast left by the previous screen cannot satisfy
            // this screen's check.
            ShadowToast.reset();
            Activity activity = TestDb.start(screen, intent(s));
            assertTrue(screen.getSimpleName(), ShadowToast.showedToast(toast));
            if ((int) s[1] != 0) {
                assertEquals(screen.getSimpleName(), 0, TestDb.count(activity, (int) s[1]));
            }
            View bar = activity.findViewById(R.id.pbbar);
            assertTrue(screen.getSimpleName(), bar == null || bar.getVisibility() != View.VISIBLE);
            if (screen == Sign_Chart_Sora.class) {
                // Even when loading fails, the chart screen's title is still built from the
                // SoraName extra.
                assertEquals("البناء الهندسى لــ الفاتحة", TestDb.text(activity.getWindow().getDecorView(), R.id.tx_data));
            }
            TestDb.controller(activity).pause().stop();
        }
    }

    @Test
    public void eachScreenPausesAgainAfterResumingWithoutStopping() {
        // Nothing is asserted here. The test fails only if a lifecycle callback throws during
        // pause, resume, a second pause and then stop.
        for (Object[] s : SCREENS) {
            Activity activity = TestDb.start(((Class<?>) s[0]).asSubclass(Activity.class), intent(s));
            TestDb.controller(activity).pause().resume().pause().stop();
        }
    }

    @Test
    public void unreachableDatabaseShowsToastAndEmptyList() {
        // Port 1 breaks the database connection while a network is still reported, so the
        // internet-access toast is expected.
        ConnectionClass.port = 1;
        eachScreenShows("Check Your Internet Access!", false);
    }

    @Test
    public void offlineShowsConnectionErrorAndEmptyList() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Networkservice.isOnline returns false, as NetworkserviceTest
        // shows, and screens report the Arabic connection-error toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        eachScreenShows("خطأ فى الاتصال ", true);
    }
}
