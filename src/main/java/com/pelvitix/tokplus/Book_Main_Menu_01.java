/*
 * Shows the database rows that match a search name and three numbers passed in the starting
 * intent, loaded from a SQL database over JDBC. onCreate reads the intent extras, starts
 * Networkservice, opens a connection only when online, and sets up the RecyclerView and header.
 * onStart registers a status receiver and launches a new background load each time the screen
 * starts. The load runs the query off the main thread into its own list, then onPostExecute hands
 * that list to a new adapter and shows the row count. The connect field is set once in onCreate
 * and read by every later load.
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

public class Book_Main_Menu_01 extends AppCompatActivity {


    LinearLayout content_View;
    DrawerLayout drawerLayout;
    NavigationView navigationView;

    ConnectionClass connectionclass;
    /**
     * Set once in onCreate; it stays null when the device is offline or CONN() returns null, and
     * every later load then reports failure without querying.
     */
    Connection connect;
    /**
     * Action the receiver listens for; it is used both in intentFilter and in the check inside
     * onReceive.
     */
    public static final String BROADCAST = "checkinternet";
    IntentFilter intentFilter;
    ProgressBar progressBar;

    MyAppAdapter myAppAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerSys;
    private RecyclerView recyclerJobDate;
    TextView tx_adresss,tx_Data;
    ImageView opennavigation;
    String errorMessage;
    final Context context = this;

   int  CompanyID,SoraID ,AreaID,CallType,UClientID ;
    String SoraName, MaintenanceNumber;
    String CountAyat ,WordSumAyat,NumSumTagAyat;

    /**
     * Filled from the intent in onCreate; Bundle.getInt gives 0 for a missing key, so an absent
     * value is searched as "0".
     */
    int iWordCountAyat,iNumericTagAyat,iNumSumTagAyatTag;

    private ArrayList<List_Order_08> itemArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_menu_01);

        Intent intent = getIntent();

        // getExtras() must return a bundle here; the "Search" string is both the header text and
        // the first query parameter.
        SoraName = intent.getExtras().getString("Search");

        iWordCountAyat = intent.getExtras().getInt("WordCountAyat");
        iNumericTagAyat = intent.getExtras().getInt("NumericTagAyat");
        iNumSumTagAyatTag = intent.getExtras().getInt("NumSumTagAyatTag");

        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);

        //check internet connection
        Intent m = new Intent(this, Networkservice.class);
        startService(m);
        // A database connection is attempted only when isOnline reports a network; otherwise
        // connect keeps its default null.
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                connectionclass = new ConnectionClass();
                connect = ConnectionClass.CONN();
                if (connect == null) {
                    //no database connection could be opened
                   errorMessage = "Check Your Internet Access!";
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();


                }
            } catch (NullPointerException e) {
                //if System level null pointer exception occur handle it with exception
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();

            }
        } else {
            //If user is not connected to internet
            Toast.makeText(getApplicationContext(),"خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();
        }



        // The loader replaces this whole list in onPostExecute.
        itemArrayList = new ArrayList<>();
        recyclerSys = findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);
        //----------------instance
        mLayoutManager = new LinearLayoutManager(this);
        //--------------mode 1
        recyclerSys.setLayoutManager(mLayoutManager);
        //--------------mode 2
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(layoutManager);
        //---------------mode 3
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        // Each setLayoutManager call replaces the one before it, so this one-column vertical grid
        // is the layout in effect.
        recyclerSys.setLayoutManager(mLayoutManager);
        //------------------
        tx_Data = findViewById(R.id.tx_Data);




        tx_adresss = findViewById(R.id.tx_adresss);
        tx_adresss.setText(SoraName);



        progressBar = findViewById(R.id.pbbar);
        // Kept hidden until the loader's onPreExecute shows it.
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Only logs the online_status extra of BROADCAST intents; it changes no connection or screen
     * state.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Objects.equals(intent.getAction(), BROADCAST)) {
                    if (Objects.equals(intent.getStringExtra("online_status"), "true")) {
                        Log.d("data", "true");
                    } else {
                        Log.d("data", "false");
                    }
                }
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop; the two calls must stay paired, since
        // unregistering a receiver that is not registered throws.
        registerReceiver(broadcastReceiver, intentFilter);

        // A fresh load runs on every start, so returning to the screen queries again and rebuilds
        // the list.
        new Get_AyatDublicate().execute();


    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    int li_type_Company;

    int li_numdays;


    // get sys from server
    private class Get_AyatDublicate extends AsyncTask<String, Void, String> {
        String msg = "Internet/DB_Credentials/bottom For details!";
        /**
         * Set in doInBackground and read in onPostExecute on the main thread, which runs after the
         * background work ends.
         */
        private boolean success = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_08> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {



            try {
                // With no connection nothing is queried, msg keeps its default, and the shown list
                // stays as it was.
                if (connect == null) {
                    success = false;
                } else {
                    String querycmd;

                     querycmd = "select * From Get_duplicate_ayat "
                            + " where aya_name = ? "
                            + " and WordSumAyat = ?"
                            + " and NumSumTagAyat = ?"
                            + " and NumSumTagAyat_Tag = ?  "
                            + " ORDER BY Sora_ID, Num_Aya";

                    // Values are bound, not joined into the SQL. The three ints go in as strings,
                    // for example an iWordCountAyat of 12 is sent as "12".
                    PreparedStatement ps = connect.prepareStatement(querycmd);
                    ps.setString(1, SoraName);
                    ps.setString(2, String.valueOf(iWordCountAyat));
                    ps.setString(3, String.valueOf(iNumericTagAyat));
                    ps.setString(4, String.valueOf(iNumSumTagAyatTag));
                    Log.e("querycmd", querycmd);

                    ResultSet rs = ps.executeQuery();

                    if (rs != null) {
                        //records exist
                        while (rs.next()) {
                            try {
                                // A row whose columns can't be read is logged and skipped while
                                // later rows still load. The argument order maps columns to
                                // getName1 through getName8, and onBindViewHolder depends on that
                                // order.
                                rows.add(new List_Order_08(rs.getString("aya_name"), rs.getString("Sora_Name"), rs.getString("Num_Aya"), rs.getString("WordCountAyat"), rs.getString("NumericTagAyat"), rs.getString("Sora_Type"), rs.getString("Sora_Ayatnum"), rs.getString("Sora_ID")));

                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }
                        }
                        // An empty result also counts as success, so the list is emptied and the
                        // counter shows " * 0 * ".
                        msg = "Data Found";
                        success = true;
                    } else {
                        msg = "No Data found!";
                        success = false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                StringWriter writer = new StringWriter();
                ex.printStackTrace(new PrintWriter(writer));
                // The full stack trace becomes the message passed on to onPostExecute.
                msg = writer.toString();


                success = false;
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {
            //if the records are loaded fill the RecyclerView
            progressBar.setVisibility(View.GONE);
            // On failure the previous list and counter stay on screen and only the progress bar is
            // hidden.
            if (success) {
                try {

                    // This runs on the main thread, so the list is swapped and the adapter
                    // attached where the RecyclerView may be touched.
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    int outofCount = myAppAdapter.getItemCount();
                   // The count is the number of loaded rows, for example three rows show " * 3 *
                   // ".
                   tx_Data.setText(" * " + outofCount + " * ");

                } catch (Exception e) {

                }
            }
        }
    }


    //recycler for sys
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        public Context context;

        /**
         * Keeps the list it is given, so its size and contents are whatever the loader collected.
         */
        private final List<List_Order_08> values;

        public MyAppAdapter(List<List_Order_08> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_select_03, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final MyAppAdapter.ViewHolder holder, final int position) {
            // Fields follow the loader's column order: getName2 is Sora_Name, getName1 with
            // getName3 is aya_name with Num_Aya, and getName8 is Sora_ID.
            final List_Order_08 myListData = values.get(position);

            holder.tx_Sora_Name.setText(myListData.getName2());
            holder.tx_Aya_Name.setText(myListData.getName1() + " ( " + myListData.getName3() + " )");
            holder.tx_Sora_num.setText(" * " + myListData.getName8() + " * ");

            // getName4 and getName5 hold the WordCountAyat and NumericTagAyat columns, and
            // getName7 holds Sora_Ayatnum.
            holder.tx_WordSumAyat.setText("كلماتها : "+" " + myListData.getName4() + " كلمة "+" ");
            holder.tx_NumSumTagAyat.setText("حروفها : " + myListData.getName5() + " حرف "+" ");
            holder.    tx_countAyat.setText("اياتها : " + myListData.getName7() + " ايه "+" ");

            // 0 = Makki, 1 = Madani
            int li_type_Company ;
            // The Sora_Type column must parse as an integer. A value of 0 picks the maka image and
            // 1 picks madena; any other value sets no image here.
            li_type_Company = Integer.parseInt(values.get(position).getName6());


            if (li_type_Company == 0) {
                holder.imagetype.setImageResource(R.mipmap.maka);
            } else if (li_type_Company == 1) {
                holder.imagetype.setImageResource(R.mipmap.madena);
            }

            holder.cardview.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                        }
                   });

        }

        @Override
        public int getItemCount() {
            // Equals the number of rows the loader added.
            return values.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Sora_Name,tx_Aya_Name,
                    tx_Sora_num,tx_WordSumAyat,tx_NumSumTagAyat,tx_countAyat;
            public CardView cardview;
            public ImageView imagetype;

            public LinearLayout layoutmain;

            /**
             * Looks up the card_select_03 views once per holder, so each bind only sets text and
             * images on the stored references.
             */
            public ViewHolder(View v) {
                super(v);
                layout = v;

                tx_Sora_num = v.findViewById(R.id.tx_Sora_num);
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                tx_Aya_Name = v.findViewById(R.id.tx_Aya_Name);

                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);
                tx_countAyat = v.findViewById(R.id.tx_countAyat);

                imagetype = v.findViewById(R.id.imagetype);

                cardview = v.findViewById(R.id.cardview);


            }
        }
    }

}
