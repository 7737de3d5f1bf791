/*
 * Runs a substring search for the text passed in the "Search" extra and shows the matching rows
 * from the Select_03_01 view as cards, with the search text colored red in each card. onCreate
 * opens one JDBC connection through ConnectionClass and sets up the list. Each onStart registers
 * the network receiver and starts a Get_AyatDublicate task, which queries on a worker thread and
 * then, back on the UI thread, hands the rows to a new MyAppAdapter. The adapter, the loader and
 * the highlighting all read the shared SoraName field.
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

public class Book_Main_Menu_03_01_01 extends AppCompatActivity {

    /**
     * The intent filter built in onCreate holds only this action, so the receiver sees only these
     * broadcasts.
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
    private ArrayList<List_Order_08> itemArrayList;
    /**
     * Only logs the "online_status" extra of each broadcast. It neither reconnects nor reloads the
     * list.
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
        setContentView(R.layout.book_main_menu_03_01_01);
        // If the starting intent has no extras, getExtras() returns null and this line throws, so
        // callers must pass "Search". The same value is the LIKE pattern of the query and the text
        // highlighted in each card.
        SoraName = getIntent().getExtras().getString("Search");
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));
        // The connection is opened once, here on the main thread. If the device is offline or
        // CONN() returns null, connect stays null, every later load ends with success false, and
        // the list stays empty.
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
        tx_adresss = findViewById(R.id.tx_adresss);
        tx_adresss.setText(SoraName);
        progressBar = findViewById(R.id.pbbar);
        // Stays hidden until onPreExecute of a load shows it.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so the two always pair.
        registerReceiver(broadcastReceiver, intentFilter);
        // Runs on every start, so coming back to the screen repeats the query and replaces the
        // list.
        new Get_AyatDublicate().execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * onPreExecute shows the progress bar on the UI thread, doInBackground queries on a worker
     * thread, and onPostExecute hides the bar and applies the rows on the UI thread. An AsyncTask
     * runs only once, so each load needs a new instance.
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
        private final ArrayList<List_Order_08> rows = new ArrayList<>();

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
                    // The bound term is wrapped in % signs, so a search for "abc" becomes "%abc%"
                    // and matches any aya_name that contains abc. Rows are sorted by sora, then by
                    // verse number.
                    String query = "select * From Select_03_01 where aya_name Like ?  ORDER BY Sora_ID, Num_Aya";
                    PreparedStatement st = connect.prepareStatement(query);
                    // Because the term is bound as a parameter, a quote in the search text is
                    // matched as a plain character and does not end the SQL string literal.
                    st.setString(1, "%" + SoraName + "%");
                    Log.e("querycmd", query);
                    ResultSet rs = st.executeQuery();
                    if (rs != null) {
                        while (rs.next()) {
                            try {
                                // The List_Order_08 constructor is positional, so this column
                                // order decides which value each getter of the row returns.
                                rows.add(new List_Order_08(
                                        rs.getString("aya_name"),
                                        rs.getString("Sora_Name"),
                                        rs.getString("Num_Aya"),
                                        rs.getString("WordCountAyat"),
                                        rs.getString("NumericTagAyat"),
                                        rs.getString("NumSumTagAyat_Tag"),
                                        rs.getString("Sora_ID"),
                                        rs.getString("Sora_Type")));

                            } catch (Exception ex) {
                                // A row that fails to read is skipped, and the loop goes on to the
                                // next one.
                                ex.printStackTrace();
                            }
                        }
                        msg = "Data Found";
                        // Also set when no row matches, so an empty result shows a count of 0.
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
            // After a failed load nothing changes: an earlier adapter and count stay on screen.
            if (success == true) {
                try {
                    // The finished rows replace the list, and a new adapter wraps them.
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    // Equals rows.size(), so it counts only the rows that were read without error.
                    int Count = myAppAdapter.getItemCount();
                    tx_Data.setText(" * Count : " + Count + " * ");
                } catch (Exception ex) {

                }
            }
        }
    }

    /**
     * Wraps the list it is given without copying it. A reload builds a new list and a new adapter
     * instead of changing this one.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        /**
         * Holds the loader's rows, which nothing changes once they are handed over.
         */
        private final List<List_Order_08> values;
        public Context context;

        public MyAppAdapter(List<List_Order_08> myDataset, Context context) {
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
            View v = inflater.inflate(R.layout.card_select_03, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Aya_Name;
            public TextView tx_Sora_Name;
            public TextView tx_Sora_num;
            public TextView tx_WordSumAyat;
            public TextView tx_NumSumTagAyat;
            public TextView tx_NumSumTagAyat_Tag;
            public ImageView imagetype;
            public LinearLayout layoutmain;
            public CardView cardview;


            /**
             * Views are looked up once per holder, so binding a recycled holder needs no
             * findViewById.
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

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            final List_Order_08 order = values.get(position);
            holder.tx_Sora_Name.setText(order.getName2());
            holder.tx_Aya_Name.setText(order.getName1() + "( " + order.getName3() + " ) ");
            holder.tx_Sora_num.setText(" * " + order.getName7() + " * ");
            holder.tx_WordSumAyat.setText(" - " + order.getName4() + " كلمة  ");
            holder.tx_NumSumTagAyat.setText(" - " + order.getName5() + "حرف ابجدى ");
            holder.tx_NumSumTagAyat_Tag.setText(" - " + order.getName6() + " حرف صوتى ");
            // 0 shows maka and 1 shows madena. Any other number leaves the ImageView as it was,
            // and a non-numeric value throws NumberFormatException.
            int Sora_Type = Integer.parseInt(values.get(position).getName8());
            if (Sora_Type == 0) {
                holder.imagetype.setImageResource(R.mipmap.maka);
            } else if (Sora_Type == 1) {
                holder.imagetype.setImageResource(R.mipmap.madena);
            }
            // Colors every occurrence of the search text in the displayed string, including the
            // number part added in parentheses.
            String STR = holder.tx_Aya_Name.getText().toString();
            String deletedWords = SoraName;
            int indexofdelword = STR.indexOf(deletedWords, 0);
            Spannable spannable = new SpannableString(holder.tx_Aya_Name.getText());
            // The loop restarts the search one character after each match. For the text "abcab( 3
            // ) " and the search "ab": matches at 0 and at 3 are colored, then the search from
            // index 4 returns -1 and the loop breaks.
            for (int i = 0; i < STR.length() && indexofdelword != -1; i = indexofdelword + 1) { // if the word is not found in the whole string then indexofdelword = -1 then u get out of the loop
                indexofdelword = STR.indexOf(SoraName, i);
                if (indexofdelword == -1) break;
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), indexofdelword, indexofdelword + SoraName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The same spannable is set again after each span, so the view ends up showing
                // every span added.
                holder.tx_Aya_Name.setText(spannable, TextView.BufferType.SPANNABLE); // this is where the new color gets set in the textfield
            }
            // A click on a card does nothing.
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return values.size();
        }

    }
}
