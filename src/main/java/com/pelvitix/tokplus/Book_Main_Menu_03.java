/*
 * Lists the distinct Circumference values of one database view as cards in a single column, and
 * tapping a card opens Book_Main_Menu_03_01 with that card's text in the "Search" extra. onCreate
 * starts Networkservice, opens the shared connection once if the device is online, and sets up the
 * views. Each onStart registers the network receiver and runs a fresh Get_Circumference task. The
 * task reads rows on a background thread into its own list, then on the UI thread swaps in that
 * list, a new adapter and the count text. When the connection is null the task fails, and the
 * previous list and count stay on screen.
 */
package com.pelvitix.tokplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Activity that lists the distinct word circle areas (Circumference) and opens the words of an
 * area when its card is tapped.
 */
public class Book_Main_Menu_03 extends AppCompatActivity {

    private RecyclerView recyclerSys;
    MyAppAdapter myAppAdapter;
    /**
     * Starts empty and is replaced as a whole by each successful load; nothing adds to it after
     * that.
     */
    private ArrayList<String> itemArrayList;

    /**
     * Set only in onCreate. It stays null when the device is offline or CONN returns null, and
     * then every later load in this activity fails.
     */
    Connection connect;
    ConnectionClass connectionclass;
    /**
     * The activity itself, used for the toasts and handed to the adapter.
     */
    final Context context = this;
    TextView tx_data;
    String errorMessage;
    ProgressBar progressBar;

    /**
     * Must match the action that Networkservice broadcasts, or the receiver never matches.
     */
    public final static String BROADCAST = "checkinternet";
    IntentFilter intentFilter;

    /**
     * Only logs the online status it receives; a change in connectivity does not reload the list
     * or reopen the connection.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The version check runs first, so Objects.equals, which arrived in API 19, is reached
            // only where it exists. Objects.equals also tolerates a null action or a missing
            // extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Objects.equals(intent.getAction(), BROADCAST)) {
                if (Objects.equals(intent.getStringExtra("online_status"), "true")) {
                    Log.d("data", "true");
                } else {
                    Log.d("data", "false");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_menu_03);

        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        // Starting the service again restarts its broadcast chain rather than adding a second one,
        // so each visit to this screen gives the same five-second cadence.
        startService(new Intent(this, Networkservice.class));

        // Connectivity is checked only once, here; when offline, no connection attempt is made and
        // connect stays null.
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                connectionclass = new ConnectionClass();
                connect = connectionclass.CONN();
                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException e) {
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();
        }

        itemArrayList = new ArrayList<>();

        recyclerSys = findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);
        // A span count of 1 in the vertical direction makes the grid behave as a plain one-column
        // list.
        recyclerSys.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));

        tx_data = findViewById(R.id.tx_data);

        progressBar = findViewById(R.id.pbbar);
        // Hidden until a load starts; onPreExecute and onPostExecute toggle it.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so registrations stay balanced across start
        // and stop cycles.
        registerReceiver(broadcastReceiver, intentFilter);
        // An AsyncTask instance can execute only once, so each start creates a new one, and the
        // list reloads every time the screen becomes visible.
        new Get_Circumference().execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    private class Get_Circumference extends AsyncTask<String, Void, String> {
        /**
         * This value is returned when connect is null. onPostExecute receives it as r but decides
         * only on isSuccess.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
        private boolean isSuccess = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<String> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // With no connection, rows stays empty and isSuccess stays false, so onPostExecute
                // leaves the screen as it was.
                if (connect == null) {
                    isSuccess = false;
                } else {
                    // DISTINCT yields each area once, and ORDER BY sorts them in the database's
                    // collation order for that column.
                    String querycmd = "select distinct Circumference From Select_Fingerprint_Words_Circumference ORDER BY Circumference";
                    PreparedStatement cmd = connect.prepareStatement(querycmd);
                    Log.e("querycmd", querycmd);
                    ResultSet rs = cmd.executeQuery();
                    while (rs.next()) {
                        rows.add(rs.getString("Circumference"));
                    }
                    msg = "Data Found";
                    isSuccess = true;
                }
            } catch (Exception ex) {
                // The full stack trace becomes the task's result string.
                ex.printStackTrace();
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                msg = errors.toString();
                isSuccess = false;
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String r) {
            progressBar.setVisibility(View.GONE);
            // A failed load only hides the progress bar; the old adapter and count text remain.
            if (isSuccess) {
                // The list built off the UI thread is handed over only here. For example, rows of
                // three areas give three cards and the text " * Count : 3 * ".
                itemArrayList = rows;
                // A new adapter is created for each load instead of notifying the old one, so the
                // RecyclerView rebinds every card.
                myAppAdapter = new MyAppAdapter(itemArrayList, context);
                recyclerSys.setAdapter(myAppAdapter);
                tx_data.setText(" * Count : " + myAppAdapter.getItemCount() + " * ");
            }
        }
    }

    /**
     * Shows each string as one card. It keeps a reference to the list it is given, so the list
     * must not change while the adapter is attached.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        private final List<String> values;
        public Context context;

        public MyAppAdapter(List<String> myDataset, Context context) {
            this.values = myDataset;
            this.context = context;
        }

        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // The parent is passed for layout parameters, and attachToRoot is false because the
            // RecyclerView attaches the card itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_04_02, parent, false);
            return new MyAppAdapter.ViewHolder(v);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tx_Sora_Name;
            public CardView cardview;

            public ViewHolder(View v) {
                super(v);
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                cardview = v.findViewById(R.id.cardview);
            }
        }

        @Override
        public void onBindViewHolder(final MyAppAdapter.ViewHolder holder, final int position) {
            holder.tx_Sora_Name.setText(values.get(position));
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when the card was bound. Since each load installs
                    // a new adapter, that position indexes the same list the card displays.
                    Intent intent = new Intent(getApplicationContext(), Book_Main_Menu_03_01.class);
                    intent.putExtra("Search", values.get(position));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }
}
