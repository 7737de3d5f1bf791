/*
 * Loads rows from a database view and shows each one as a card in a single-column RecyclerView.
 * onCreate opens the shared Connection only when Networkservice reports the device online, and
 * onStart then runs Get_book_571428 on each start. The task reads every row ordered by Sora_ID and
 * Num_aya into its own list off the main thread. Only onPostExecute swaps that list in, builds a
 * fresh MyAppAdapter and shows the row count. MyAppAdapter fills text views and a three-slice pie
 * chart per row and colours each "181818" it finds in four of the texts red, while a receiver
 * registered from onStart to onStop logs network status broadcasts.
 */
package com.pelvitix.tokplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class Book_Main_181818 extends AppCompatActivity {

    /**
     * The same action string feeds the intent filter and the check inside the receiver, so
     * broadcasts with any other action are ignored.
     */
    public static final String BROADCAST = "checkinternet";
    private RecyclerView recyclerJobDate,recyclerSys;
    final Context context = this;
    ImageView opennavigation;
    private ArrayList<List_Order_013> itemArrayList;
    MyAppAdapter myAppAdapter;
    /**
     * Set only in onCreate and read by the background load; it stays null when the device is
     * offline or CONN() returns null, and the load then ends without changing the list.
     */
    Connection connect;
    IntentFilter intentFilter;
    String errorMessage;
    TextView tx_Data;
    TextView tx_adresss;
    int CallType;
    int CompanyID;
    String MaintenanceNumber;
    int UClientID;
    RecyclerView.LayoutManager mLayoutManager;
    ProgressBar progressBar;
    DrawerLayout drawerLayout;
    static final float END_SCALE = 0.7f;
    NavigationView navigationView;
    LinearLayout content_View;
    ConnectionClass connectionclass;
    int SoraID,AreaID;
    String SoraName;
    String CountAyat,WordSumAyat,NumSumTagAyat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_181818);
        // Filter for the network status broadcasts.
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));


        // A connection is attempted only when isOnline is true; otherwise connect stays null and
        // every later load finishes with success false.
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                connectionclass = new ConnectionClass();
                connect = connectionclass.CONN();
                // A null connection and a NullPointerException while connecting both end in the
                // same toast, and the activity carries on with connect unset.
                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException ex) {
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }
        }
        else {
            Toast.makeText(getApplicationContext(), "خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();
        }
        itemArrayList = new ArrayList<List_Order_013>();
        recyclerSys= findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);

        // Each setLayoutManager call replaces the one before, so the list is laid out by the
        // one-column vertical GridLayoutManager set last.
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(layoutManager);
        recyclerSys.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));

        tx_Data= findViewById(R.id.tx_Data);
        progressBar = findViewById(R.id.pbbar);
        // Hidden here and shown again only by the load's onPreExecute.
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Runs on every return to the foreground, so each start launches a new load that replaces the
     * list shown. Registering here pairs with the unregister in onStop.
     */
    protected void onStart()
    {
        super.onStart();
        registerReceiver(broadcastReceiver, intentFilter);
        new Get_book_571428().execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must stay paired with registerReceiver in onStart, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Objects.equals lets a broadcast with a null action fail the check instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT&&Objects.equals(intent.getAction(), BROADCAST)) {
                // The extra is compared as the string "true"; a missing extra reads as null and is
                // logged as false.
                if(Objects.equals(intent.getStringExtra("online_status"), "true")) {
                    Log.d("data", "true");
                }else {
                    Log.d("data", "false");
                }
            }
        }
    };

    int li_type_Company=0;
    int li_numdays=0;

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread,
     * so only the first and last touch views. The returned message reaches onPostExecute, which
     * reads only success.
     */
    private class Get_book_571428 extends AsyncTask<String, Void, String>
    {
        /**
         * Replaced by a status text or, on an exception, by the full stack trace.
         */
        String msg = "Internet/DB_Credentials/bottom For details!" ;
        private boolean success = false ;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_013> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }
        @Override
        protected String doInBackground(String... strings) {
            try {

                // With no connection, msg keeps its initial text and the screen keeps whatever an
                // earlier load left.
                if(connect == null) {
                    success =  false ;
                }

                else {
                    // Ordering by Sora_ID, then Num_aya, sets the order of the cards.
                    String query = "select * From Select_Num_181818 ORDER BY Sora_ID, Num_aya";
                    PreparedStatement preparedStatement = connect.prepareStatement(query);

                    Log.e("querycmd",query);
                    ResultSet rs = preparedStatement.executeQuery();

                if(rs != null) // if resultset not null, I add items to itemArraylist using class created
                {
                    while (rs.next()) {
                        // Each row has its own try, so a row whose columns cannot be read is
                        // logged and skipped while later rows still load.
                        try {

                            rows.add(new List_Order_013(
                                    rs.getString("aya_name"),
                                    rs.getString("Sora_Name"),
                                    rs.getString("Num_aya"),
                                    rs.getString("lettersTagOnWorleds"),
                                    rs.getString("lettersNoTagOnWorleds"),
                                    rs.getString("a_Sora_Ayatnum"),
                                    rs.getString("b_WordSumAyat"),
                                    rs.getString("c_count_word_aya"),
                                    rs.getString("d_NumSumTagAyat"),
                                    rs.getString("e_NumSumTagAyat_Tag"),
                                    rs.getString("Circumference_Tag_Sora"),
                                    rs.getString("Circumference_Tag_aya"),
                                    rs.getString("Sora_Type")
                            ));

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    // Set even when the query returns no rows, so an empty result still builds an
                    // adapter and shows a count of 0.
                    msg = "Data Found";
                    success = true ;
                }
                    else
                { msg = "No Data found!";
                    success = false ;}

                }
            } catch (Exception e) {
                e.printStackTrace();
                StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                msg = writer.toString();
                success = false ;
            }
            return msg ;
        }

        @Override
        protected void onPostExecute(String msg)
        {
            // Hidden on both success and failure, so a failed load never leaves the spinner
            // running.
            progressBar.setVisibility(View.GONE);
            if(success) {

                // If result found, set the list to the adapter
                try{
                    // The field now points at this load's list; the previous list and adapter are
                    // simply dropped.
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    // Equals the number of rows read, since the adapter counts the list it was
                    // given.
                    int countproduct = myAppAdapter.getItemCount();

                    // With 12 rows the count line reads " * 12 *  " followed by the word after it.
                    tx_Data.setText(("أيات تحتوى على 181818" + "\n * " + countproduct + " *  ايه "));

                } catch (Exception e) {
                }
            }
        }
    }



    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder>
    {

        private final List<List_Order_013> values;
        public Context context;

        public MyAppAdapter(List<List_Order_013> myDataset, Context context1)
        {
            // The adapter keeps a reference to the caller's list rather than a copy. A reload
            // builds a new list and a new adapter instead of changing this one.
            values = myDataset;
            context = context1;
        }
        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // attachToRoot is false because RecyclerView attaches the card itself; true would add
            // it to the parent twice.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_select_571428, parent, false);
            MyAppAdapter.ViewHolder vh = new MyAppAdapter.ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final MyAppAdapter.ViewHolder holder, final int position)
        {

            // position indexes the list passed to the constructor, which no code changes after the
            // adapter is built.
            final List_Order_013 MyListData = values.get(position);

            // With getName1 "A", getName3 "5" and getName2 "B" the text becomes "A( 5 )", a
            // newline, then "   B -".
            holder.tx_Aya_Name.setText((MyListData.getName1() +("( " +MyListData.getName3() +" )")+ "\n"+ "   " + MyListData.getName2() + " -")  );
            holder.tx_Circumference_Tag_Sora.setText((" مساحتها:"+ "  * " + MyListData.getName11()   ));

            holder.tx_WordSumAyat.setText(("قسمة عدد الحروف الصوتية على عدد كلمات الايه" + "\n"+ "   " + MyListData.getName4()  ));
            holder.tx_NumSumTagAyat.setText(("قسمة عدد الحروف الابجدية على عدد كلمات الايه" + "\n"+ "   " + MyListData.getName5()  ));
            holder.tx_Circumference_Tag_aya.setText(("مساحة الاية كدائرة :" + "\n"+ "   " + MyListData.getName12()  ));


            holder.tx_a_Sora_Ayatnum.setText((MyListData.getName6()  + " - " + "ايه" ));
            holder.tx_b_WordSumAyat.setText((MyListData.getName7()  + " - " + "كلمة" ));
            holder.tx_c_count_word_aya.setText((MyListData.getName8()  + " - " + "كلمات الايه" ));
            holder.tx_d_NumSumTagAyat.setText((MyListData.getName9()  + " - " + "ح ابجدى الايه" ));
            holder.tx_e_NumSumTagAyat_Tag.setText((MyListData.getName10()  + " - " + "ح صوتى الايه" ));

             // Holders are recycled, so the chart is cleared first; without this, slices from an
             // earlier row would pile onto this one.
             holder.pieChart.clearChart();
             // The three slice values come from Integer.parseInt on getName8, getName9 and
             // getName10, so those must be whole-number strings; anything else, null included,
             // throws out of onBindViewHolder.
             holder.pieChart.addPieSlice(
                        new PieModel(
                                "اياتها",
                                (Integer.parseInt(MyListData.getName8())),
                                Color.parseColor("#000000")));
             holder.pieChart.addPieSlice(
                        new PieModel(
                                "كلماتها",
                                (Integer.parseInt(MyListData.getName9())),
                                Color.parseColor("#FF0000")));

             holder.pieChart.addPieSlice(
                        new PieModel(
                                "حروفها",
                               (Integer.parseInt(MyListData.getName10())),
                                Color.parseColor("#f4b241")));

           // Animates the slices just added.
           holder.pieChart .startAnimation();

            // Highlight every occurrence of "181818" in red
            String text = holder.tx_WordSumAyat.getText().toString();
            String word = "181818";
            int fromIndex = 0;
            // Searching once before the loop lets the loop be skipped when there is no match,
            // leaving the plain text in place.
            fromIndex = text.indexOf(word, fromIndex);
            // Spans are added to one copy of the text, so each match found adds to the ones before
            // it.
            Spannable spannable = new SpannableString(holder.tx_WordSumAyat.getText());

            // The next search starts one character after the last match, so overlaps count: in
            // "18181818" matches start at 0 and 2, giving red spans 0–6 and 2–8; the next search,
            // from index 3, returns -1 and ends the loop.
            for (int i = 0; i < text.length() && fromIndex != -1; i = fromIndex + 1)
            {
                fromIndex = text.indexOf(word, i);
                if (fromIndex == -1) break; // not found
                // SPAN_EXCLUSIVE_EXCLUSIVE covers exactly the six matched characters and does not
                // grow if text is inserted at either edge.
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        fromIndex, fromIndex + word.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Set again after each match, so the view always shows every span found so far.
                holder.tx_WordSumAyat.setText(spannable, TextView.BufferType.SPANNABLE);
            }

            // The same search-and-colour procedure, applied to the alphabet-count text.
            String text1 = holder.tx_NumSumTagAyat.getText().toString();
            String word1 = "181818";
            int fromIndex1 = 0;
            fromIndex1 = text1.indexOf(word1, fromIndex1);
            Spannable spannable1 = new SpannableString(holder.tx_NumSumTagAyat.getText());

            for (int i = 0; i < text1.length() && fromIndex1 != -1; i = fromIndex1 + 1)
            {
                fromIndex1 = text1.indexOf(word1, i);
                if (fromIndex1 == -1) break; // not found
                spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        fromIndex1, fromIndex1 + word1.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tx_NumSumTagAyat.setText(spannable1, TextView.BufferType.SPANNABLE);
            }

            // The same procedure for the circle-area text of the sora.
            String text2 = holder.tx_Circumference_Tag_Sora.getText().toString();
            String word2 = "181818";
            int fromIndex2 = 0;
            fromIndex2 = text2.indexOf(word2, fromIndex2);
            Spannable spannable2 = new SpannableString(holder.tx_Circumference_Tag_Sora.getText());

            for (int i = 0; i < text2.length() && fromIndex2 != -1; i = fromIndex2 + 1)
            {
                fromIndex2 = text2.indexOf(word2, i);
                if (fromIndex2 == -1) break; // not found
                spannable2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        fromIndex2, fromIndex2 + word2.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tx_Circumference_Tag_Sora.setText(spannable2, TextView.BufferType.SPANNABLE);
            }

            // The same procedure for the circle-area text of the aya.
            String text3 = holder.tx_Circumference_Tag_aya.getText().toString();
            String word3 = "181818";
            int fromIndex3 = 0;
            fromIndex3 = text3.indexOf(word3, fromIndex3);
            Spannable spannable3 = new SpannableString(holder.tx_Circumference_Tag_aya.getText());

            for (int i = 0; i < text3.length() && fromIndex3 != -1; i = fromIndex3 + 1)
            {
                fromIndex3 = text3.indexOf(word3, i);
                if (fromIndex3 == -1) break; // not found
                spannable3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                        fromIndex3, fromIndex3 + word3.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tx_Circumference_Tag_aya.setText(spannable3, TextView.BufferType.SPANNABLE);
            }

            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount()
        {
            // The list is never changed after the adapter is built, so this count is fixed for the
            // adapter's lifetime.
            return values.size();
        }

        /**
         * Looks up each card's views once when the card is inflated, so binding a recycled card
         * reuses them without another findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tx_Aya_Name,tx_counts,tx_Sora_num;
            TextView tx_Circumference_Tag_Sora,tx_Circumference_Tag_aya;
            public TextView tx_WordSumAyat,tx_NumSumTagAyat;
            TextView tx_a_Sora_Ayatnum,tx_b_WordSumAyat,tx_c_count_word_aya,tx_d_NumSumTagAyat,tx_e_NumSumTagAyat_Tag;
            public View layout;
            public LinearLayout layoutmain;

            PieChart pieChart;
            public ImageView imagetype;
            public CardView cardview;

            public ViewHolder(View v)
            {
                super(v);

                // Keeps the whole card view alongside the single views found inside it.
                layout = v;

                tx_Aya_Name = v.findViewById(R.id.tx_Aya_Name);
                tx_Circumference_Tag_Sora = v.findViewById(R.id.tx_Circumference_Tag_Sora);
                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);
                tx_Circumference_Tag_aya = v.findViewById(R.id.tx_Circumference_Tag_aya);

                cardview= v.findViewById(R.id.cardview);

                pieChart = v.findViewById(R.id.piechart);

                tx_a_Sora_Ayatnum= v.findViewById(R.id.tx_a_Sora_Ayatnum);
                tx_b_WordSumAyat = v.findViewById(R.id.tx_b_WordSumAyat);
                tx_c_count_word_aya= v.findViewById(R.id.tx_c_count_word_aya);
                tx_d_NumSumTagAyat= v.findViewById(R.id.tx_d_NumSumTagAyat);
                tx_e_NumSumTagAyat_Tag= v.findViewById(R.id.tx_e_NumSumTagAyat_Tag);

            }
        }
    }

}
