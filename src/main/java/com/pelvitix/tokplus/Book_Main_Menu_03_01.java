/*
 * Lists the rows of Select_Fingerprint_Words_Circumference whose Circumference equals the value
 * passed in the "Search" extra, and opens a detail screen for a tapped row. onCreate reads that
 * value, opens one database connection and prepares a single-column list. onStart registers the
 * connectivity receiver and starts Get_AyatDublicate, which queries off the main thread and, on
 * success, gives its rows to a new MyAppAdapter. Each card shows a word with two labelled values
 * and colours every occurrence of the searched value in the circumference line. Tapping a card
 * starts Book_Main_Menu_03_01_01 with that row's first value as its own "Search" extra.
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

public class Book_Main_Menu_03_01 extends AppCompatActivity {
    
    int li_type_Company = 0, li_numdays = 0;
    
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView recyclerSys;
    MyAppAdapter myAppAdapter;
    private RecyclerView recyclerJobDate;
    
    private ArrayList<List_Order_04> itemArrayList;
    
    /**
     * Created once in onCreate and shared by every load that onStart begins. A null value makes
     * each load end without success.
     */
    Connection connect;
    ConnectionClass connectionclass;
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
     * Only writes the received status to the log. Other actions, devices below KitKat and a
     * missing online_status extra all lead to no "true" entry.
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
        setContentView(R.layout.book_main_menu_03_01);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // getExtras() must not return null here, or onCreate throws. SoraName is the exact value
        // the query compares against and the text highlighted on each card.
        SoraName = extras.getString("Search");
        //region internet
        // Construct our IntentFilter; the receiver is registered in onStart()
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST); // A custom Intent name can be registered here
        
        // Now we can call our Service which will execute the code to check Internet connectivity
        startService(new Intent(Book_Main_Menu_03_01.this, Networkservice.class));
        //endregion
        
        final boolean test = Networkservice.isOnline(getApplicationContext());
        // Only an online result leads to a connection attempt. Otherwise connect stays null and
        // the later load shows nothing.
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
            // Short toast with a fixed Arabic message; no connection is created.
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
        // Only this last layout manager stays on the RecyclerView, giving one vertical column.
        recyclerSys.setLayoutManager(llm2);
        
        tx_Data = findViewById(R.id.tx_Data);
        tx_adresss = findViewById(R.id.tx_adresss);
        
        // The header shows a fixed Arabic label, a line break, then the searched value.
        tx_adresss.setText("الكلمة التى مساحة دائرتها" + "\n" + SoraName);
        
        
        progressBar = findViewById(R.id.pbbar);
        // Kept hidden until a load begins; each load hides it again when it ends.
        progressBar.setVisibility(View.GONE);
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered in onStart and unregistered in onStop, so the two always pair.
        registerReceiver(broadcastReceiver, intentFilter);
        // Each onStart runs the query again, so coming back to the screen reloads the list.
        new Get_AyatDublicate().execute();
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(broadcastReceiver);
    }
    
    private class Get_AyatDublicate extends AsyncTask<String, Void, String> {
        /**
         * Passed on as the task's result, though onPostExecute looks only at isSuccess.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
        private boolean isSuccess = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_04> rows = new ArrayList<>();
        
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
                    String querycmd = "select * From Select_Fingerprint_Words_Circumference where Circumference = ?  ORDER BY Fingerprint_Words_ID";
                    PreparedStatement cmd = connect.prepareStatement(querycmd);
                    // Compared with =, so only rows whose Circumference equals the search text
                    // exactly are returned, with no wildcards. Results come in
                    // Fingerprint_Words_ID order.
                    cmd.setString(1, SoraName);
                    Log.e("querycmd", querycmd);
                    ResultSet rs = cmd.executeQuery();
                    if (rs != null) { // if resultset not null, add each row to rows
                        while (rs.next()) {
                            try {
                                
                                // Four columns go into List_Order_04 in this order, and binding
                                // later reads them through getName1 to getName3.
                                rows.add(new List_Order_04(rs.getString("Worled_Tag"),
                                        rs.getString("Dividing_All_words"),
                                        rs.getString("circumference_Word"),
                                        rs.getString("Fingerprint_Words_ID")
                                ));
                            } catch (Exception ex) {
                                // A row that throws while being read is logged and left out, and
                                // the remaining rows still load.
                                ex.printStackTrace();
                            }
                        }
                        // An empty result still counts as success and shows a count of 0.
                        msg = "Data Found";
                        isSuccess = true;
                        
                    } else {
                        msg = "No Data found!";
                        isSuccess = false;
                    }
                }
            } catch (Exception ex) {
                // Query errors keep their stack trace in msg, and the displayed list stays
                // unchanged.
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
                    // The list and adapter are replaced together; for example, five rows set the
                    // text " * Count : 5 * ".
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
     * Turns each List_Order_04 into a card and opens a detail screen when a card is tapped. The
     * list comes from one completed load.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        private final List<List_Order_04> values;
        public Context context;
        
        
        public MyAppAdapter(List<List_Order_04> myDataset, Context context) {
            this.values = myDataset;
            this.context = context;
        }
        
        // Create new views (invoked by the layout manager)
        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Create a new view.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_03_01, parent, false);
            MyAppAdapter.ViewHolder vh = new MyAppAdapter.ViewHolder(v);
            return vh;
        }
        
        /**
         * Only tx_Word_Name, tx_Dividing_All_words, tx_circumference_Word and cardview are looked
         * up, and binding uses only these four.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Sora_num, tx_Word_Name, tx_Dividing_All_words, tx_WordSumAyat, tx_NumSumTagAyat, tx_circumference_Word;
            public LinearLayout layoutmain;
            public ImageView imagetype;
            public CardView cardview;
            
            public ViewHolder(View v) {
                super(v);
                layout = v;
                
                tx_Word_Name = v.findViewById(R.id.tx_Word_Name);
                tx_Dividing_All_words = v.findViewById(R.id.tx_Dividing_All_words);
                
                tx_circumference_Word = v.findViewById(R.id.tx_circumference_Word);
                cardview = v.findViewById(R.id.cardview);
            }
        }
        
        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final MyAppAdapter.ViewHolder holder, final int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            List_Order_04 Ordr = values.get(position);
            
            holder.tx_Word_Name.setText(Ordr.getName1());
            // Each value is shown under its fixed Arabic label, with a line break between them.
            holder.tx_Dividing_All_words.setText("قطر دائرة الكلمة : " + "\n " + Ordr.getName2());
            
            holder.tx_circumference_Word.setText("مساحة الدائرة للكلمة :  " + "\n " + Ordr.getName3()
            );
            
          
            
            // The searched string includes the fixed label as well as the getName3 value, so an
            // occurrence in either part gets coloured.
            String string = holder.tx_circumference_Word.getText().toString();
            
            String substring = SoraName;
            int index = string.indexOf(substring, 0);
            Spannable spanText = new SpannableString(holder.tx_circumference_Word.getText());
            
            // Highlight every occurrence of the searched text
            for (int i = 0; i < string.length(); i = index + 1) {
                
                // Starts from the first match and resumes one character past each found match. For
                // example, with text "aaa" and search "aa", it colours 0..2, then from i=1 colours
                // 1..3, then stops when no match remains.
                if (index == -1) {
                    break;
                }
                index = string.indexOf(SoraName, i);
                if (index == -1) {
                    break;
                }
                
                // Uses the activity's resources, and each found match gets its own red span
                // covering exactly the search text's length.
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), index,
                        index + SoraName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Re-applied after every added span, so after the loop the view holds all the
                // coloured matches.
                holder.tx_circumference_Word.setText(spanText, TextView.BufferType.SPANNABLE);
            }
            
            holder.cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this card was bound. The row's first value,
                    // the text shown in tx_Word_Name, becomes the next screen's "Search" extra.
                    String str = values.get(position).getName1();
                    Intent I_Adress = new Intent(getApplicationContext(), Book_Main_Menu_03_01_01.class);
                    I_Adress.putExtra("Search", str);
                    
                    startActivity(I_Adress);
                    
                }
            });
            
        }
        
        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // Number of rows from the load that built this adapter.
            return values.size();
        }
        
    }
}
