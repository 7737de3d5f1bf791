/*
 * Resolves the launcher activity class from the package manager's launch intent and starts it
 * through TestDb with that same intent. It then prints the number of cards in recyclerSys and one
 * line per card. Each line joins the text of every TextView in the card, found by a depth-first
 * walk, with each text followed by " | ".
 */
package com.pelvitix.tokplus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host: the manifest's launcher screen against the database
 * that ConnectionClass names, printing each card it lists. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The launch intent itself is passed along, so the screen receives the same action,
        // category and component that the package manager supplied.
        Activity screen = TestDb.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        int cards = TestDb.count(screen, R.id.recyclerSys);
        System.out.println(screen.getClass().getSimpleName() + ": " + cards + " cards");
        for (int i = 0; i < cards; i++) {
            StringBuilder line = new StringBuilder();
            texts(TestDb.card(screen, R.id.recyclerSys, i), line);
            System.out.println(line);
        }
    }

    /**
     * Only ViewGroups are descended into. Views that are neither a TextView nor a ViewGroup add
     * nothing. TextView subclasses such as Button are printed too.
     */
    private static void texts(View view, StringBuilder line) {
        if (view instanceof TextView) {
            line.append(((TextView) view).getText()).append(" | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
