/*
 * A started service that reports connectivity. A runnable on the main looper broadcasts the
 * current online state and then reposts itself. onStartCommand cancels any pending run before
 * posting a new one, so there is only one chain per service, and onDestroy cancels it. The static
 * isOnline is also called directly by screens such as Book_Main_Menu_03.
 */
package com.pelvitix.tokplus;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * While it runs, broadcasts "checkinternet" with the extra "online_status" ("true" or "false")
 * every CHECK_INTERVAL milliseconds, for the screens' receivers.
 */
public class Networkservice extends Service {
    public static final String BROADCAST = "checkinternet";
    /**
     * In milliseconds: one broadcast every five seconds while the service runs.
     */
    static final long CHECK_INTERVAL = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(BROADCAST);
            // The extra is the string "true" or "false", which is what receivers compare against.
            intent.putExtra("online_status", String.valueOf(isOnline(Networkservice.this)));
            sendBroadcast(intent);
            // The repost comes at the end of each run, so the delay is measured from after the
            // broadcast is sent.
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without this removal, each startService call would add another self-reposting chain, and
        // broadcasts would multiply.
        handler.removeCallbacks(check);
        handler.post(check);
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again and restarts the chain.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service can only be started, not bound.
        return null;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and therefore false; a network that exists but is not
        // connected also gives false.
        return info != null && info.isConnected();
    }
}
