/*
 * Loads rows from the Get_duplicate_ayat_Total database view, sorted by WordCountAyat, and shows
 * each row as a card in a RecyclerView. onCreate opens a JDBC Connection through ConnectionClass
 * when Networkservice reports the device online. Each onStart registers the connectivity receiver
 * and launches a fresh Get_AyatDublicate task. That task runs the query off the main thread,
 * gathers rows into its own list and, on the UI thread, hands them to a new MyAppAdapter and shows
 * the item count. Tapping a card starts Book_Main_Menu_01 with the row's text and three of its
 * columns parsed as integers.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Book_Main_Subject extends AppCompatActivity {

    /**
     * Set once in onCreate and read by doInBackground on a worker thread. It stays null when the
     * device is offline or CONN returned null, and every load then ends with success false.
     */
    Connection connect;
    String MaintenanceNumber, CountAyat, WordSumAyat, NumSumTagAyat, errorMessage, SoraName;
    int UClientID, AreaID, SoraID, CallType, CompanyID;
    TextView tx_adresss, tx_Data;
    ConnectionClass connectionclass;
    private RecyclerView recyclerSys, recyclerJobDate;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The activity itself. It is used for Toasts and handed to the adapter, which keeps it for its
     * own Toasts.
     */
    final Context context = this;
    ProgressBar progressBar;
    LinearLayout content_View;
    MyAppAdapter myAppAdapter;
    private ArrayList<List_Order_08> itemArrayList;
    /**
     * The action the receiver checks. Only intents with exactly this action are logged.
     */
    public static final String BROADCAST = "checkinternet";
    IntentFilter intentFilter;
    DrawerLayout drawerLayout;
    ImageView opennavigation;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_menu);

        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);

        // CheckInternet Function
        Intent intent = new Intent(this, Networkservice.class);
        startService(intent);
        // Only an online device tries to connect. When offline, connect stays null, so the loads
        // started from onStart skip the query and show nothing.
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                connectionclass = new ConnectionClass();        //Connection Class Initialization
                // CONN is a static call. A null result leaves connect null, which doInBackground
                // treats as "no connection" rather than as an error.
                connect = ConnectionClass.CONN();        //Connection Object
                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";
                    Toast.makeText(context, "Check Your Internet Access!", Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException e) {
                // Internet connection exception is caught here
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, "Check Your Internet Access!", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();
        }
        // Gives itemArrayList a non-null empty list until a load succeeds and replaces it with
        // that load's rows.
        itemArrayList = new ArrayList<>();

        recyclerSys = findViewById(R.id.recyclerSys);
        // Tells RecyclerView that changes to the items never resize the RecyclerView itself, so it
        // can skip a full relayout when items change.
        recyclerSys.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);

        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(layoutManager);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerSys.setLayoutManager(gridLayoutManager);

        tx_Data = findViewById(R.id.tx_Data);
        progressBar = findViewById(R.id.pbbar);
        // Hidden until onPreExecute shows it for a load. onPostExecute hides it again whatever the
        // outcome.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here pairs with unregistration in onStop, so the receiver is live only
        // while the activity is visible. It needs the filter built in onCreate.
        registerReceiver(broadcastReceiver, intentFilter);
        // An AsyncTask instance can execute only once, so each onStart builds a new one. Returning
        // to this screen therefore reruns the query and rebuilds the adapter.
        new Book_Main_Subject.Get_AyatDublicate().execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must stay paired with the registerReceiver call in onStart. Unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
    }

    //// Broadcast FOR CHECK INTERNET
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // java.util.Objects needs API 19 (KITKAT), hence the version guard. Objects.equals
            // handles a null action or extra: a missing online_status extra logs "false".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                if (Objects.equals(intent.getAction(), BROADCAST))
                    if (Objects.equals(intent.getStringExtra("online_status"), "true"))
                        Log.d("data", "true");
                    else
                        Log.d("data", "false");
        }
    };

    int li_type_Company = 0;
    int li_numdays = 0;

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker. The
     * string that doInBackground returns arrives as onPostExecute's msg, but only the success flag
     * decides what onPostExecute does.
     */
    private class Get_AyatDublicate extends AsyncTask<String, Void, String> {
        /**
         * Returned unchanged when connect is null, because only the query branches and the catch
         * overwrite it.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
        /**
         * Written on the worker thread and read in onPostExecute. AsyncTask makes the worker's
         * writes visible there.
         */
        private boolean success = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_08> rows = new ArrayList<>();

        public Get_AyatDublicate() {
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // With no connection nothing is queried. onPostExecute then leaves the current
                // adapter and count untouched.
                if (connect == null) {
                    success = false;
                } else {
                    String query = "select * From Get_duplicate_ayat_Total " +
                            "ORDER BY WordCountAyat";
                    PreparedStatement pstmt = connect.prepareStatement(query);
                    Log.e("querycmd", query);
                    ResultSet rs = pstmt.executeQuery();
                    // An empty result still counts as success: the adapter gets zero rows and the
                    // count reads " * 0 * ".
                    if (rs != null) {
                        // if resultset not null, compute its values
                        while (rs.next()) {
                            // The try sits inside the loop, so a row whose columns fail to read is
                            // skipped and the remaining rows are still added.
                            try {
                                // onBindViewHolder and the click handler read these eight values
                                // through getName1 to getName8. The argument order here must stay
                                // in step with those reads.
                                rows.add(new List_Order_08(rs.getString("aya_name"), //0
                                        rs.getString("WordCountAyat"), //1
                                        rs.getString("NumSumTagAyat_Tag"), //2
                                        rs.getString("NumericTagAyat"), //3
                                        rs.getString("Circumference_Tag_aya"), //4
                                        rs.getString("Sphere_Volume"), //5
                                        rs.getString("Ball_Space"), //6
                                        rs.getString("counts"))); //7
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        msg = "Data Found";
                        success = true;
                    } else {
                        msg = "No Data found!";
                        success = false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                msg = errors.toString();
                success = false;
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {
            // Runs for success and failure alike, so the spinner never stays visible after a load.
            progressBar.setVisibility(View.GONE);
            // On failure the previously shown adapter and count text remain.
            if (success) {
                try {
                    // The adapter wraps this load's rows itself, not a copy. A reload builds a new
                    // list and a new adapter.
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    // Equals rows.size(). For example, 12 rows set the text to " * 12 * ".
                    int li_count = myAppAdapter.getItemCount();
                    tx_Data.setText(" * " + li_count + " * ");
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Wraps one load's rows. It inflates card_select_02 per card, fills eight labelled fields per
     * row and opens the detail screen on tap.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {

        private final List<List_Order_08> values;
        public Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tx_Sora_Name, tx_WordSumAyat, tx_NumSumTagAyat,
                    tx_NumSumTagAyat_Tag, tx_Circumference_Tag_aya, tx_Sphere_Volume, tx_Ball_Space, tx_counts, tx_Sora_num;
            public View layout;
            public ImageView imagetype;
            public CardView cardview;
            public LinearLayout layoutmain;


            /**
             * Views are looked up once per holder, so binding a recycled card does not call
             * findViewById again.
             */
            public ViewHolder(View v) {
                super(v);
                layout = v;
                tx_counts = v.findViewById(R.id.tx_counts);
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);
                tx_NumSumTagAyat_Tag = v.findViewById(R.id.tx_NumSumTagAyat_Tag);
                tx_Circumference_Tag_aya = v.findViewById(R.id.tx_Circumference_Tag_aya);
                tx_Sphere_Volume = v.findViewById(R.id.tx_Sphere_Volume);
                tx_Ball_Space = v.findViewById(R.id.tx_Ball_Space);
                cardview = v.findViewById(R.id.cardview);
            }
        }

        public MyAppAdapter(List<List_Order_08> myDataset, Context context) {
            values = myDataset;
            this.context = context;

        }

        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the view itself. The parent is
            // passed only so the card gets its layout params.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_02, parent, false);
            MyAppAdapter.ViewHolder vh = new MyAppAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyAppAdapter.ViewHolder holder, final int position) {
            // RecyclerView passes 0 <= position < getItemCount().
            final List_Order_08 item = values.get(position);
            holder.tx_Sora_Name.setText(item.getName1());
            // Each value is the column text as read, placed between fixed Arabic labels. For
            // example, counts "3" shows as " مكررة  * 3 * ".
            holder.tx_counts.setText(" مكررة  * " + item.getName8() + " * ");
            holder.tx_WordSumAyat.setText(" - " + item.getName2() + " كلمة  ");
            holder.tx_NumSumTagAyat.setText(" - " + item.getName4() + " ابجدى  ");
            holder.tx_NumSumTagAyat_Tag.setText(" - " + item.getName3() + " صوتى  ");
            holder.tx_Circumference_Tag_aya.setText("مساحتها كدائرة : " + item.getName5());
            holder.tx_Sphere_Volume.setText("حجمها ككورة :  " + item.getName6());
            holder.tx_Ball_Space.setText("مساحنها ككورة :  " + item.getName7());
            // A new listener is set on every bind, replacing the one left from the row this
            // recycled holder showed before, so a tap always opens the row now shown.
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent obj_intent = new Intent(getApplicationContext(), Book_Main_Menu_01.class);

                    // The position captured at bind time is used to read values again when the
                    // card is tapped.
                    String Search_1 = values.get(position).getName1();
                    // These three columns must hold integer text. A null or non-integer value
                    // makes parseInt throw NumberFormatException out of onClick, before
                    // startActivity is reached.
                    int Search_2 = Integer.parseInt(values.get(position).getName2());
                    int Search_3 = Integer.parseInt(values.get(position).getName4());
                    int Search_4 = Integer.parseInt(values.get(position).getName3());
                    Toast.makeText(context, "CompanyID\n" + Search_2 + " " + Search_3 + Search_4, Toast.LENGTH_LONG).show();
                    // Book_Main_Menu_01 must read these keys. NumericTagAyat carries getName4 and
                    // NumSumTagAyatTag carries getName3, matching the column order in
                    // doInBackground.
                    obj_intent.putExtra("Search", Search_1);
                    obj_intent.putExtra("WordCountAyat", Search_2);
                    obj_intent.putExtra("NumericTagAyat", Search_3);
                    obj_intent.putExtra("NumSumTagAyatTag", Search_4);

                    startActivity(obj_intent);

                }
            });


        }


        @Override
        public int getItemCount() {
            // The size of the list this adapter was built with, which is one load's rows.
            return values.size();
        }
    }

}
