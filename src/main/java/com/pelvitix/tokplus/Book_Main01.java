/*
 * Shows one record's detail list, picked by the integer SoraID passed in the launching intent, in
 * a single-column RecyclerView. onCreate reads the extras and starts Networkservice. If the device
 * is online, it also opens a JDBC connection through ConnectionClass.CONN into the shared field
 * connect. Every onStart registers the status receiver and runs a new Get_AyatSora. That task
 * queries rows for SoraID in the background and hands them to MyAppAdapter on the main thread.
 * onCreate must run first, because the task and the receiver rely on connect and intentFilter
 * being set.
 */
package com.pelvitix.tokplus;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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

/**
 * Holds the connection, the intent values and the views that the inner task and adapter read and
 * replace.
 */
public class Book_Main01 extends AppCompatActivity{
    /**
     * The same action string is put in intentFilter and checked again in onReceive, so both must
     * stay equal.
     */
    public static final String BROADCAST = "checkinternet";
    /**
     * Kept so inner classes can show toasts and build the adapter with the activity as their
     * context.
     */
    final Context context = this;
    /**
     * Stays null when offline or when CONN returns null, and doInBackground then skips the query.
     */
    Connection connect;
    String errorMessage;
    ConnectionClass connectionclass;
    private RecyclerView recyclerSys , recyclerJobDate;
    private RecyclerView.LayoutManager mLayoutManager;

    private ArrayList<List_Order_06> itemArrayList;
    MyAppAdapter myAppAdapter;

    TextView  tx_Data , tx_adresss;
    ProgressBar progressBar ;
    IntentFilter intentFilter;
    int UClientID;
    int CompanyID;
    int CallType;
    int  AreaID;
    String MaintenanceNumber;
    int li_type_Company = 0;
    int li_numdays = 0;

    /**
     * Filled from the extras in onCreate and concatenated into the query, so it selects which rows
     * load.
     */
    int SoraID;
    String SoraName;
    String CountAyat;
    String WordSumAyat , NumSumTagAyat ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_01);

        Intent intent = getIntent();
        // requireNonNull throws if the activity is started with no extras at all. A missing
        // "SoraID" key gives 0, and a missing string key gives null.
        SoraID = Objects.requireNonNull(intent.getExtras()).getInt("SoraID");
        SoraName = intent.getExtras().getString("SoraName");
        CountAyat = intent.getExtras().getString("CountAyat");
        WordSumAyat = intent.getExtras().getString("WordSumAyat");
        NumSumTagAyat = intent.getExtras().getString("NumSumTagAyat");


        // Built here so the receiver registered in onStart has its filter ready.
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));
        // When offline, no connection is attempted and connect stays null, so the later load
        // leaves the list empty.
        if (!Networkservice.isOnline(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();
        } else {
            try {
                connectionclass = new ConnectionClass();        // Connection Class Initialization
                connect = ConnectionClass.CONN();
                // A null connection and a NullPointerException during setup give the same long
                // toast.
                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";
                    Toast toast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG);
                    toast.show();
                }

            } catch (NullPointerException ex) {
                errorMessage = "Check Your Internet Access!";
                Toast toast = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG);
                toast.show();
            }

        }

        // Starts empty. onPostExecute replaces it with the loaded rows.
        itemArrayList = new ArrayList<List_Order_06>();

        recyclerSys = findViewById(R.id.recyclerSys);
        recyclerSys.setHasFixedSize(true);

        // Each setLayoutManager call replaces the previous one, so only the one-column vertical
        // grid set last is in effect.
        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);
        final AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);

        recyclerSys.setLayoutManager(layoutManager);
        GridLayoutManager glm = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerSys.setLayoutManager(glm);

        tx_Data = findViewById(R.id.tx_Data);
        // If "CountAyat" was absent, string concatenation shows the text "null" here.
        tx_Data.setText("اياتها : "+CountAyat);

        tx_adresss = findViewById(R.id.tx_adresss);
        tx_adresss.setText(SoraName);

        progressBar = findViewById(R.id.pbbar);
        // Hidden until a load starts in onPreExecute.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so each registration has one unregistration.
        registerReceiver(broadcastReceiver, intentFilter);
        // An AsyncTask instance can be executed only once, so each start creates a new one and
        // reloads the rows.
        new Get_AyatSora().execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must stay paired with the registration in onStart, or unregistering fails for a receiver
        // that is not registered.
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Reacts only on API 19 and later. Any online_status other than exactly "true", including a
     * missing extra, is treated as "false".
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Objects.equals(intent.getAction(), BROADCAST)) {
                    String online_status = intent.getStringExtra("online_status");
                    if (Objects.equals(online_status, "true")) {
                        Toast.makeText(getApplicationContext(),"true", Toast.LENGTH_SHORT).show();

                        Log.d("data", "true");

                    } else {
                        Toast.makeText(getApplicationContext(),"false", Toast.LENGTH_SHORT).show();

                        Log.d("data", "false");

                    }
                }
            }
        }
    };

    /**
     * Runs the query on a background thread. Only onPreExecute and onPostExecute touch views,
     * since those run on the main thread.
     */
    private class Get_AyatSora extends AsyncTask<String, Void, String> {
        /**
         * Returned unchanged when there is no connection.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
        private boolean success = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_06> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... strings) {

            try {
                // No connection means success stays false, so onPostExecute only hides the
                // progress bar.
                if (connect == null) {
                    success = false;
                } else {
                    ResultSet result;
                    // Sorting by Sora_ID and then Num_Aya gives the rows in Num_Aya order, because
                    // they all share one Sora_ID.
                    String query = "select * From Select_02 where Sora_ID = '" + SoraID + "'  ORDER BY Sora_ID, Num_Aya";
                    PreparedStatement statement = connect.prepareStatement(query);

                    Log.e("querycmd", query);

                    result = statement.executeQuery();

                    // A result with zero rows still counts as success, so the adapter is built
                    // with an empty list.
                    if (result != null) {
                        while (result.next()) {
                            // A row whose columns fail to read is skipped and the loop continues
                            // with the next one. The six columns are passed to List_Order_06 in
                            // this order.
                            try {
                                rows.add(new List_Order_06(result.getString("aya_name"), result.getString("Num_Aya"), result.getString("WordCountAyat"), result.getString("NumericTagAyat"), result.getString("NumSumTagAyat_Tag"), result.getString("Circumference_Tag_aya") ));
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
            } catch (Exception e) {
                // The full stack trace text is stored in msg, and success false keeps the old list
                // on screen.
                e.printStackTrace();
                StringWriter writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                e.printStackTrace(printWriter);
                msg = writer.toString();
                success = false;
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {
            progressBar.setVisibility(View.GONE);
            // On failure, any adapter set by an earlier load stays attached.
            if (success) {
                try {
                    // The list is swapped and a fresh adapter is built on the main thread, so no
                    // shown list is changed while it is on screen.
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Binds each List_Order_06 to a card. Its last text field highlights fixed digit runs in three
     * colours.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {

        /**
         * Keeps the given list as is and reads it at bind time.
         */
        private final List<List_Order_06> values;
        public Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tx_Sora_Name ,tx_Sora_num,tx_WordSumAyat , tx_NumSumTagAyat , tx_NumSumonTagAyat , tx_counts;
            public View layout;
            public ImageView imagetype;

            public LinearLayout layoutmain;
            public CardView cardview;

            /**
             * Looks up the card's text views once per holder, so binding does not search the view
             * tree again.
             */
            public ViewHolder(View v) {
                super(v);
                layout = v;

                tx_Sora_num = v.findViewById(R.id.tx_Sora_num);
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                tx_NumSumonTagAyat = v.findViewById(R.id.tx_NumSumonTagAyat);
                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);

                tx_counts = v.findViewById(R.id.tx_counts);
                cardview = v.findViewById(R.id.cardview );
            }
        }

        public MyAppAdapter(List<List_Order_06> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passes attachToRoot as false because RecyclerView attaches the row view itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_01_01, parent, false);

            return new ViewHolder(v);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final List_Order_06 item = values.get(position);

            // For example, getName1 "A" and getName2 "5" give "A ( 5 ) ".
            holder.tx_Sora_Name.setText(item.getName1() +" ( " + item.getName2() + " ) ");
            holder.tx_counts.setText("مساحتها : " + item.getName6() );

            holder.tx_WordSumAyat.setText("* " + item.getName3() + " كلمة ");
            holder.tx_NumSumTagAyat.setText("* " + item.getName4() + " حرف ");
            holder.tx_NumSumonTagAyat.setText(" * " + item.getName5() + " حرف صوتى ");



            // Finds every occurrence of the digit run. The search resumes one character past the
            // last match, so overlapping matches are found too.
            String string155 = holder.tx_counts.getText().toString();
            String substring155="571428";
            int index155 = string155.indexOf(substring155, 0);
            // Built from the view's current text, so any spans already on it are copied along.
            Spannable spannable155 = new SpannableString(holder.tx_counts.getText());
            for (int i = 0; i < string155.length() && index155 != -1; i = index155 + 1) {
                index155 = string155.indexOf(substring155, i);
                if (index155 == -1) {
                    break;
                } else {
                    spannable155.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.red)), index155, index155 + substring155.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The text is set again after each span is added. The final result equals
                    // setting it once after the loop.
                    holder.tx_counts.setText(spannable155, TextView.BufferType.SPANNABLE);
                }
            }

            // Reads the text produced by the red pass. SpannableString copies the spans it already
            // has, so earlier colours survive.
            String string156 = holder.tx_counts.getText().toString();
            String substring156="454545";
            // Because matches overlap, "45454545" matches at 0 and 2, and both ranges get a blue
            // span.
            int index156 = string156.indexOf(substring156, 0);
            Spannable spannable156 = new SpannableString(holder.tx_counts.getText());
            for (int i = 0; i < string156.length() && index156 != -1; i = index156 + 1) {
                index156 = string156.indexOf(substring156, i);
                if (index156 == -1) {
                    break;
                } else {
                    spannable156.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.blue)), index156, index156 + substring156.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tx_counts.setText(spannable156, TextView.BufferType.SPANNABLE);
                }
            }

            // Third pass, same as the others, with colour R.color.f applied last over the earlier
            // spans.
            String string157 = holder.tx_counts.getText().toString();
            String substring157="181818";
            int index157 = string157.indexOf(substring157, 0);
            Spannable spannable157 = new SpannableString(holder.tx_counts.getText());
            for (int i = 0; i < string157.length() && index157 != -1; i = index157 + 1) {
                index157 = string157.indexOf(substring157, i);
                if (index157 == -1) {
                    break;
                } else {
                    spannable157.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.f)), index157, index157 + substring157.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tx_counts.setText(spannable157, TextView.BufferType.SPANNABLE);
                }
            }

        }

        @Override
        public int getItemCount() {
            // Reads the size of the list handed in at construction, so it is 0 after a load with
            // no rows.
            return values.size();
        }

    }
}
