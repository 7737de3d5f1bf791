/*
 * Lists every row of the Select_04 view as a card showing an aya's area next to its sora's area,
 * with a two-slice pie chart comparing them. The query has no filter and is sorted by
 * Sort_Circumference_aya, then aya_name, then Sora_ID. onCreate opens one JDBC connection through
 * ConnectionClass and prepares the RecyclerView. Each onStart registers the network receiver and
 * runs a Get_AyatDublicate task, which reads the rows on a worker thread and then installs a new
 * MyAppAdapter on the UI thread.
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

public class Book_Main_Menu_04 extends AppCompatActivity {


    /**
     * The intent filter built in onCreate holds only this action.
     */
    public static final String BROADCAST = "checkinternet";
    final Context context = this;
    ConnectionClass connectionclass;
    ProgressBar progressBar;
    Connection connect;
    String errorMessage;
    NavigationView navigationView;
    LinearLayout content_View;
    DrawerLayout drawerLayout;
    ImageView opennavigation;
    MyAppAdapter myAppAdapter;

    IntentFilter intentFilter;
    int li_type_Company = 0;
    int li_numdays = 0;
    int UClientID;
    int CompanyID;
    int AreaID;
    int CallType;
    int SoraID;
    String CountAyat;
    String MaintenanceNumber;
    String SoraName;
    String WordSumAyat;
    String NumSumTagAyat;
    TextView tx_Data;
    TextView tx_adresss;
    private RecyclerView recyclerSys;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerJobDate;
    private ArrayList<List_Order_014> itemArrayList;
    /**
     * Only logs the "online_status" extra of each broadcast. It does not reconnect or trigger a
     * reload.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Objects.equals needs API 19 (KITKAT), so on older devices the receiver does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Objects.equals(intent.getAction(), BROADCAST)) {
                    String message = intent.getStringExtra("online_status");
                    if (Objects.equals(message, "true")) {
                        Log.d("data", "true");
                    } else {
                        Log.d("data", "false");
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_menu_04);

        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));
        // The connection is opened once, here on the main thread. If the device is offline or
        // CONN() returns null, connect stays null and each later load ends with success false.
        if (Networkservice.isOnline(getApplicationContext())) {
            try {
                connectionclass = new ConnectionClass();
                connect = ConnectionClass.CONN();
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


        // Starts empty, and no adapter is set until a load succeeds.
        itemArrayList = new ArrayList<>();
        recyclerSys = findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(layoutManager);
        GridLayoutManager grid = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerSys.setLayoutManager(grid);

        tx_Data = findViewById(R.id.tx_Data);
        progressBar = findViewById(R.id.pbbar);
        // Stays hidden until onPreExecute of a load shows it.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every onStart registers the receiver and starts a full reload of the list. The receiver
        // is removed in onStop.
        registerReceiver(broadcastReceiver, intentFilter);
        new Get_AyatDublicate().execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * onPreExecute shows the bar on the UI thread, doInBackground reads every row on a worker
     * thread, and onPostExecute hides the bar and installs the rows on the UI thread. Each load
     * needs a new instance because an AsyncTask runs only once.
     */
    private class Get_AyatDublicate extends AsyncTask<String, Void, String> {
        String msg = "Internet/DB_Credentials/bottom For details!";
        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs only after
         * doInBackground returns.
         */
        private boolean success = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_014> rows = new ArrayList<>();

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
                    // There is no WHERE clause, so each load reads the whole view.
                    String query = "select * From Select_04 ORDER BY Sort_Circumference_aya, aya_name, Sora_ID";
                    PreparedStatement st = connect.prepareStatement(query);
                    Log.e("querycmd", query);
                    ResultSet rs = st.executeQuery();
                    if (rs != null) {
                        while (rs.next()) {
                            try {
                                // The List_Order_014 constructor takes its fourteen values by
                                // position, so this column order decides what each getName getter
                                // returns in onBindViewHolder.
                                rows.add(new List_Order_014(
                                        rs.getString("aya_name"),
                                        rs.getString("Sora_Name"),
                                        rs.getString("Sora_ID"),
                                        rs.getString("Num_Aya"),
                                        rs.getString("WordCountAyat"),
                                        rs.getString("NumericTagAyat"),
                                        rs.getString("Circumference_aya"),
                                        rs.getString("Ayat_Sora"),
                                        rs.getString("Word_Sora"),
                                        rs.getString("Ayat_tag"),
                                        rs.getString("Circumference_Sora"),
                                        rs.getString("Chart_Circumference_Sora"),
                                        rs.getString("Chart_Circumference_aya"),
                                        rs.getString("Sora_Type")));

                            } catch (Exception ex) {
                                // A row that fails to read is skipped, and the loop goes on to the
                                // next one.
                                ex.printStackTrace();
                            }
                        }
                        msg = "Data Found";
                        // Also set when the view is empty, in which case the count shows 0.
                        success = true;
                    } else {
                        msg = "No Data found!";
                        success = false;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // On any failure the full stack trace text becomes the returned message.
                StringWriter sw = new StringWriter();
                ex.printStackTrace(new PrintWriter(sw));
                msg = sw.toString();
                success = false;
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {
            progressBar.setVisibility(View.GONE);
            // After a failed load, any earlier adapter and text stay on screen.
            if (success == true) {
                try {
                    // The finished rows replace the list, and a new adapter wraps them.
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    // Equals rows.size(), the number of rows read without error. The text shows it
                    // as the total number of ayat.
                    int Count = myAppAdapter.getItemCount();
                    tx_Data.setText("الايات مرتبة حسب مساحتها من الاصغر  \n" +
                            "اجمالى ايات القران الكريم : " + Count + " * ");
                } catch (Exception ex) {
                }
            }
        }
    }

    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        /**
         * Holds the loader's rows, which nothing changes once they are handed over.
         */
        private final List<List_Order_014> values;
        public Context context;

        public MyAppAdapter(List<List_Order_014> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            // create a new view
            LayoutInflater inflater = LayoutInflater.from(
                    parent.getContext());
            // attachToRoot is false because the RecyclerView attaches the card itself.
            View v = inflater.inflate(R.layout.card_select_05, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Aya_Name;
            public TextView tx_sora_Name;
            public TextView tx_Circumference_Sora;
            public TextView tx_Circumference_aya;
            public TextView tx_SoraData;
            public TextView tx_AyaData;
            public ImageView imagetype;
            PieChart pieChart;

            /**
             * Views are looked up once per holder, so rebinding a recycled holder needs no
             * findViewById.
             */
            public ViewHolder(View v) {
                super(v);
                layout = v;
                tx_Aya_Name = v.findViewById(R.id.tx_Aya_Name);
                tx_sora_Name = v.findViewById(R.id.tx_sora_Name);
                tx_Circumference_Sora = v.findViewById(R.id.tx_Circumference_Sora);
                tx_Circumference_aya = v.findViewById(R.id.tx_Circumference_aya);
                tx_SoraData = v.findViewById(R.id.tx_SoraData);
                tx_AyaData = v.findViewById(R.id.tx_AyaData);
                imagetype = v.findViewById(R.id.imagetype);
                pieChart = v.findViewById(R.id.piechart);
            }
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            final List_Order_014 order = values.get(position);
            holder.tx_Aya_Name.setText(order.getName1() + " ( " + order.getName4() + " )");
            holder.tx_sora_Name.setText(order.getName2() + " ( " + order.getName3() + " ) ");
            holder.tx_AyaData.setText("كلمات : " + order.getName5() + "  - ح صوتية :" + order.getName6());
            holder.tx_SoraData.setText(" ايات :  " + order.getName8() + " - كلمات: " + order.getName9() + " - ح صوتية: " + order.getName10());
            holder.tx_Circumference_Sora.setText("مساحة السورة  \n" + order.getName11());
            holder.tx_Circumference_aya.setText(" مساحة الايه \n" + order.getName7());
            // Holders are reused, so clearing comes first. Without it, each bind would add two
            // more slices to the slices of an earlier row.
            holder.pieChart.clearChart();
            // The slice value is parsed with Integer.parseInt, so a null or non-integer value
            // throws here and the bind fails.
            holder.pieChart.addPieSlice(
                    new PieModel(
                            "sora",
                            Integer.parseInt(order.getName12()),
                            Color.parseColor("#000000")));
            // The two slices are drawn in proportion to each other. For example, values 90 and 10
            // give the aya slice a tenth of the circle.
            holder.pieChart.addPieSlice(
                    new PieModel(
                            "aya",
                            Integer.parseInt(order.getName13()),
                            Color.parseColor("#f9c772")));
            // The animation restarts on every bind, including when a card scrolls back into view.
            holder.pieChart.startAnimation();
            // 0 shows maka and 1 shows madena. Any other number leaves the ImageView unchanged,
            // and a non-numeric value throws NumberFormatException.
            int Sora_Type = Integer.parseInt(values.get(position).getName14());
            if (Sora_Type == 0) {
                holder.imagetype.setImageResource(R.mipmap.maka);
            } else if (Sora_Type == 1) {
                holder.imagetype.setImageResource(R.mipmap.madena);
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return values.size();
        }

    }
}
