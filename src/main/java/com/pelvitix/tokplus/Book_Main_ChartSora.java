/*
 * Searches rows whose aya_name contains the text passed in the "Search" extra, lists them one per
 * card with each occurrence highlighted, and shows how many were found. onCreate opens a JDBC
 * connection through ConnectionClass when Networkservice reports the device online, then prepares
 * the RecyclerView and header views. onStart registers the connectivity receiver and starts
 * Get_AyatDublicate, which queries off the main thread. Its onPostExecute then installs a new
 * MyAppAdapter over the loaded rows. The connect field is set in onCreate and read by the
 * background task, and SoraName feeds both the query pattern and the highlighting.
 */
package com.pelvitix.tokplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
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

public class Book_Main_ChartSora extends AppCompatActivity {
    final Context context = this;
    /**
     * Set once in onCreate and read later on the task's background thread. It stays null when the
     * device is offline or CONN returns null, and then every load ends with success false.
     */
    Connection connect;
    ConnectionClass connectionclass;

    /**
     * SoraName holds the "Search" extra. It is the LIKE pattern's core in the query and the
     * substring coloured in each row's text.
     */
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
     * Starts empty in onCreate. After a successful load it refers to the same list the current
     * adapter shows.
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
        setContentView(R.layout.book_main_menu_02_01);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras returns null when it has none
        // and the getString call would then throw.
        SoraName = extras.getString("Search");
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));

        //Check Internet Access*******************************************
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                connectionclass = new ConnectionClass();        // Connection Class Initialization
                connect = connectionclass.CONN();        // Connection Object
                // CONN may report failure by returning null rather than throwing. That case and a
                // NullPointerException both lead to the same long toast.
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
        // Three layout managers are set in turn and only this last one stays in effect: a
        // one-column vertical grid, so cards show as a single vertical list.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false);
        recyclerSys.setLayoutManager(mLayoutManager);		             //Set LayoutManager to RecyclerView
        tx_Data = findViewById(R.id.tx_Data);
        tx_adresss = findViewById(R.id.tx_adresss);
        // The header shows the search text itself.
        tx_adresss.setText(SoraName);
        // Hidden until the task's onPreExecute shows it.
        progressBar = findViewById(R.id.pbbar);  progressBar.setVisibility(View.GONE);
    }


    public static final String BROADCAST = "checkinternet";
    IntentFilter intentFilter;
    //BroadcastReceiver class…..
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Acts only on the "checkinternet" action and only on API 19 and above. An online_status
        // of exactly "true" shows "true"; any other value, or a missing extra, shows "false".
        public void onReceive(Context context, Intent intent) {
            // Android 4.4 and above
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Objects.equals(intent.getAction(), BROADCAST)) {
                    if (Objects.equals(intent.getStringExtra("online_status"), "true")) {
                        Toast.makeText(getApplicationContext(), "true", Toast.LENGTH_SHORT).show();
                        Log.d("data", "true");
                    } else {
                        Toast.makeText(getApplicationContext(), "false", Toast.LENGTH_SHORT).show();
                        Log.d("data", "false");
                    }
                }
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so each onStart pairs with one onStop.
        registerReceiver(broadcastReceiver, intentFilter);      //Register broadcast receiver to check the status of network connectivity
        // A new task is made each time, because an AsyncTask instance can execute only once. Every
        // return to the activity therefore reloads and replaces the list.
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
         * Keeps the list it is given rather than a copy. Binding and getItemCount read it
         * directly, so it must not change while this adapter is attached.
         */
        private final List<List_Order_08> values;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Sora_num;
            public TextView tx_Sora_Name;
            public TextView tx_Aya_Name;
            public TextView tx_countAyat;
            public TextView tx_WordSumAyat;
            public TextView tx_NumSumTagAyat;
            public LinearLayout layoutmain;
            public ImageView imagetype;
            public CardView cardview;

            public ViewHolder(View v) {
                super(v);
                layout = v;
                tx_Sora_num = v.findViewById(R.id.tx_Sora_num);
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                tx_Aya_Name = v.findViewById(R.id.tx_Aya_Name);
                tx_countAyat = v.findViewById(R.id.tx_countAyat);
                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);
                imagetype = v.findViewById(R.id.imagetype);
                cardview = v.findViewById(R.id.cardview);
            }
        }


        public MyAppAdapter(List<List_Order_08> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }


        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_select_03, parent, false);
            MyAppAdapter.ViewHolder vh = new MyAppAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            final List_Order_08 item = values.get(position);

            holder.tx_Sora_Name.setText(item.getName2());
            holder.tx_Aya_Name.setText(item.getName1());

            holder.tx_Sora_num.setText(" * " + item.getName7() + " * ");
            holder.tx_WordSumAyat.setText("كلماتها :  " + item.getName4() + " كلمة  ");
            holder.tx_NumSumTagAyat.setText("حروفها : " + item.getName5() + " حرف  ");
            holder.tx_countAyat.setText("أياتها : " + item.getName6() + " ايه  ");

            // getName8 must hold integer text, or parseInt throws NumberFormatException. The value
            // 0 selects the maka image and 1 selects madena; any other value sets no image.
            int YY = Integer.parseInt(values.get(position).getName8());
            if (YY == 0) {
                holder.imagetype.setImageResource(R.mipmap.maka);

            } else if (YY == 1) {
                holder.imagetype.setImageResource(R.mipmap.madena);

            }



            // Reads back the text just set, so highlighting works on exactly what the card
            // displays.
            String message = holder.tx_Aya_Name.getText().toString();
            String matchWord = SoraName;
            int offset = message.indexOf(matchWord, 0);


            Spannable wordtoSearch = new SpannableString(holder.tx_Aya_Name.getText());


            // Each pass searches from ofs, and ofs then moves to one past the match, so
            // overlapping matches are found. For example, with "aaa" and search "aa", matches at 0
            // and 1 are both coloured, and the search from 2 returns -1 and stops the loop.
            for (int ofs = 0; ofs < message.length() && offset != -1; offset = offset + 1) {
                //Color the word if matched or contained in a paragraph!

                offset = message.indexOf(SoraName, ofs);
                if (offset == -1)
                    break;
                else {
                    ofs = offset + 1;
                    wordtoSearch.setSpan(new BackgroundColorSpan(getResources()
                                    .getColor(R.color.yellowgreen)), offset, offset
                                    + SoraName.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //message to match + it's length
                    // The same Spannable is set after each new span, so the final call shows every
                    // span added so far.
                    holder.tx_Aya_Name.setText(wordtoSearch, TextView.BufferType.SPANNABLE);
                }
            }


            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }


        @Override
        public int getItemCount() {
            return values.size();
        }


    }

    /**
     * Runs the search off the main thread into rows, which become itemArrayList. success is read in
     * onPostExecute after doInBackground finishes.
     */
    private class Get_AyatDublicate extends AsyncTask<String, Void, String> {
        /**
         * Returned by doInBackground and handed to onPostExecute. It holds "Data Found", "No Data
         * found!" or a stack trace, depending on the outcome.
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
                // With no connection nothing is queried; msg keeps its default text and the list
                // is not replaced.
                if (connect == null) {
                    success = false;
                } else {
                    String query = "select * From Select_03 where aya_name Like ?  ORDER BY Sora_ID, Num_Aya";
                    PreparedStatement st = connect.prepareStatement(query);
                    // The search text is bound as a parameter and wrapped in %, so it matches
                    // anywhere in aya_name. Any % or _ inside the text act as LIKE wildcards.
                    st.setString(1, "%" + SoraName + "%");
                    Log.e("querycmd", query);
                    ResultSet rs = st.executeQuery();
                    if (rs != null) {

                        // A query that returns zero rows still sets success true, so an empty list
                        // is shown with a count of 0.
                        while (rs.next()) {
                            try {
                                // A row whose columns fail to read is printed and skipped, and the
                                // loop goes on with the next row.
                                rows.add(new List_Order_08(rs.getString("aya_name"),
                                        rs.getString("Sora_Name"),
                                        rs.getString("Num_Aya"),
                                        rs.getString("WordCountAyat"),
                                        rs.getString("NumericTagAyat"),
                                        rs.getString("Sora_Ayatnum"),
                                        rs.getString("Sora_ID"),
                                        rs.getString("Sora_Type")));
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
                // Any query failure is turned into its full stack trace text in msg and marks the
                // load unsuccessful.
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
            // The bar is hidden whatever the outcome.
            progressBar.setVisibility(View.GONE);
            // On failure msg holds the stack trace or status text, but it is never shown; the list
            // shown before stays as it was.
            if (success) {
                try {
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    int nm=   myAppAdapter.getItemCount();
                    // With 12 rows loaded, the header reads " * Count : 12 * ".
                    tx_Data.setText(" * Count : " +nm+" * ");
                } catch (Exception T) {


                }
            }
        }
    }









}
