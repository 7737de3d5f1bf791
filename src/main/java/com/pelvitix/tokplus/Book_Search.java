/*
 * Searches the Select_03 view for ayat whose aya_name_no_tage contains the typed text, and shows
 * the matches as cards ordered by Sora_ID, then Num_Aya. onCreate connects once and wires the
 * floating button. Each tap trims the text into editnamesersh, empties the shown list and starts a
 * Get_AyatDublicate task. That task binds the text into a LIKE pattern, gathers rows in its own
 * list and, on the UI thread, swaps them into a new MyAppAdapter and shows the count. Binding
 * reads editnamesersh again to colour every occurrence of the search text red, and nothing is
 * listed until the button is pressed.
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
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Book_Search extends AppCompatActivity {

    /**
     * Set once in onCreate and read on the worker thread by every search. While it is null, each
     * search ends with success false and the list stays cleared.
     */
    Connection connect;
    String MaintenanceNumber, WordSumAyat, NumSumTagAyat, errorMessage, SoraName;
    int UClientID, AreaID, CallType, CompanyID;
    TextView tx_adresss, tx_Data;
    ConnectionClass connectionclass;
    private RecyclerView recyclerSys, recyclerJobDate;
    private RecyclerView.LayoutManager mLayoutManager;
    final Context context = this;
    ProgressBar progressBar;
    FloatingActionButton flo_Serch;
    MyAppAdapter myAppAdapter;
    private ArrayList<List_Order_08> itemArrayList;
    public static final String BROADCAST = "checkinternet";
    IntentFilter intentFilter;
    /**
     * Holds the text to search for. It is read only when the button is tapped.
     */
    EditText ed_Searsh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_search);

        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);

        // CheckInternet Function
        Intent intent = new Intent(this, Networkservice.class);
        startService(intent);
        // When the device is offline no connection is attempted, so every later search finds
        // connect null.
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                connectionclass = new ConnectionClass();        //Connection Class Initialization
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
        // This list is what the click handler clears. After a successful search it is the very
        // list the current adapter shows.
        itemArrayList = new ArrayList<>();

        flo_Serch =   findViewById(R.id.flo_Serch);
        ed_Searsh =   findViewById(R.id.ed_Searsh);

        recyclerSys = findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);

        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(layoutManager);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerSys.setLayoutManager(gridLayoutManager);

        tx_Data = findViewById(R.id.tx_Data);
        progressBar = findViewById(R.id.pbbar);
        progressBar.setVisibility(View.GONE);
        flo_Serch = findViewById(R.id.flo_Serch);
        flo_Serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim removes outer spaces, so " ab " searches for "ab". An empty box gives the
                // pattern "%%", which matches every row whose aya_name_no_tage is not null.
                editnamesersh = ed_Searsh.getText().toString().trim();
                // Clearing here, and telling the shown adapter, empties the shown list at once,
                // even before the new results arrive.
                itemArrayList.clear();
                // Before the first successful search there is no adapter, hence the null check.
                if (myAppAdapter != null) myAppAdapter.notifyDataSetChanged();
                // A new task is needed for each tap because an AsyncTask runs only once. execute()
                // runs tasks one after another, so rapid taps finish in order and the last one's
                // rows stay shown.
                new Book_Search.Get_AyatDublicate().execute();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Only the receiver is registered here. Unlike a load-on-start screen, becoming visible
        // runs no query.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must stay paired with onStart, or unregistering throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
    }

    //// Broadcast FOR CHECK INTERNET
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // java.util.Objects needs API 19, hence the version guard. Objects.equals treats a
            // missing extra as not "true".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                if (Objects.equals(intent.getAction(), BROADCAST))
                    if (Objects.equals(intent.getStringExtra("online_status"), "true"))
                        Log.d("data", "true");
                    else
                        Log.d("data", "false");
        }
    };

    /**
     * The number of rows from the last successful search.
     */
    int li_count = 0;
    int li_type_Company = 0;
    int li_numdays = 0;
    /**
     * Shared by the click handler, which writes it, doInBackground, which binds it on a worker,
     * and onBindViewHolder, which highlights it.
     */
    String editnamesersh = "";

    private class Get_AyatDublicate extends AsyncTask<String, Void, String> {
        /**
         * Returned as is when connect is null. onPostExecute ignores it and acts on success alone.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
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
                // Without a connection no query runs, and the list cleared by the tap stays empty.
                if (connect == null) {
                    success = false;
                } else {
                    // The ? placeholder sends the text as a parameter, so quotes in the input are
                    // matched as text. Any % or _ the user types still act as LIKE wildcards.
                    String query = "select * From Select_03 " +
                            "where aya_name_no_tage Like ?  " +
                            "ORDER BY Sora_ID, Num_Aya";
                    PreparedStatement pstmt = connect.prepareStatement(query);
                    // For example, "ab" becomes "%ab%", which matches "ab" anywhere in
                    // aya_name_no_tage.
                    pstmt.setString(1, "%" + editnamesersh + "%");
                    Log.e("querycmd", query);
                    ResultSet rs = pstmt.executeQuery();
                    if (rs != null) {
                        // if resultset not null, compute its values
                        while (rs.next()) {
                            // The try sits inside the loop, so one unreadable row is skipped and
                            // the rest are still listed.
                            try {
                                // onBindViewHolder reads these back in order through getName1 to
                                // getName8. getName8 (Sora_Type) selects the image and getName7
                                // (Sora_ID) is shown as the number.
                                rows.add(new List_Order_08(rs.getString("aya_name_no_tage"), //0
                                        rs.getString("Sora_Name"), //1
                                        rs.getString("Num_Aya"), //2
                                        rs.getString("WordCountAyat"), //3
                                        rs.getString("NumericTagAyat"), //4
                                        rs.getString("NumSumTagAyat_Tag"), //5
                                        rs.getString("Sora_ID"), //6
                                        rs.getString("Sora_Type"))); //7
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
            progressBar.setVisibility(View.GONE);
            // On failure neither the adapter nor the count text is replaced.
            if (success) {
                try {
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    // Equals rows.size(). For example, 7 matches show " * Count : 7 * ".
                    li_count = myAppAdapter.getItemCount();
                    tx_Data.setText(" * Count : " + li_count + " * ");
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Shows one search's rows with card_select_03. Each card gets the sura name and number, the
     * aya text with its number, three counts and a type image, with the search text coloured in
     * the aya.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {

        private final List<List_Order_08> values;
        public Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tx_Sora_Name, tx_Aya_Name, tx_WordSumAyat, tx_NumSumTagAyat,
                    tx_NumSumTagAyat_Tag, tx_Sora_num;
            public View layout;
            public ImageView imagetype;
            public CardView cardview;
            public LinearLayout layoutmain;


            /**
             * Views are looked up once per holder, so rebinding a recycled card reuses them.
             */
            public ViewHolder(View v) {
                super(v);
                layout = v;
                tx_Sora_num = v.findViewById(R.id.tx_Sora_num);
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                tx_Aya_Name = v.findViewById(R.id.tx_Aya_Name);
                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);
                tx_NumSumTagAyat_Tag = v.findViewById(R.id.tx_NumSumTagAyat_Tag);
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
            // attachToRoot is false because RecyclerView adds the view itself. The parent only
            // supplies layout params.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_03, parent, false);
            MyAppAdapter.ViewHolder vh = new MyAppAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(MyAppAdapter.ViewHolder holder, final int position) {
            final List_Order_08 item = values.get(position);
            holder.tx_Sora_Name.setText(item.getName2());
            // The aya text is followed by its number, for example "text( 5 ) ". Highlighting scans
            // this combined string, so search text matching the digits or brackets is coloured
            // too.
            holder.tx_Aya_Name.setText(item.getName1() + "( " + item.getName3() + " ) ");
            // Shows Sora_ID (getName7) between stars.
            holder.tx_Sora_num.setText(" * " + item.getName7() + " * ");
            holder.tx_WordSumAyat.setText(" - " + item.getName4() + " كلمة  ");
            holder.tx_NumSumTagAyat.setText(" - " + item.getName5() + "حرف ابجدى ");
            holder.tx_NumSumTagAyat_Tag.setText(" - " + item.getName6() + " حرف صوتى ");

            // This parses getName8, the Sora_Type column. Only 0 and 1 change the image,
            // and any other value leaves imagetype as it was. A non-numeric value throws while
            // binding.
            int getImages = Integer.parseInt(values.get(position).getName8());
            if (getImages == 0) {
                holder.imagetype.setImageResource(R.mipmap.maka);

            } else if (getImages == 1) {
                holder.imagetype.setImageResource(R.mipmap.madena);

            }


            // Highlight every occurrence of the search text in the aya
            String fullText = holder.tx_Aya_Name.getText().toString();
            String searchText = editnamesersh;

            int strCount = 0;
            int firstIndex = fullText.indexOf(searchText, strCount);
            // One spannable collects every span. Each setText inside the loop re-applies it, and
            // the last call carries them all.
            Spannable spannable = new SpannableString(holder.tx_Aya_Name.getText());

            strCount = 0;
            // Each pass searches from strCount. Setting strCount to firstIndex + 1 also finds
            // overlapping matches: searching "aa" in "aaa" colours offsets 0 and 1. An empty
            // search text matches at every index as a zero-length span until strCount reaches the
            // length.
            while (strCount < fullText.length() && firstIndex != -1) {

                firstIndex = fullText.indexOf(searchText, strCount);
                if (firstIndex == -1)
                    break;
                else {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to characters
                    // inserted at either edge of the match.
                    spannable.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.red)),
                            firstIndex,
                            firstIndex + searchText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.tx_Aya_Name.setText(spannable, TextView.BufferType.SPANNABLE);
                }
                // Advancing by one character rather than by the match length is what allows
                // overlapping matches, and it guarantees the loop always progresses.
                strCount = firstIndex + 1;
            }

           holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });


        }


        @Override
        public int getItemCount() {
            // The size of the list this adapter was built with, which is one search's rows.
            return values.size();
        }
    }

}
