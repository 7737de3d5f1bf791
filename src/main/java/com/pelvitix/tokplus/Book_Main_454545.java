/*
 * Loads rows from the Select_Num_454545 source over a JDBC connection and shows each row as a card
 * in a RecyclerView. onCreate opens the shared connection and looks up the views. onStart
 * registers a receiver for the "checkinternet" broadcast and starts Get_book_571428. That task
 * queries in the background, then on the main thread swaps its rows into itemArrayList and
 * attaches a new MyAppAdapter. The adapter fills each card with text, a three-slice pie chart and
 * red spans over each occurrence of "454545" in four text fields, while onStop unregisters the
 * receiver that onStart registered.
 */
package com.pelvitix.tokplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class Book_Main_454545 extends AppCompatActivity {
    TextView tx_Data;
    String errorMessage;
    /**
     * Set when the activity is constructed, so it is the activity itself; it is used for the
     * toasts and passed to each adapter.
     */
    final Context context = this;
    ProgressBar progressBar;
    /**
     * Opened once in onCreate and shared with the loading task. It stays null when the device is
     * offline or ConnectionClass.CONN() returns null, and doInBackground then skips the query.
     */
    Connection connect;
    ConnectionClass connectionclass;
    private RecyclerView recyclerSys;
    /**
     * Never changed in place: each successful load replaces it with the task's own row list.
     */
    private ArrayList<List_Order_013> itemArrayList;
    RecyclerView.LayoutManager mLayoutManager;
    IntentFilter intentFilter;
    /**
     * Used both to build intentFilter and to match incoming intents in broadcastReceiver, so the
     * two always agree.
     */
    public static final String BROADCAST = "checkinternet";
    /**
     * Rebuilt on every successful load, because onStart runs a new task each time the screen
     * becomes visible.
     */
    MyAppAdapter myAppAdapter;
    private RecyclerView recyclerJobDate;
    TextView tx_adresss;
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_454545);
        // The filter must exist before onStart passes it to registerReceiver, which is why it is
        // built here rather than there.
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));

        // A connection is only attempted when Networkservice.isOnline reports connectivity;
        // otherwise connect stays null and only a short toast is shown.
        if(Networkservice.isOnline(getApplicationContext())){
            try {
                connectionclass = new ConnectionClass();        // Connection Class Initialization
                connect = ConnectionClass.CONN();
                // A null connection is reported with a long toast, and connect is left null for
                // doInBackground to detect.
                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";
                    Toast toast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG);
                    toast.show();
                }
            } catch (NullPointerException e) {
                // A NullPointerException raised while connecting gets the same message as a null
                // connection.
                errorMessage = "Check Your Internet Access!";
                Toast toast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG);
                toast.show();
            }
        }
        else{
            Toast.makeText(getApplicationContext(),"خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();
        }


        itemArrayList = new ArrayList<>();

        recyclerSys = findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);

        recyclerSys.setLayoutManager(mLayoutManager);

        // Each setLayoutManager call replaces the one before it, so the one-column vertical
        // GridLayoutManager set last is the one in effect.
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(layoutManager);
        // This local shadows the mLayoutManager field, which keeps the LinearLayoutManager.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        recyclerSys.setLayoutManager(mLayoutManager);



        tx_Data= findViewById(R.id.tx_Data);
        progressBar = findViewById(R.id.pbbar);
        // Stays hidden until the task's onPreExecute shows it, and onPostExecute hides it again.
        progressBar.setVisibility(View.GONE);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the unregisterReceiver in onStop, so the receiver is only registered while
        // the screen is visible.
        registerReceiver(broadcastReceiver, intentFilter);
        // An AsyncTask instance can run only once, so every start creates a new task, and the list
        // is reloaded each time the screen returns.
        new Get_book_571428().execute();

    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Only logs the "online_status" extra. The text "true" logs true, and any other value,
     * including a missing extra, logs false. It does not reload data or touch the views.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Below KITKAT the receiver ignores every intent.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                if (Objects.equals(intent.getAction(), BROADCAST)) {

                    String online_status = intent.getStringExtra("online_status");

                    if (Objects.equals(online_status, "true")) {
                        Log.d("data", "true");
                    }else{
                        Log.d("data", "false");
                    }
                }
            }
        }
    };

    /**
     * success and rows are written in doInBackground and read in onPostExecute, which AsyncTask
     * runs only after the background work has finished.
     */
    private class Get_book_571428 extends AsyncTask<String, Void, String> {
        /**
         * Returned unchanged only when connect is null; each other branch overwrites it.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
        private boolean success = false;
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
                if (connect == null) {
                    success = false;
                } else {
                    // The ORDER BY makes list position follow Sora_ID, then Num_aya.
                    String query ="select * From Select_Num_454545 ORDER BY Sora_ID, Num_aya";
                    PreparedStatement preparedStatement = connect.prepareStatement(query);
                    Log.e("querycmd",query);
                    ResultSet rs = preparedStatement.executeQuery();
                    // By JDBC rules an empty result is a ResultSet with no rows, not null, so zero
                    // rows still reach the success branch and show a count of 0.
                    if(rs!=null)
                    {
                        while (rs.next()) {
                            // A row whose construction throws is logged and skipped, and the loop
                            // moves on to the next row. The count shown can therefore be lower
                            // than the number of rows returned.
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

                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }

                        }
                        msg = "Data Found";
                        success = true;
                    }
                    else {
                        msg = "No Data found!";
                        success = false;
                    }

                }
            } catch (Exception ex) {
                // Any failure while preparing or running the query marks the load as failed and
                // stores the full stack trace in msg. onPostExecute receives msg but does not show
                // it.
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
                // On failure the list and adapter are left as they were, so the result of an
                // earlier successful load stays on screen.
                if(success==true) {
                    try {
                        // The swap happens here on the main thread, so the list held by an
                        // attached adapter never changes during a background read.
                        itemArrayList = rows;
                        myAppAdapter = new MyAppAdapter(itemArrayList, context);
                        recyclerSys.setAdapter(myAppAdapter);
                        // The count equals the number of rows built; for example, 12 rows put "*
                        // 12 *" into the heading text.
                        int counts = myAppAdapter.getItemCount();
                        tx_Data.setText("أيات تحتوى على 454545\n * " + counts + " *  ايه ");
                    } catch (Exception r) {
                    }
                }
            }

        }

    /**
     * Binds each List_Order_013 by position to a card. It keeps the list reference it was given,
     * so a later reassignment of itemArrayList does not affect an adapter that already exists.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        private final List<List_Order_013> values;
        public Context context;

        public MyAppAdapter(List<List_Order_013> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_select_571428, parent, false);
            // Each holder looks up its child views once, and recycled cards reuse them.
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            final List_Order_013 myListData = values.get(i);
            // Puts getName1 first, getName3 in parentheses after it, and getName2 on a new
            // indented line.
            viewHolder.tx_Aya_Name.setText(myListData.getName1() + "( " +myListData.getName3() + " )"+"\n   "+myListData.getName2()+" -");
            viewHolder.tx_Circumference_Tag_Sora.setText(" مساحتها: "+" * " + myListData.getName11());
            viewHolder.tx_WordSumAyat.setText("قسمة عدد الحروف الصوتية على عدد كلمات الايه"+"\n   "+myListData.getName4());
            viewHolder.tx_NumSumTagAyat.setText("قسمة عدد الحروف الابجدية على عدد كلمات الايه"+"\n   "+myListData.getName5());

            viewHolder.tx_Circumference_Tag_aya.setText("مساحة الاية كدائرة :"+"\n   "+myListData.getName12());

            viewHolder.tx_a_Sora_Ayatnum.setText(myListData.getName6() + " - ايه");
            viewHolder.tx_b_WordSumAyat.setText(myListData.getName7() + " - كلمة");
            viewHolder.tx_c_count_word_aya.setText(myListData.getName8() + " - كلمات الايه");
            viewHolder.tx_d_NumSumTagAyat.setText(myListData.getName9() + " - ح ابجدى الايه");
            viewHolder.tx_e_NumSumTagAyat_Tag.setText(myListData.getName10() +" - ح صوتى الايه");

            // Holders are recycled, so the chart is cleared first; otherwise slices from the
            // previously bound row would pile up.
            viewHolder.pieChart.clearChart();
            // Integer.parseInt throws NumberFormatException when getName8, getName9 or getName10
            // is null or not an integer, and the exception escapes onBindViewHolder.
            viewHolder.pieChart.addPieSlice(new PieModel("اياتها", Integer.parseInt(myListData.getName8()), Color.parseColor("#000000")));
            viewHolder.pieChart.addPieSlice(new PieModel("كلماتها", Integer.parseInt(myListData.getName9()), Color.parseColor("#FF0000")));
            viewHolder.pieChart.addPieSlice(new PieModel("حروفها", Integer.parseInt(myListData.getName10()), Color.parseColor("#f4b241")));


            viewHolder.pieChart.startAnimation();

            // Highlight every occurrence of the tag in red in each text field
            String tt = String.valueOf(viewHolder.tx_WordSumAyat.getText());
            String sstag="454545";


            // If the tag is absent from the text, this index is -1 and the loop stops on its first
            // pass.
            final int square_bracket_first_tt = tt.indexOf(sstag, 0);

            Spannable spann1 = new SpannableString(viewHolder.tx_WordSumAyat.getText());

            // Each pass searches from i2 and colors six characters, the length of "454545". It
            // then sets i2 one past the match start, and the loop's increment moves it one
            // further. Worked example on "45454545": matches are found at 0, then at 2, and the
            // search from 4 returns -1.
            for (int i2 = 0; i2 < tt.length(); i2++) {
                if (square_bracket_first_tt == -1) {
                    break;
                }
                final int square_bracket_last_tt = tt.indexOf(sstag, i2);
                if (square_bracket_last_tt == -1) {
                    break;
                }
                spann1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), square_bracket_last_tt, square_bracket_last_tt + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The same Spannable is set again after each span is added, so the final call
                // shows every span.
                viewHolder.tx_WordSumAyat.setText(spann1, TextView.BufferType.SPANNABLE);
                i2 = square_bracket_last_tt + 1;
            }

            // Same highlighting loop as above, applied to the alphabet-letters field.
            String aa = String.valueOf(viewHolder.tx_NumSumTagAyat.getText());

            final int square_bracket_first_aa = aa.indexOf(sstag, 0);

            Spannable spann2 = new SpannableString(viewHolder.tx_NumSumTagAyat.getText());
            for (int i3 = 0; i3 < aa.length(); i3++) {
                if (square_bracket_first_aa == -1) {
                    break;
                }
                final int square_bracket_last_aa = aa.indexOf(sstag, i3);
                if (square_bracket_last_aa == -1) {
                    break;
                }
                spann2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), square_bracket_last_aa, square_bracket_last_aa + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tx_NumSumTagAyat.setText(spann2, TextView.BufferType.SPANNABLE);
                i3 = square_bracket_last_aa + 1;
            }

            // Same highlighting loop, applied to the area text built from getName11.
            String pp = String.valueOf(viewHolder.tx_Circumference_Tag_Sora.getText());

            final int square_bracket_first_pp = pp.indexOf(sstag, 0);

            Spannable spann3 = new SpannableString(viewHolder.tx_Circumference_Tag_Sora.getText());
            for (int i4 = 0; i4 < pp.length(); i4++) {
                if (square_bracket_first_pp == -1) {
                    break;
                }
                final int square_bracket_last_pp = pp.indexOf(sstag, i4);

                if (square_bracket_last_pp == -1) {
                    break;
                }
                spann3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), square_bracket_last_pp, square_bracket_last_pp + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tx_Circumference_Tag_Sora.setText(spann3, TextView.BufferType.SPANNABLE);
                i4 = square_bracket_last_pp + 1;
            }
            // Same highlighting loop, applied to the circle-area text built from getName12.
            String tf = String.valueOf(viewHolder.tx_Circumference_Tag_aya.getText());

            final int square_bracket_first_tf = tf.indexOf(sstag, 0);

            Spannable spann4 = new SpannableString(viewHolder.tx_Circumference_Tag_aya.getText());
            for (int i5 = 0; i5 < tf.length(); i5++) {
                if (square_bracket_first_tf == -1) {
                    break;
                }
                final int square_bracket_last_tf = tf.indexOf(sstag, i5);

                if (square_bracket_last_tf == -1) {
                    break;
                }
                spann4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), square_bracket_last_tf, square_bracket_last_tf + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tx_Circumference_Tag_aya.setText(spann4, TextView.BufferType.SPANNABLE);
                i5 = square_bracket_last_tf + 1;
            }



            viewHolder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }

        @Override
        public int getItemCount() {
            // The size of the list passed to the constructor, which is also the count shown in
            // tx_Data.
            return values.size();
        }

        /**
         * Caches the card's child views so that binding avoids repeated findViewById lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tx_Aya_Name, tx_WordSumAyat, tx_NumSumTagAyat,tx_Sora_num,tx_counts;
            TextView tx_Circumference_Tag_aya, tx_Circumference_Tag_Sora,tx_a_Sora_Ayatnum,tx_b_WordSumAyat,tx_c_count_word_aya,tx_d_NumSumTagAyat,tx_e_NumSumTagAyat_Tag;
            public CardView cardview;
            public ImageView imagetype;
            public View layout;
            public LinearLayout layoutmain;
            PieChart pieChart;
            public ViewHolder(View v) {
                super(v);
                // Keeps the root card view for direct access.
                layout = v;
                tx_Aya_Name = v.findViewById(R.id.tx_Aya_Name);
                tx_Circumference_Tag_Sora = v.findViewById(R.id.tx_Circumference_Tag_Sora);
                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);

                tx_Circumference_Tag_aya = v.findViewById(R.id.tx_Circumference_Tag_aya);
                cardview= v.findViewById(R.id.cardview);

                pieChart = v.findViewById(R.id.piechart);
                tx_a_Sora_Ayatnum= v.findViewById(R.id.tx_a_Sora_Ayatnum);
                tx_b_WordSumAyat= v.findViewById(R.id.tx_b_WordSumAyat);
                tx_c_count_word_aya= v.findViewById(R.id.tx_c_count_word_aya);
                tx_d_NumSumTagAyat= v.findViewById(R.id.tx_d_NumSumTagAyat);
                tx_e_NumSumTagAyat_Tag= v.findViewById(R.id.tx_e_NumSumTagAyat_Tag);

            }
        }
    }
}
