/*
 * Checks Networkservice in two ways. Its static isOnline judges the active network reported by
 * ConnectivityManager. The running service repeats a status check and reports the result as a
 * toast and as a "checkinternet" broadcast. Robolectric's connectivity shadow is switched between
 * connected, disconnected and absent networks to drive each case.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkserviceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void isOnlineFollowsConnectivity() {
        // Robolectric's default network counts as online. A network in the DISCONNECTED state
        // counts as offline, and so does having no active network.
        assertTrue(Networkservice.isOnline(context));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Networkservice.isOnline(context));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Networkservice.isOnline(context));
    }

    @Test
    public void runningServiceTellsTheScreensTheStatus() {
        // A screen is already running when the service starts. ShadowToast is reset after it
        // opens, so only toasts raised from here on are read.
        TestDb.start(Sign_Chart_Sora.class, new Intent().putExtra("SoraID", 1).putExtra("SoraName", "الفاتحة"));
        ShadowToast.reset();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // startCommand triggers a check. Idling the main looper delivers what it posted, which
        // gives "false" while no network exists.
        Robolectric.buildService(Networkservice.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("false", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Advancing the main looper clock by CHECK_INTERVAL lets the next scheduled check run.
        // That check finds connected Wi-Fi and reports "true".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Networkservice.CHECK_INTERVAL));
        assertEquals("true", ShadowToast.getTextOfLatestToast());
        // The latest broadcast must carry the status as the string "true", not as a boolean extra.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("checkinternet", last.getAction());
        assertEquals("true", last.getStringExtra("online_status"));
    }
}
