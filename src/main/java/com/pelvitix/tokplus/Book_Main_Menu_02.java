/*
 * Shows a grid of word rows read from a database table, switching between two filtered sets with a
 * radio group, and draws a pie chart comparing the row count with a fixed total. onCreate starts
 * the network service, opens the shared connection once and wires the radio buttons. Each choice
 * clears the lists and runs one of two AsyncTasks. Each task queries on a background thread, then
 * in onPostExecute swaps in its rows, installs a fresh adapter, stores the count in li_count and a
 * label in sData, and calls getchart. Tapping a card opens Book_Main_Menu_02_01 with the row's
 * first value as the "Search" extra.
 */
package com.pelvitix.tokplus;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class Book_Main_Menu_02 extends AppCompatActivity  implements View.OnClickListener{
    static final float END_SCALE = 0.7F;
    /**
     * Lets the inner adapters, tasks and toasts use the activity as a Context.
     */
    final Context context = this;
    private RecyclerView recyclerSys;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Each task replaces this reference with its own rows, so after a load it is the same list
     * object the adapter shows. That is why the radio listener's clear empties the visible grid.
     */
    private ArrayList<List_Order_03> itemArrayList;
    private ArrayList<List_Order_03> itemArrayList2;
    MyAppAdapter myAppAdapter;
    MyAppAdapter2 myAppAdapter2;
    ProgressBar progressBar;

    TextView tx_Count_data;
    TextView tx_Count_Ayat;
    public static final String BROADCAST = "checkinternet";
    IntentFilter intentFilter;

    String CountAyat;
    String NumSumTagAyat;
    String WordSumAyat;
    String  MaintenanceNumber;
    String errorMessage;
    RadioButton  ob_01,ob_02,ob_03;

    PieChart pieChart;
    LinearLayout layoutchart;

    /**
     * Opened only in onCreate and read from the tasks' background threads. It stays null when the
     * device was offline or CONN failed, and every later load then ends without showing data.
     */
    Connection connect;
    ConnectionClass connectionclass ;

    /**
     * Only logs the online_status extra of "checkinternet" broadcasts; it changes no view and no
     * connection state.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                if(Objects.equals(intent.getAction(), BROADCAST)){
                    // Only the string "true" takes the first branch; any other value, including a
                    // missing extra, logs false.
                    if(Objects.equals(intent.getStringExtra("online_status"), "true")){
                        Log.d("data","true");
                    }else{
                        Log.d("data","false");
                    }
                }
            }
        }
    };

    /**
     * Set by whichever task finished last and read by getchart as the size of slice b; sData
     * carries the matching label text for tx_Count_data.
     */
    int li_count = 0;
    String sData = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_menu_02);

        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        // The service is started before isOnline is checked, and the connection is attempted only
        // here, so coming online later does not open it.
        Intent intent = new Intent(this, Networkservice.class);
        startService(intent);
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                // A null return and a NullPointerException from CONN are handled the same way: a
                // long toast, with connect left null.
                connectionclass = new ConnectionClass();
                connect = connectionclass.CONN();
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
        }

        itemArrayList = new ArrayList<List_Order_03>();
        itemArrayList2 = new ArrayList<List_Order_03>();

        recyclerSys= findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);
        // Each setLayoutManager replaces the one before, so only the three-column vertical
        // GridLayoutManager set last is in effect.
        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);
        AutoFitGridLayoutManager autoFitGridLayoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(autoFitGridLayoutManager);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        recyclerSys.setLayoutManager(gridLayoutManager);


        tx_Count_Ayat = findViewById(R.id.tx_Count_Ayat);
        tx_Count_data = findViewById(R.id.tx_Count_data);
        layoutchart = findViewById(R.id.layoutchart);
        // The chart block and the progress bar start hidden. A task's onPreExecute shows the bar,
        // and a successful onPostExecute reveals the chart.
        layoutchart.setVisibility(View.GONE);
        progressBar = findViewById(R.id.pbbar);
        progressBar.setVisibility(View.GONE);

        pieChart = findViewById(R.id.piechart);

        RadioGroup myRadioGroup = findViewById(R.id.myRadioGroup);
        ob_01 = findViewById(R.id.ob_01);
        ob_02 = findViewById(R.id.ob_02);
        // Nothing loads until a button is checked. Re-checking the button that is already selected
        // does not fire this listener, so it does not reload.
        myRadioGroup.setOnCheckedChangeListener((myRadioGroup1, radio) -> {


                // The lists are cleared on the main thread, and the shown adapter told, before the
                // task starts.
                if (radio == R.id.ob_01) {
                    itemArrayList.clear();
                    itemArrayList2.clear();
                    if (recyclerSys.getAdapter() != null) recyclerSys.getAdapter().notifyDataSetChanged();
                    // Each check builds a new task instance, since an AsyncTask instance can
                    // execute only once.
                    new Get_Select_Book_Worleds_01().execute();


                }

                else
                    if (radio == R.id.ob_02) {
                        itemArrayList.clear();
                        itemArrayList2.clear();
                        if (recyclerSys.getAdapter() != null) recyclerSys.getAdapter().notifyDataSetChanged();
                        new Get_Select_Book_Worleds_02().execute();
                    }

        });




    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregisterReceiver in onStop, so each registration has a matching removal.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();


        unregisterReceiver(broadcastReceiver);
    }


    /**
     * Rebuilds the chart with two slices: a fixed value of 28266 labelled a, and li_count labelled
     * b. With 120 rows loaded, slice b is 120 against 28266, about 0.4 percent of the circle. It
     * must run on the main thread after li_count and sData are set, as both onPostExecute methods
     * do.
     */
    private void getchart() {
        tx_Count_data.setText(sData);

        // Without clearChart, the new slices would be added to those of the previous load.
        pieChart.clearChart();
        pieChart.addPieSlice(new PieModel("a",Integer.parseInt(("28266")), Color.parseColor("#2D4E73")));
        // The String.valueOf then parseInt round trip returns li_count unchanged.
        pieChart.addPieSlice(new PieModel("b",Integer.parseInt(String.valueOf(li_count)), Color.parseColor("#FE6C00")));


// To animate the pie chart
        pieChart.startAnimation();



    }

    /**
     * Adapter for the rows of the first query. It stores the list passed in by reference, so
     * clearing that list and calling notifyDataSetChanged empties the grid.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {

        private final List<List_Order_03> values;
        public Context context;


        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Sora_num,tx_Sora_Name,tx_NumSumTagAyat,tx_WordSumAyat,tx_counts;
            public ImageView imagetype;
            public LinearLayout layoutmain;
            public CardView cardview;

            /**
             * Only tx_Sora_Name and cardview are looked up. The other view fields stay null and
             * would need binding here before any use.
             */
            public ViewHolder(View v) {
                super(v);
                layout = v;
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                cardview = v.findViewById(R.id.cardview);

            }
        }

        public MyAppAdapter(List<List_Order_03> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        // Create new views (invoked by the layout manager)

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_04, parent, false);
            ViewHolder vh = new ViewHolder(view);


            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @SuppressLint({"NewApi", "ResourceAsColor"})
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {


            // Shows only getName1 of the row; the other two column values read from the result set
            // are not displayed.
            final List_Order_03 order = values.get(position);
            holder.tx_Sora_Name.setText(order.getName1());
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The name is sent under the key Search as a String extra to the activity
                    // opened below.
                    String Search= values.get(position).getName1();


                        Intent Intent = new Intent(getApplicationContext(), Book_Main_Menu_02_01.class);
                        Intent.putExtra("Search", Search);
                            startActivity(Intent);

                }
            });


        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return values.size();
        }


    }



    /**
     * Same as MyAppAdapter except that its cards inflate card_select_04_01; it shows the rows of
     * the second query.
     */
    public class MyAppAdapter2 extends RecyclerView.Adapter<MyAppAdapter2.ViewHolder> {

        private final List<List_Order_03> values;
        public Context context;


        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Sora_num,tx_Sora_Name,tx_NumSumTagAyat,tx_WordSumAyat,tx_counts;
            public ImageView imagetype;
            public LinearLayout layoutmain;
            public CardView cardview;

            public ViewHolder(View v) {
                super(v);
                layout = v;
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                cardview = v.findViewById(R.id.cardview);

            }
        }

        public MyAppAdapter2(List<List_Order_03> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        // Create new views (invoked by the layout manager)

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_04_01, parent, false);
            ViewHolder vh = new ViewHolder(view);


            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @SuppressLint({"NewApi", "ResourceAsColor"})
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {


            // Same binding as the first adapter: only the first value is shown, and a tap sends it
            // as the Search extra.
            final List_Order_03 order = values.get(position);
            holder.tx_Sora_Name.setText(order.getName1());
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String Search= values.get(position).getName1();


                            Intent Intent = new Intent(getApplicationContext(), Book_Main_Menu_02_01.class);
                            Intent.putExtra("Search", Search);
                    startActivity(Intent);

                }
            });


        }


        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return values.size();
        }


    }



    @Override
    public void onClick(View v) {


    }


    /**
     * Loads the rows whose World_Count equals '1', ordered by Worled_Tag, and shows them with
     * MyAppAdapter. success starts false and becomes true whenever the query returned a result
     * set, even one with no rows.
     */
    private class Get_Select_Book_Worleds_01  extends AsyncTask<String, Void, String> {

        String msg = "Internet/DB_Credentials/bottom For details!";
        private boolean success = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_03> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // When onCreate could not connect, the task ends with success false. onPostExecute
                // then only hides the progress bar, and the lists the listener cleared stay empty.
                if (connect == null) {
                    success = false;
                } else {

                    String querycmd = "select * From Select_Book_Worleds where World_Count = '1' ORDER BY Worled_Tag";
                    PreparedStatement prest = connect.prepareStatement(querycmd);
                    Log.e("querycmd", querycmd);

                    ResultSet rs = prest.executeQuery();
                    if (rs != null) {
                        while (rs.next()) {
                            try {
                                // Each row's three columns go, in order, to the List_Order_03
                                // constructor. A row that throws is logged and skipped while the
                                // loop goes on.
                                rows.add(new List_Order_03(
                                        rs.getString("Worled_Tag"),
                                        rs.getString("Worled_NoTag"),
                                        rs.getString("World_Count")
                                        ));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached even when zero rows were read, so an empty result still counts
                        // as success and gives li_count 0, an empty slice b.
                        msg = "Data Found";
                        success = true;

                    } else {
                        msg = "No Data found!";
                        success = false;
                    }
                }
            } catch (Exception ex) {
                // Any failure in prepare or execute stores the full stack trace in msg. msg is
                // returned, but onPostExecute does not show it.
                ex.printStackTrace();
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                msg = errors.toString();


                success = false;
            }
            return msg;
        }

        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(String msg) {
            progressBar.setVisibility(View.GONE);
            // Runs on the main thread, so swapping the list and adapter here does not race the
            // RecyclerView's reads. For example, 45 rows give li_count 45 and a label ending in
            // 45.
            if (success) {

                try {


                    // rows becomes the list that both the new adapter and the radio listener's
                    // clear act on.
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    li_count = myAppAdapter.getItemCount();
                    sData ="كلمات غير مكررة  "+li_count;
                    layoutchart.setVisibility(View.VISIBLE);
                    getchart();



                } catch (Exception c) {


                }
            }

        }

    }


    /**
     * Loads rows whose World_Count compares greater than '1' and shows them with MyAppAdapter2.
     * Its flow and success rules match the first task.
     */
    private class Get_Select_Book_Worleds_02  extends AsyncTask<String, Void, String> {

        String msg = "Internet/DB_Credentials/bottom For details!";
        private boolean success = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_03> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // As in the first task, a missing connection ends the load with no change to the
                // grid.
                if (connect == null) {
                    success = false;
                } else {

                    // This mirrors the first task but filters on World_Count greater than '1', and
                    // its rows become itemArrayList2.
                    String querycmd = "select * From Select_Book_Worleds where World_Count > '1' ORDER BY Worled_Tag";
                    PreparedStatement prest = connect.prepareStatement(querycmd);
                    Log.e("querycmd", querycmd);

                    ResultSet rs = prest.executeQuery();
                    if (rs != null) {
                        while (rs.next()) {
                            try {
                                // Rows map to List_Order_03 exactly as in the first task, and a
                                // failing row is skipped.
                                rows.add(new List_Order_03(
                                        rs.getString("Worled_Tag"),
                                        rs.getString("Worled_NoTag"),
                                        rs.getString("World_Count")
                                ));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // As in the first task, an empty result still counts as success.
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

        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(String msg) {
            progressBar.setVisibility(View.GONE);
            // If both tasks were started by quick toggling, each one installs its own adapter when
            // it finishes, so the onPostExecute that runs last decides the grid and the chart.
            if (success) {

                try {


                    itemArrayList2 = rows;
                    myAppAdapter2 = new MyAppAdapter2(itemArrayList2, context);
                    recyclerSys.setAdapter(myAppAdapter2);
                    li_count = myAppAdapter2.getItemCount();
                    // The label text differs from the first task's, and li_count here is the row
                    // count of the second query.
                    sData ="كلمات مكررة  "+li_count;
                    layoutchart.setVisibility(View.VISIBLE);
                    getchart();



                } catch (Exception c) {


                }
            }

        }

    }




}
