package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Test rows in the local database that ConnectionClass names, and screens started and waited for
 * as the app starts them.
 */
final class TestDb {
    /**
     * Keeps the controller that start built for each activity, so a test can later stop and
     * restart that same screen. Nothing removes entries.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> STARTED = new HashMap<>();

    private TestDb() {
    }

    /** Inserts each row: a table name followed by all its column values in the schema's order. */
    static void rows(Object[]... rows) throws Exception {
        try (Connection c = ConnectionClass.CONN()) {
            for (Object[] row : rows) {
                // One mark per value, because row[0] is the table. A row of length 4 gets "?,?,?"
                // and fills parameters 1 to 3.
                StringBuilder marks = new StringBuilder("?");
                for (int i = 2; i < row.length; i++) {
                    marks.append(",?");
                }
                PreparedStatement ps = c.prepareStatement("insert into " + row[0] + " values (" + marks + ")");
                for (int i = 1; i < row.length; i++) {
                    ps.setObject(i, row[i]);
                }
                ps.executeUpdate();
            }
        }
    }

    /** Removes every row of the tables. */
    static void clear(String... tables) throws Exception {
        try (Connection c = ConnectionClass.CONN()) {
            for (String table : tables) {
                c.createStatement().execute("delete from " + table);
            }
        }
    }

    /** Starts the screen with the intent, runs its loader on the calling thread and shows the result. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // AsyncTask work runs on the calling thread, so loaders finish inside setup. Only the
        // results they post to the main looper wait for idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        STARTED.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The controller of a screen that start started, to take it through its lifecycle. */
    static ActivityController<? extends Activity> controller(Activity activity) {
        return STARTED.get(activity);
    }

    /**
     * Runs the step, whose loaders run at once but show their result only at the next idle, and
     * fails if the list shown before it changed its number of rows without notice to its adapter.
     */
    static void changesWithNotice(Activity activity, int list, Runnable step) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        // Held in an array so the observer can update it. Only onChanged counts as notice;
        // item-range notifications leave it as it was.
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = adapter.getItemCount();
            }
        });
        step.run();
        // Checked before idle, while results the step posted are not yet shown. A different count
        // here means the adapter's rows changed without an onChanged call.
        assertEquals("rows changed without notice", told[0], adapter.getItemCount());
        idle();
    }

    /** Empties the tables, then stops and starts the screen, as leaving it and coming back does. */
    static void reloadEmpty(Activity activity, int list, String... tables) throws Exception {
        clear(tables);
        // Restarting after the rows are gone must reload the list and notify the adapter, leaving
        // it empty.
        changesWithNotice(activity, list, () -> controller(activity).stop().restart());
        assertEquals(0, count(activity, list));
    }

    static void idle() {
        // Idled twice, so work posted by tasks of the first pass also runs before returning.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card at the position of the screen's list with the given id, laid out. */
    static View card(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // An exact 1080 by 20000 px layout gives the visible rows view holders. A position that
        // doesn't fit in that height has none, and itemView then fails.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int count(Activity activity, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        // Zero while no adapter is set.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The activity that the screen started last, built from that very intent. */
    static Activity next(Activity from) {
        // Takes the intent off the shadow's queue, so each started activity is returned once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
