/*
 * Loads every row of Get_duplicate_ayat_Total, ordered by WordCountAyat, and lists them one per
 * card with their counts and measures. The activity's lifecycle matches the search screen.
 * onCreate opens the JDBC connection through ConnectionClass when Networkservice reports online
 * and sets up the views. onStart registers the connectivity receiver and starts Get_AyatDublicate,
 * whose onPostExecute installs a new MyAppAdapter and shows the row total. Tapping a card parses
 * three of its values as integers and opens Book_Main_Menu_01 with them and the card's aya text as
 * extras.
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

public class Book_Main_Menu extends AppCompatActivity {
    final Context context = this;
    /**
     * Set in onCreate and read on the task's background thread. It stays null when offline or when
     * CONN returns null, and then no list is loaded.
     */
    Connection connect;
    ConnectionClass connectionclass;

    String MaintenanceNumber, NumSumTagAyat, WordSumAyat, CountAyat, SoraName;
    String errorMessage;
    ProgressBar progressBar;
    LinearLayout content_View;
    private RecyclerView recyclerSys;
    private RecyclerView recyclerJobDate;
    MyAppAdapter myAppAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    ImageView opennavigation;
    TextView tx_Data, tx_adresss;
    /**
     * Starts empty. After a successful load it refers to the list the current adapter shows.
     */
    private ArrayList<List_Order_08> itemArrayList;
    int AreaID, SoraID;
    int CallType;
    int CompanyID;
    int UClientID;
    int li_type_Company = 0;
    int li_numdays = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_menu);
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));

        //Check Internet Access*******************************************
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                connectionclass = new ConnectionClass();        // Connection Class Initialization
                connect = connectionclass.CONN();        // Connection Object
                // CONN may signal failure by returning null instead of throwing. Both that case
                // and a NullPointerException show the same long toast.
                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException ex) {
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(getApplicationContext(), "خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();
        }//Check Internet :-------**********************************************************

         itemArrayList = new ArrayList<>();


          recyclerSys = findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);
        //Recycler View : AutoFitGridLayoutManager********************************
        RecyclerView.LayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(layoutManager);
        // Of the three layout managers set in turn, only this one-column vertical grid stays, so
        // cards appear as a single vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false);
        recyclerSys.setLayoutManager(mLayoutManager);		             //Set LayoutManager to RecyclerView
        tx_Data = findViewById(R.id.tx_Data);
        // Hidden until the task's onPreExecute shows it.
        progressBar = findViewById(R.id.pbbar);  progressBar.setVisibility(View.GONE);
    }


    public static final String BROADCAST = "checkinternet";
    IntentFilter intentFilter;
    //BroadcastReceiver class…..
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Only logs the online_status extra, and only for the "checkinternet" action on API 19 and
        // above. A value of exactly "true" logs "true"; anything else, including a missing extra,
        // logs "false".
        public void onReceive(Context context, Intent intent) {
            // Android 4.4 and above
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
        registerReceiver(broadcastReceiver, intentFilter);      //Register broadcast receiver to check the status of network connectivity

        // A fresh task is needed each start, since an AsyncTask instance executes only once.
        // Returning to the activity reloads the whole list.
        new Get_AyatDublicate().execute();



    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    // MyAppAdapter Start ************************
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        public Context context;
        /**
         * Keeps the caller's list rather than a copy, so the list must stay unchanged while this
         * adapter is attached.
         */
        private final List<List_Order_08> values;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Sora_num;
            public TextView tx_counts;
            public TextView tx_Sora_Name;
            public TextView tx_WordSumAyat;
            public TextView tx_NumSumTagAyat;
            public TextView tx_NumSumTagAyat_Tag;
            public TextView tx_Circumference_Tag_aya;
            public TextView tx_Sphere_Volume;
            public TextView tx_Ball_Space;
            public LinearLayout layoutmain;
            public ImageView imagetype;
            public CardView cardview;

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
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_select_02, parent, false);
            MyAppAdapter.ViewHolder vh = new MyAppAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final List_Order_08 item = values.get(position);


            holder.tx_Sora_Name.setText(item.getName1());
                // Each card's repeat count comes from getName8, framed by asterisks.
                holder.tx_counts.setText(" مكررة  * " + item.getName8() + " * ");
            holder.tx_WordSumAyat.setText(" - " + item.getName2() + " كلمة  ");
            holder.tx_NumSumTagAyat.setText(" - " + item.getName4() + " ابجدى  ");
            holder.tx_NumSumTagAyat_Tag.setText(" - " + item.getName3() + " صوتى  ");
            holder.tx_Circumference_Tag_aya.setText("مساحتها كدائرة : " + item.getName5());
            holder.tx_Sphere_Volume.setText("حجمها ككورة :  " + item.getName6() );
            holder.tx_Ball_Space.setText("مساحنها ككورة :  " + item.getName7() );



            // The listener captures this binding's position, and the tap reads values at that
            // position.
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                  public void onClick(View v) {
                        // Show Selected *************************************************************
                        String CompanyName = values.get(position).getName1();
                        // The three values read through getName2, getName4 and getName3 must be
                        // integer text, or parseInt throws NumberFormatException and no activity
                        // opens.
                        int WordSumAyat = Integer.parseInt(values.get(position).getName2());
                        int NumericTagAyat = Integer.parseInt(values.get(position).getName4());
                        int NumSumTagAyatTag = Integer.parseInt(values.get(position).getName3());

                        // After the " " string, the two later ints are joined as text, not added.
                        // For example, 5, 20 and 30 give "CompanyID\n5 2030".
                        Toast.makeText(context, "CompanyID\n" + WordSumAyat + " " + NumericTagAyat + NumSumTagAyatTag, Toast.LENGTH_LONG).show();

                        Intent applicationIntent = new Intent(getApplicationContext(), Book_Main_Menu_01.class);
                        // Book_Main_Menu_01 receives the aya text under "Search" and the three
                        // ints under their own keys.
                        applicationIntent.putExtra("Search", CompanyName);
                        applicationIntent.putExtra("WordCountAyat", WordSumAyat);
                      applicationIntent.putExtra("NumericTagAyat", NumericTagAyat);
                        applicationIntent.putExtra("NumSumTagAyatTag", NumSumTagAyatTag);

                        startActivity(applicationIntent);
                    }
                }
            );
        }


        @Override
        public int getItemCount() {
            return values.size();
        }
    }

    private class Get_AyatDublicate extends AsyncTask<String, Void, String> {
        /**
         * Returned by doInBackground and passed to onPostExecute as a status message or stack
         * trace. onPostExecute never displays it.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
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
                // Without a connection nothing is queried, and the task ends unsuccessful with the
                // default message.
                if (connect == null) {
                    success = false;
                } else {
                    // The query has no parameters, so every run loads the whole view, ordered by
                    // WordCountAyat.
                    String query = "select * From Get_duplicate_ayat_Total ORDER BY WordCountAyat";
                    PreparedStatement st = connect.prepareStatement(query);
                    Log.e("querycmd", query);
                    ResultSet rs = st.executeQuery();
                    if (rs != null) {

                        // Zero rows still count as success, which gives an empty list and a header
                        // of " * 0 * ".
                        while (rs.next()) {
                            try {
                                // A row whose columns fail to read is printed and skipped, and
                                // later rows are still loaded.
                                rows.add(new List_Order_08(rs.getString("aya_name"),
                                        rs.getString("WordCountAyat"),
                                        rs.getString("NumSumTagAyat_Tag"),
                                        rs.getString("NumericTagAyat"),
                                        rs.getString("Circumference_Tag_aya"),
                                        rs.getString("Sphere_Volume"),
                                        rs.getString("Ball_Space"),
                                        rs.getString("counts")));
                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }
                        }
                        msg = "Data Found";
                        success = true;
                    } else {
                        msg = "No Data found!";
                        success = false;
                    }
                }
            } catch (Exception e) {
                // Any query failure is captured as stack trace text in msg and leaves success
                // false.
                e.printStackTrace();
                StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                msg = writer.toString();
                success = false;
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {
            // The bar is hidden whether or not the load succeeded.
            progressBar.setVisibility(View.GONE);
            // On failure the previous adapter, if any, stays attached and the header is unchanged.
            if (success) {
                try {
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    int nm=   myAppAdapter.getItemCount();
                    // With 7 rows loaded, the header reads " * 7 * ".
                    tx_Data.setText(" * " +nm+" * ");
                } catch (Exception T) {


                }
            }
        }
    }









}
