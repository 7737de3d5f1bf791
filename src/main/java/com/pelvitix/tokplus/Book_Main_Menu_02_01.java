/*
 * Shows the rows of Select_03_01 whose aya_name contains the text passed in the "Search" extra.
 * onCreate reads that text, opens one database connection through ConnectionClass and prepares a
 * single-column list. onStart registers the connectivity receiver and starts Get_AyatDublicate,
 * which runs a LIKE query off the main thread and, on success, hands its rows to a new
 * MyAppAdapter. The adapter fills one card per row and colours red each place where the search
 * text appears in the verse line. The connection, SoraName and the views are fields written in
 * onCreate and read by the task and the adapter, so onCreate must complete first.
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

public class Book_Main_Menu_02_01 extends AppCompatActivity {

    int li_type_Company = 0, li_numdays = 0;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerSys;
    MyAppAdapter myAppAdapter;
    private RecyclerView recyclerJobDate;

    private ArrayList<List_Order_08> itemArrayList;

    /**
     * Opened once in onCreate and reused by every load started from onStart. It stays null when
     * the device is offline or CONN() returns null, and then each load ends without success.
     */
    Connection connect;
    ConnectionClass connectionclass;
    /**
     * The activity itself, used for toasts and handed to each new adapter.
     */
    final Context context = this;
    TextView tx_Data, tx_adresss;
    String errorMessage;
    String MaintenanceNumber;
    int UClientID, CompanyID;
    int SoraID, AreaID, CallType;

    String SoraName, NumSumTagAyat, WordSumAyat, CountAyat;
    DrawerLayout drawerLayout;
    ImageView opennavigation;
    ProgressBar progressBar;
    LinearLayout content_View;
    NavigationView navigationView;

    public final static String BROADCAST = "checkinternet";
    IntentFilter intentFilter;

    /**
     * Only logs the reported status, and the activity does not act on it. Broadcasts with another
     * action, or on devices below KitKat, are ignored. A missing online_status extra counts as
     * offline, because only the exact string "true" matches.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Override onReceive() method to capture Internet connectivity broadcasts
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Objects.equals(intent.getAction(), BROADCAST)) {
                String status = intent.getStringExtra("online_status");
                if (Objects.equals(status, "true")) {

                    Log.d("data", "true");
                } else {
                    Log.d("data", "false");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main_menu_02_01);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The launching Intent must carry extras, or this line throws because getExtras() returned
        // null. SoraName is both the query's search text and the text highlighted in each card.
        SoraName = extras.getString("Search");
        //region internet
        // Construct our IntentFilter; the receiver is registered in onStart()
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST); // A custom Intent name can be registered here

        // Now we can call our Service which will execute the code to check Internet connectivity
        startService(new Intent(Book_Main_Menu_02_01.this, Networkservice.class));
        //endregion

        final boolean test = Networkservice.isOnline(getApplicationContext());
        // When offline, no connection is attempted and connect stays null, so the load started in
        // onStart finishes without success and no adapter is set.
        if (test) {

            try {
                connectionclass = new ConnectionClass();
                connect = connectionclass.CONN();
                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException e) {
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            }


        } else {
            // Short toast with a fixed Arabic message; connect is left null here.
            Toast.makeText(getApplicationContext(), "خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();
        }
        // Lookup the recyclerview in activity layout

        itemArrayList = new ArrayList<>();

        recyclerSys = findViewById(R.id.recyclerSys);

        recyclerSys.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);

        recyclerSys.setLayoutManager(layoutManager);
        GridLayoutManager llm2 = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        // Each setLayoutManager call replaces the previous one, so only this single-column
        // vertical grid is in effect when rows arrive.
        recyclerSys.setLayoutManager(llm2);

        tx_Data = findViewById(R.id.tx_Data);
        tx_adresss = findViewById(R.id.tx_adresss);

        tx_adresss.setText(SoraName );


        progressBar = findViewById(R.id.pbbar);
        // Stays hidden until a load's onPreExecute shows it; onPostExecute hides it again whatever
        // the outcome.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Registration happens in onStart and unregistration in onStop, so the two calls pair across
     * every lifecycle path.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(broadcastReceiver, intentFilter);
        // A new task starts on every onStart, so returning to the activity reruns the query and
        // replaces the list.
        new Get_AyatDublicate().execute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }
    /**
     * Runs the search off the main thread; msg and isSuccess are written in doInBackground and read
     * in onPostExecute, which the AsyncTask ordering guarantees.
     */
    private class Get_AyatDublicate extends AsyncTask<String, Void, String> {
        /**
         * Returned to onPostExecute as r, but there only isSuccess decides what happens.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
        private boolean isSuccess = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_08> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                if (connect == null) {
                    isSuccess = false;
                } else {
                    String querycmd = "select * From Select_03_01 where aya_name Like ?  ORDER BY Sora_ID, Num_Aya";
                    PreparedStatement cmd = connect.prepareStatement(querycmd);
                    // The % on each side makes LIKE match the search text anywhere in aya_name;
                    // for example, X becomes %X%. The text is bound as a parameter rather than
                    // joined into the SQL.
                    cmd.setString(1, "%" + SoraName + "%");
                    Log.e("querycmd", querycmd);
                    ResultSet rs = cmd.executeQuery();
                    if (rs != null) { // if resultset not null, add each row to rows
                        while (rs.next()) {
                            try {

                                // The eight columns are passed to List_Order_08 in this order, and
                                // the adapter reads the stored values back through its getName
                                // methods.
                                rows.add(new List_Order_08(rs.getString("aya_name"),
                                         rs.getString("Sora_Name"),
                                        rs.getString("Num_Aya"),
                                        rs.getString("WordCountAyat"),
                                         rs.getString("NumericTagAyat"),
                                        rs.getString("NumSumTagAyat_Tag"),
                                        rs.getString("Sora_ID"),
                                        rs.getString("Sora_Type")
                                ));
                            } catch (Exception ex) {
                                // A row that fails to read is printed and skipped while the loop
                                // continues, so the count shown can be lower than the number of
                                // rows the query returned.
                                ex.printStackTrace();
                            }
                        }
                        // Success is reported even when no row matched, so an empty result
                        // replaces the list with an empty one and shows a count of 0.
                        msg = "Data Found";
                        isSuccess = true;

                    } else {
                        msg = "No Data found!";
                        isSuccess = false;
                    }
                }
            } catch (Exception ex) {
                // Any failure while preparing or running the query lands here. The stack trace
                // goes into msg, and the shown list is left as it was.
                ex.printStackTrace();
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                msg = errors.toString();
                isSuccess = false;
            }
            return msg;
        }

        @Override
        protected void onPostExecute(String r) {
            progressBar.setVisibility(View.GONE);
            if (isSuccess) {
                try {
                    // Each successful load swaps in its own list and builds a new adapter, so rows
                    // from earlier loads never mix in; for example, three rows give the text " *
                    // Count : 3 * ".
                    itemArrayList = rows;
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                    int itemcount = myAppAdapter.getItemCount();
                    tx_Data.setText(" * Count : " + itemcount + " * ");

                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Binds each List_Order_08 in values to an inflated card. The list it receives comes from one
     * finished load, and the task adds no more rows after handing it over.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        private final List<List_Order_08> values;
        public Context context;


        public MyAppAdapter(List<List_Order_08> myDataset, Context context) {
            this.values = myDataset;
            this.context = context;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Create a new view.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_03, parent, false);
            MyAppAdapter.ViewHolder vh = new MyAppAdapter.ViewHolder(v);
            return vh;
        }

        /**
         * Looks up a card's child views once, when the view is inflated, so that each later bind
         * reuses them instead of searching the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Sora_num, tx_Sora_Name, tx_Aya_Name, tx_WordSumAyat, tx_NumSumTagAyat, tx_NumSumTagAyat_Tag;
            public LinearLayout layoutmain;
            public ImageView imagetype;
            public CardView cardview;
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
        public void onBindViewHolder(final MyAppAdapter.ViewHolder holder, final int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            List_Order_08 Ordr = values.get(position);

            holder.tx_Sora_Name .setText(Ordr.getName2());
            // The verse text is followed by its number in parentheses. The highlight below
            // searches this whole string, so a match inside the number part is coloured too.
            holder.tx_Aya_Name.setText(Ordr.getName1()+"( "+Ordr.getName3()+" ) " );
            holder.tx_Sora_num.setText(" * "+Ordr.getName7()+" * ");

            holder.tx_WordSumAyat.setText(" - "+Ordr.getName4()+" كلمة  ");
            holder.tx_NumSumTagAyat.setText(" - "+Ordr.getName5()+"حرف ابجدى ");
            holder.tx_NumSumTagAyat_Tag.setText(" - "+Ordr.getName6()+ " حرف صوتى " );

            // Name8, Sora_Type, must be an integer string; anything else throws
            // NumberFormatException during binding. Only 0 and 1 pick an image, so any other value keeps whatever image the
            // recycled view already had.
            int numericTagAyat=Integer.parseInt(values.get(position).getName8());
            if (numericTagAyat == 0) {
                holder.imagetype.setImageResource(R.mipmap.maka);
            } else if (numericTagAyat == 1) {
                holder.imagetype.setImageResource(R.mipmap.madena);
            }
            // string is the plain text that is searched, and spanText is a styled copy of the same
            // text; the spans go on the copy, which is then put back into the view.
            String string = holder.tx_Aya_Name.getText().toString();

            String substring = SoraName;
            int index = string.indexOf(substring, 0);
            Spannable spanText = new SpannableString(holder.tx_Aya_Name.getText());

            // Highlight every occurrence of the searched text
            for (int i = 0; i < string.length(); i = index + 1) {

                // index starts at the first match, and i then moves to one past each match, so
                // overlapping matches are found. For example, with text "abab" and search "ab", it
                // colours 0..2, then from i=1 finds 2 and colours 2..4, then from i=3 finds
                // nothing and stops.
                if (index == -1) {
                    break;
                }
                index = string.indexOf(SoraName, i);
                if (index == -1) {
                    break;
                }

                // getResources() here is the enclosing activity's. SPAN_EXCLUSIVE_EXCLUSIVE limits
                // each colour span to exactly the matched characters.
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), index,
                        index + SoraName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Setting the text inside the loop re-applies the same spannable after each new
                // span, and the last call leaves every match coloured.
                holder.tx_Aya_Name.setText(spanText, TextView.BufferType.SPANNABLE);
            }

            holder.cardview.setOnClickListener(new View.OnClickListener()  {
                @Override
                public void onClick(View view) {

                }
            });

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Size of the list handed over by the load that created this adapter.
            return values.size();
        }

    }
}
