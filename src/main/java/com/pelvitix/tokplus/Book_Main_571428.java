/*
 * Loads each row of the Select_Num_428571 database view, ordered by Sora_ID then Num_aya, and
 * shows each one as a card in a one-column vertical grid. onCreate opens a JDBC connection through
 * ConnectionClass.CONN() when Networkservice reports the device online, and looks up the views.
 * onStart registers the connectivity receiver and starts a new background load, and onStop
 * unregisters the receiver. The load task fills its own list off the main thread and, on success,
 * swaps it into itemArrayList behind a new MyAppAdapter. The adapter fills each card's text, draws
 * a three-slice pie chart from three numeric columns, and paints every "571428" in four text views
 * red.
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

public class Book_Main_571428 extends AppCompatActivity {
    int li_type_Company = 0, li_numdays = 0;
    String errorMessage;
    ConnectionClass connectionclass;
    /**
     * Set once in onCreate and read by every load task. It stays null when the device is offline
     * or CONN() fails, so every later load ends with success false and the screen keeps its empty
     * list.
     */
    Connection connect;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Starts empty in onCreate. A successful load replaces it with that load's rows, and the same
     * list object becomes the adapter's values.
     */
    private ArrayList<List_Order_013> itemArrayList;

    MyAppAdapter myAppAdapter;
    TextView tx_Data;


    /**
     * Action string for the filter built in onCreate. The receiver below ignores any intent whose
     * action differs.
     */
    public static final String BROADCAST = "checkinternet";
    IntentFilter intentFilter;

    final Context context = this;
    ImageView opennavigation;
    LinearLayout content_View;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    static final float END_SCALE = 0.7f;
    TextView tx_adresss;

    ProgressBar progressBar;

    private RecyclerView recyclerSys;
    private RecyclerView recyclerJobDate;


    int
            CompanyID ,
            CallType ,
            UClientID  ;

    String MaintenanceNumber,SoraName;

    int SoraID;
    int   AreaID;
    String  NumSumTagAyat,
            CountAyat,
            WordSumAyat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_571428);

        // The filter must exist before onStart registers the receiver with it, which onCreate
        // running first guarantees.
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this,Networkservice.class));

        // When offline, no connection is tried and connect stays null. The task started in onStart
        // then finds no connection and shows nothing.
        if (Networkservice.isOnline(getApplicationContext())){
            try {
                connectionclass = new ConnectionClass();
                // ConnectionClass.CONN() may return null. That case shows a toast and goes on
                // with an empty screen.
                connect = ConnectionClass.CONN();
                if (connect == null){
                    errorMessage = "Check Your Internet Access!";
                    Toast.makeText(context, "Check Your Internet Access!", Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException e) {
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, "Check Your Internet Access!", Toast.LENGTH_LONG).show();
            }

        }else{
            Toast.makeText(getApplicationContext(), "خطأ فى الاتصال " , Toast.LENGTH_SHORT).show();
        }



        itemArrayList = new ArrayList<List_Order_013>();

        recyclerSys= findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);

        //using a linear layout manager for my recycler view
        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);


        int columnWidth = 500;
        AutoFitGridLayoutManager manager = new AutoFitGridLayoutManager(Book_Main_571428.this, columnWidth);
        Book_Main_571428.this.recyclerSys.setLayoutManager(manager);

        // Three layout managers are set in turn, and only this last one stays in effect. A
        // vertical grid with one span lays the cards out one per row, like a list.
        RecyclerView.LayoutManager man = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        recyclerSys.setLayoutManager(man);

        tx_Data = findViewById(R.id.tx_Data);
        progressBar = findViewById(R.id.pbbar);
        // Hidden until a load's onPreExecute shows it. onPostExecute hides it again on both
        // success and failure.
        progressBar.setVisibility(View.GONE);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop. The two calls must stay paired across
        // the lifecycle, or unregistering throws IllegalArgumentException.
        registerReceiver(broadcastReceiver,intentFilter);
        // An AsyncTask instance can execute only once, so each onStart builds a new one. Coming
        // back to the screen therefore reloads everything from the database.
        Get_book_571428 s = new Get_book_571428();
        s.execute();

    }


        /**
         * onPreExecute runs on the main thread, doInBackground runs the query on a worker thread,
         * and onPostExecute returns to the main thread to publish the result. The outcome travels
         * through the success field, not the returned string.
         */
        private class Get_book_571428 extends AsyncTask<String,Void,String> {
            /**
             * Returned unchanged when there is no connection. onPostExecute receives it but reads
             * only success, so this text is never shown.
             */
            String msg = "Internet/DB_Credentials/bottom For details!";

            /**
             * Written in doInBackground and read in onPostExecute. AsyncTask makes the background
             * write visible to onPostExecute.
             */
            private boolean success = false;
            // This load's rows. They replace the shown list only in onPostExecute, so no list
            // that an adapter shows changes in the background.
            private final ArrayList<List_Order_013> rows = new ArrayList<>();
            @Override
            protected void onPreExecute() {
                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            protected String doInBackground(String... params) {
                try {
                    // No query is tried. msg keeps its default text and the load ends as a
                    // failure.
                    if (connect == null){
                        success = false;
                    }else{
                        // Sorting by surah and then by verse number gives the card order the
                        // adapter shows, because the rows are added in result order.
                        String query = "select * From Select_Num_428571 ORDER BY Sora_ID, Num_aya";
                        PreparedStatement preparedStatement = connect.prepareStatement(query);

                        Log.e("querycmd",query);
                        ResultSet rs = preparedStatement.executeQuery();

                        // A query with no rows still counts as success. The loop adds nothing, and
                        // an adapter with zero items is shown with 0 in the count line.
                        if (rs!= null){
                            while (rs.next()){
                                // A row whose columns fail to read or whose List_Order_013
                                // constructor throws is logged and skipped. The remaining rows
                                // still load, so the count can be lower than the view's row count.
                                try {
                                    rows.add(new List_Order_013(rs.getString("aya_name"),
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
                                            rs.getString("Sora_Type")));

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }

                            }
                            msg = "Data Found";
                            success = true;
                        }else{
                            msg = "No Data found!";
                            success = false;
                        }
                    }

                }
                catch (Exception ex){
                    // Any failure in preparing or running the query lands here. The full stack
                    // trace becomes msg, and success is false.
                    ex.printStackTrace();
                    //to show all the exception message
                    StringWriter errors = new StringWriter();
                    ex.printStackTrace(new PrintWriter(errors));
                    msg = errors.toString() ;
                    success = false;

                }

                return msg ;
            }

            @Override
            protected void onPostExecute(String msg) {
                progressBar.setVisibility(View.GONE);
                // On failure nothing changes. The old adapter, list and count text stay as they
                // were.
                if (success == false){
                }else{
                    try {
                        // The swap runs on the main thread, so the list an adapter shows is never
                        // changed while the worker thread is still adding rows.
                        itemArrayList = rows;
                        myAppAdapter = new MyAppAdapter(itemArrayList,Book_Main_571428.this.context);
                        recyclerSys.setAdapter(myAppAdapter);
                        int numJob = myAppAdapter.getItemCount();
                        // The count is the adapter's item count, so it matches the cards shown.
                        // For example, 12 loaded rows put " * 12 * " into the label.
                        tx_Data.setText(" أيات تحتوى على"+"571428 \n * "+String.valueOf(numJob) + " *  ايه ");
                    }catch (Exception ex){

                    }

                }
            }
        }

    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder>
    {

        /**
         * Kept by reference, so the adapter and the activity's itemArrayList share one list.
         */
        private final List<List_Order_013> values;
        public Context context;

        public MyAppAdapter(List<List_Order_013> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            LayoutInflater li = LayoutInflater.from(parent.getContext());
            View view = li.inflate(R.layout.card_select_571428,parent,false);

            return new MyAppAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyAppAdapter.ViewHolder holder, final int position)  {
            // position runs from 0 to values.size() - 1, as RecyclerView asks only for positions
            // below getItemCount().
            final List_Order_013 mydata =  values.get(position);

            holder.tx_Aya_Name.setText(mydata.getName1() +"( "+mydata.getName3()+" )"+"\n"+"   "+mydata.getName2() +" -");
            holder.tx_Circumference_Tag_Sora.setText( " مساحتها: "+ " * " + mydata.getName11());


            holder.tx_WordSumAyat.setText("قسمة عدد الحروف الصوتية على عدد كلمات الايه"+"\n   "+mydata.getName4());
            holder.tx_NumSumTagAyat.setText("قسمة عدد الحروف الابجدية على عدد كلمات الايه"+"\n   "+mydata.getName5());

            holder.tx_Circumference_Tag_aya.setText("مساحة الاية كدائرة :"+"\n   "+mydata.getName12());

            holder.tx_a_Sora_Ayatnum.setText (mydata.getName6()  +" - ايه");
            holder.tx_b_WordSumAyat.setText    (mydata.getName7()  +" - كلمة");
            holder.tx_c_count_word_aya.setText(mydata.getName8()  +" - كلمات الايه");
            holder.tx_d_NumSumTagAyat.setText (mydata.getName9()  +" - ح ابجدى الايه");
            holder.tx_e_NumSumTagAyat_Tag.setText(mydata.getName10()+ " - ح صوتى الايه");


            // A holder is reused for other rows, so old slices are cleared before this row's three
            // slices are added. Without this, slices from earlier rows would pile up on the chart.
            holder.pieChart.clearChart();
            // The three slice values must be integer text. parseInt throws on null, empty or
            // decimal text such as "3.5", and nothing in this method catches it.
            holder.pieChart.addPieSlice(
                    new PieModel(
                            "اياتها",
                            Integer.parseInt(mydata.getName8()),
                            Color.parseColor("#000000")));
            holder.pieChart.addPieSlice(
                    new PieModel(
                            "كلماتها",
                            Integer.parseInt(mydata.getName9()),
                            Color.parseColor("#FF0000")));
            holder.pieChart.addPieSlice(
                    new PieModel(
                            "حروفها",
                            Integer.parseInt(mydata.getName10()),
                            Color.parseColor("#f4b241")));
            holder.pieChart.startAnimation();

            //for text color :
            String str8 = holder.tx_WordSumAyat.getText().toString();
            int idx = str8.indexOf("571428", 0);
            Spannable WordToSpan = new SpannableString(holder.tx_WordSumAyat.getText());
            // The loop stops when indexOf returns -1, as well as at the end of the text. Setting
            // the counter to the hit's index means each search begins one character past the last
            // hit.
            for (int i11 = 0; i11 < str8.length() && idx != -1; i11++) {
                idx = str8.indexOf("571428", i11);

                if (idx == -1)
                    break;
                {
                    WordToSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                            idx, idx + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The text is set again after each new span. The last call carries every span.
                    holder.tx_WordSumAyat.setText(WordToSpan, TextView.BufferType.SPANNABLE);
                }

                i11 = idx;
            }

            // Same scan as above, on the letter-ratio text.
            String str7 = holder.tx_NumSumTagAyat.getText().toString();
            int idx2 = str7.indexOf("571428", 0);
            Spannable WordToSpan2 = new SpannableString(holder.tx_NumSumTagAyat.getText());
            for (int i12 = 0; i12 < str7.length() && idx2 != -1; i12++) {
                idx2 = str7.indexOf("571428", i12);

                if (idx2 == -1)
                    break;
                {
                    WordToSpan2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                            idx2, idx2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tx_NumSumTagAyat.setText(WordToSpan2, TextView.BufferType.SPANNABLE);
                }

                i12 = idx2;
            }

            // Same scan on the surah-area text. The value follows " * ", so a hit there is always
            // after the label.
            String str9 = holder.tx_Circumference_Tag_Sora.getText().toString();
            int idx4 = str9.indexOf("571428", 0);
            Spannable WordToSpan4 = new SpannableString(holder.tx_Circumference_Tag_Sora.getText());
            for (int i14 = 0; i14 < str9.length() && idx4 != -1; i14++) {
                idx4 = str9.indexOf("571428", i14);

                if (idx4 == -1)
                    break;
                {
                    WordToSpan4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                            idx4, idx4 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tx_Circumference_Tag_Sora.setText(WordToSpan4, TextView.BufferType.SPANNABLE);
                }

                i14 = idx4;
            }

            // Same scan on the verse-circle text.
            String str10 = holder.tx_Circumference_Tag_aya.getText().toString();
            int idx5 = str10.indexOf("571428", 0);
            Spannable WordToSpan5 = new SpannableString(holder.tx_Circumference_Tag_aya.getText());
            for (int i15 = 0; i15 < str10.length() && idx5 != -1; i15++) {
                idx5 = str10.indexOf("571428", i15);

                if (idx5 == -1)
                    break;
                {
                    WordToSpan5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
                            idx5, idx5 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tx_Circumference_Tag_aya.setText(WordToSpan5, TextView.BufferType.SPANNABLE);
                }

                i15 = idx5;
            }


                    holder.cardview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                }


        @Override
        public int getItemCount() {
            // Reads the list's size each time, so the count always matches the list this adapter
            // was built with.
            return values.size();
        }

        /**
         * Looks up each card's views once, when its layout is inflated. onBindViewHolder then only
         * sets their contents.
         */
        public  class ViewHolder extends RecyclerView.ViewHolder{
            public TextView tx_Sora_num, tx_counts;
            public ImageView imagetype;
            public TextView tx_Aya_Name;

            TextView tx_a_Sora_Ayatnum,tx_b_WordSumAyat,tx_c_count_word_aya, tx_d_NumSumTagAyat,tx_e_NumSumTagAyat_Tag;

            TextView tx_Circumference_Tag_Sora,tx_Circumference_Tag_aya;
            public LinearLayout layoutmain;

            public TextView tx_WordSumAyat, tx_NumSumTagAyat;
            public View layout;
            public CardView cardview;
            PieChart pieChart;



            public ViewHolder(View v){
                super(v);
                layout = v;

                tx_Aya_Name = v.findViewById(R.id.tx_Aya_Name);
                tx_Circumference_Tag_Sora = v.findViewById(R.id.tx_Circumference_Tag_Sora);
                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);
                tx_Circumference_Tag_aya = v.findViewById(R.id.tx_Circumference_Tag_aya);
                cardview = v.findViewById(R.id.cardview);

                // The chart's view id is piechart, and it is cleared and refilled on every bind.
                pieChart = v.findViewById(R.id.piechart);

                tx_a_Sora_Ayatnum = v.findViewById(R.id.tx_a_Sora_Ayatnum);
                tx_b_WordSumAyat = v.findViewById(R.id.tx_b_WordSumAyat);
                tx_c_count_word_aya = v.findViewById(R.id.tx_c_count_word_aya);
                tx_d_NumSumTagAyat = v.findViewById(R.id.tx_d_NumSumTagAyat);
                tx_e_NumSumTagAyat_Tag = v.findViewById(R.id.tx_e_NumSumTagAyat_Tag);





            }
        }
    }

    /**
     * Logs only the online status it receives and changes nothing on screen. Objects.equals exists
     * only from API 19 (KITKAT), so older devices skip the whole body.
     */
    public BroadcastReceiver broadcastReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                if (Objects.equals(intent.getAction(), BROADCAST)){
                    // The status arrives as the string extra online_status. A missing extra
                    // compares as null and takes the "false" branch.
                    if (Objects.equals(intent.getStringExtra("online_status"),"true")){
                        Log.d("data","true");
                    }else {
                        Log.d("data","false");
                    }
                }
            }
        }
    };
    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with registerReceiver in onStart, so each visible period registers exactly once
        // and unregisters exactly once.
        unregisterReceiver(broadcastReceiver);
    }   }
