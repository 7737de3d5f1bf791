/*
 * Loads the rows of the database view Select_01 over a JDBC connection and shows each one as a
 * card with text, a pie chart and two tappable images. onCreate opens the connection and prepares
 * the views and the intent filter. onStart wires the navigation drawer, registers the broadcast
 * receiver and starts a Get_Sys load, which runs the query off the main thread and, on success,
 * gives its rows to a new MyAppAdapter. The connect field set in onCreate is read by Get_Sys, and
 * itemArrayList is replaced whole after each successful load. Tapping a card's images opens other
 * screens with that row's values as extras.
 */
package com.pelvitix.tokplus;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import androidx.core.view.GravityCompat;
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

/**
 * Activity that also handles its own drawer menu clicks, so onNavigationItemSelected receives
 * every item picked in navigationView.
 */
public class Book_Main extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Smallest scale of the content view when the drawer is fully open; 0.7 shrinks it by 30
     * percent.
     */
    static final float END_SCALE = 0.7f;
    /**
     * Action string the receiver is filtered on; Networkservice is expected to broadcast with this
     * action.
     */
    public static final String BROADCAST = "checkinternet";
    String sdata;
    /**
     * The activity itself, kept as a field so inner classes and listeners can pass it where a
     * Context is needed.
     */
    final Context context = this;
    /**
     * Opened once in onCreate and read by every Get_Sys run; stays null when offline or when
     * ConnectionClass.CONN() fails.
     */
    Connection connect;
    ConnectionClass connectionclass;
    String errorMessage;
    RecyclerView recyclerSys;
    RecyclerView.LayoutManager mLayoutManager;
    int userID;
    private ArrayList<List_Order_012> itemArrayList;
    ProgressBar progressBar;
    MyAppAdapter myAppAdapter;
    TextView tx_Data, tx_adresss;
    int li_type_Company = 0;
    int CompanyID, AreaID;
    LinearLayout content_View;
    ImageView opennavigation;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    String NumPhone, li_PhoneNum, li_Watsapp, ls_FLatitudes, ls_FLongitudes;
    String CallNots, MaintenanceNumber, ReservationNumber, ls_nots;
    int CallType;
    int UClientID;
    int li_numdays = 0;
    /**
     * Built in onCreate and used in onStart, so onCreate must run first for registerReceiver to
     * get a filter.
     */
    IntentFilter intentFilter;

    /**
     * Only logs the online status it receives; it does not change the connection or start a
     * reload.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Objects.equals(intent.getAction(), BROADCAST)) {
                    // Objects.equals lets a missing extra (null) fall through to the false branch
                    // instead of throwing.
                    if (Objects.equals(intent.getStringExtra("online_status"), "true")) {

                        Log.d("data", "true");

                    } else {
                        Log.d("data", "false");
                    }
                }
            }
        }
    };


    /**
     * Order matters: the connection is attempted before any views are looked up, and onStart later
     * depends on both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_main);


        //  Network

        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        // Starts the service that sends the BROADCAST intents the receiver listens for.
        startService(new Intent(this, Networkservice.class));
        // When offline, connect stays null, so each later Get_Sys run ends with success false and
        // the list stays empty.
        if (Networkservice.isOnline(getApplicationContext())) {

            try {
                connectionclass = new ConnectionClass();

                // A null return or a NullPointerException from the connect attempt shows the same
                // toast and leaves connect null.
                connect = ConnectionClass.CONN();
                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";
                    Toast.makeText(context, "Check Your Internet Access!", Toast.LENGTH_LONG).show();
                }
            } catch (NullPointerException e) {
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, "Check Your Internet Access!", Toast.LENGTH_LONG).show();
            }


        } else {
            // Offline branch: only a short toast; no connection object is created.
            Toast.makeText(getApplicationContext(), "خطأ فى الاتصال ", Toast.LENGTH_SHORT).show();

        }


        // Empty until the first load that Get_Sys shows replaces it with its rows.
        itemArrayList = new ArrayList<>();

        recyclerSys = findViewById(R.id.recyclerSys);
        // The list's own size does not depend on its contents, so RecyclerView can skip
        // re-measuring it when items change.
        recyclerSys.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);

        recyclerSys.setLayoutManager(mLayoutManager);

        final AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        // Each setLayoutManager call replaces the one before it.
        recyclerSys.setLayoutManager(layoutManager);


        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        // Set last, so this one-column vertical grid is the layout the list actually uses.
        recyclerSys.setLayoutManager(layoutManager1);


        tx_Data = findViewById(R.id.tx_Data);
        tx_Data.setText(sdata);
        tx_adresss = findViewById(R.id.tx_adresss);

        progressBar = findViewById(R.id.pbbar);
        // Hidden until Get_Sys.onPreExecute shows it and onPostExecute hides it again.
        progressBar.setVisibility(View.GONE);

        // The content view that the drawer animation scales and shifts.
        content_View = findViewById(R.id.content);

        opennavigation = findViewById(R.id.open_navigation);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_View);


    }


    /**
     * Shrinks and slides the content alongside the opening drawer, with the scrim tinted by
     * colorAccent.
     */
    private void animateNavgationDrwer() {
        drawerLayout.setScrimColor(getResources().getColor(R.color.colorAccent));
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Scale falls linearly from 1 to END_SCALE: at slideOffset 0.5 the drop is 0.15,
                // so the scale is 0.85; fully open it is 0.7.
                float diffScaedOffset = slideOffset * (1 - END_SCALE);
                float offsetScale = 1 - diffScaedOffset;
                content_View.setScaleX(offsetScale);
                content_View.setScaleY(offsetScale);

                // The shift follows the drawer's width, minus half the width the scaled content
                // lost, so the shrunk content sits beside the drawer; e.g. drawer 300 px, content
                // 1000 px, fully open: 300 - 1000*0.3/2 = 150 px.
                float diffTranslation = navigationView.getWidth() * slideOffset;
                float offsetTranslation = content_View.getWidth() * diffScaedOffset / 2;
                float xTranslation = diffTranslation - offsetTranslation;

                content_View.setTranslationX(xTranslation);


                // The base listener's slide handling still runs after the custom transform.
                super.onDrawerSlide(drawerView, slideOffset);
            }
        });

    }


    /**
     * Called from onStart, so it runs on every start, not only the first.
     */
    private void OnNavigationDrawer() {
        // Keeps the drawer drawn above the content so its items receive touches.
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(this);


        opennavigation.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The one button toggles: it closes the drawer when visible, otherwise
                        // opens it from the start edge.
                        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                            drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            drawerLayout.openDrawer(GravityCompat.START);

                        }

                    }
                });

        // Adds the scale-and-slide listener each time this method runs.
        animateNavgationDrwer();

    }

    /**
     * Each known item id starts its matching screen; the current activity stays on the back stack.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        switch (menuItem.getItemId()) {


            case R.id.nav_01:
                startActivity(new Intent(getApplicationContext(), Sign_Chart_78.class));
                break;


            case R.id.nav_02:
                startActivity(new Intent(getApplicationContext(), Book_Main_Menu.class));
                break;


            case R.id.nav_03:
                startActivity(new Intent(getApplicationContext(), Book_Search.class));
                break;

            case R.id.nav_04:
                startActivity(new Intent(getApplicationContext(), Book_Main_Menu_02.class));
                break;


            case R.id.nav_044:
                startActivity(new Intent(getApplicationContext(), Book_Main_Menu_03.class));
                break;


            // This item shows a toast before starting its screen.
            case R.id.nav_0444:
                Toast.makeText(context, "عفوا   ربما ياخذ ثوانى ", Toast.LENGTH_LONG).show();
                startActivity(new Intent(getApplicationContext(), Book_Main_Menu_04.class));
                break;

            case R.id.nav_05:
                startActivity(new Intent(getApplicationContext(), Book_Main_571428.class));
                break;


            case R.id.nav_06:
                startActivity(new Intent(getApplicationContext(), Book_Main_454545.class));
                break;

            case R.id.nav_07:
                startActivity(new Intent(getApplicationContext(), Book_Main_181818.class));
                break;


            // Unknown ids do nothing but are still reported as handled below.
            default:
                break;
        }

        // Returning true marks the item as selected for every id, including ones the switch
        // ignores.
        return true;
    }


    /**
     * Runs on every return to the foreground, so the list is reloaded from the database each time.
     */
    @Override
    protected void onStart() {
        super.onStart();


        OnNavigationDrawer();

        //  Network
        this.registerReceiver(broadcastReceiver, intentFilter);

        // A fresh task each time; an AsyncTask instance can only be executed once.
        new Get_Sys().execute();


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register call in onStart, so the receiver is only registered while the
        // activity is started.
        unregisterReceiver(broadcastReceiver);


    }

    //------------------------------------------------- Get_Sys
    private class Get_Sys extends AsyncTask<String, Void, String> {
        /**
         * Returned to onPostExecute, which only checks success and does not show this text.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask runs these in that order.
         */
        private boolean success = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_012> rows = new ArrayList<>();

        /**
         * Runs on the main thread before the query starts.
         */
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Runs off the main thread; it reads connect but touches no views.
         */
        @Override
        protected String doInBackground(String... strings) {



            try {
                // No connection means no query and a failed load, so the adapter is left as it
                // was.
                if (connect == null) {
                    success = false;

                } else {
                    String QueryString;
                    // Rows come back ordered by Sora_ID, and the list shows them in that order.
                    QueryString = "select * From Select_01 ORDER BY Sora_ID";
                    PreparedStatement preparedStatement = connect.prepareStatement(QueryString);
                    Log.e("querycmd", QueryString);
                    ResultSet resultSet = preparedStatement.executeQuery();
                    if (resultSet != null) {
                        while (resultSet.next()) {
                            // A failure while reading one row is printed and that row is skipped;
                            // the loop goes on with the next row.
                            try {

           rows.add(new List_Order_012( resultSet.getString("Sora_Name"),resultSet.getString("CountAyat"),resultSet.getString("WordSumAyat"),resultSet.getString("NumSumTagAyat"),
                                       resultSet.getString("NumSumTagAyat_tag"),resultSet.getString("WorledsOnAyats"),resultSet.getString("lettersNoTagOnWorleds"),resultSet.getString("lettersTagOnWorleds"),resultSet.getString("Round_lettersTagOnWorleds"),
                           resultSet.getString("Round_lettersNoTagOnWorleds"),resultSet.getString("Sora_Type"),resultSet.getString("Sora_ID")));

                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }

                        }
                        // Reached after the loop even with zero rows, so an empty result counts as
                        // success and shows an empty list.
                        msg = "Data Found";
                        success = true;


                    } else {

                        msg = "No Data found!";
                        success = false;

                    }

                }

            } catch (Exception ex) {
                ex.printStackTrace();
                // The full stack trace becomes the message, replacing the default text.
                StringWriter writer = new StringWriter();
                ex.printStackTrace(new PrintWriter(writer));
                msg = writer.toString();
                success = false;
            }

            return msg;
        }

        /**
         * Runs on the main thread, so swapping the adapter here is allowed.
         */
        @Override
        protected void onPostExecute(String msg) {
            progressBar.setVisibility(View.GONE);

            if (success == true) {
                try {

                    // The shown list is replaced whole, never appended to, so a reload does not
                    // duplicate rows.
                    itemArrayList = rows;
                    // A new adapter each load; the old one and its list are dropped.
                    myAppAdapter = new MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);
                } catch (Exception e) {

                }

            }
        }

    }


    // ---------------------------------------------


    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {

        /**
         * Holds the list given by Get_Sys; the adapter reads it but never changes it.
         */
        private final List<List_Order_012> values;
        public Context context;

        public MyAppAdapter(List<List_Order_012> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        @NonNull
        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_select_01, parent, false);

            return new MyAppAdapter.ViewHolder(v);
        }

        /**
         * Fills one card from the row at position and sets both image click listeners for that
         * row.
         */
        @Override
        public void onBindViewHolder(@NonNull final MyAppAdapter.ViewHolder holder, final int position) {

            final List_Order_012 androidData = values.get(position);

            holder.tx_Sora_Name.setText(androidData.getName1());
            holder.tx_CountAyat.setText("اياتها :    " + androidData.getName2() +" ايه   ");
            holder.tx_WordSumAyat.setText("كلماتها :  " + androidData.getName3() +" كلمة  ");
            holder.tx_NumSumTagAyat.setText("حرف ابجدى : " + androidData.getName4() +" حرف  ");

            holder.NumSumTagAyat_tag.setText("حرف صوتى : " + androidData.getName5() +" حرف  ");

            // getName12 is also parsed as the id passed to the next screens below.
            holder.tx_Sora_num.setText(" * " + androidData.getName12() + " * ");

            // Clearing first matters because holders are reused: without it a recycled card would
            // add its new slices to the old ones.
            holder.pieChart.clearChart();

            // Each value must be integer text; Integer.parseInt throws NumberFormatException on
            // anything else, such as an empty string. Slices are sized by their share of the
            // total, so values 10 and 30 alone would fill a quarter and three quarters.
            holder.pieChart.addPieSlice(new PieModel("اياتها", Integer.parseInt(androidData.getName2()), Color.parseColor("#000000")));
            holder.pieChart.addPieSlice(new PieModel("كلماتها", Integer.parseInt(androidData.getName3()), Color.parseColor("#adff2f")));
            holder.pieChart.addPieSlice(new PieModel("حروفها", Integer.parseInt(androidData.getName4()), Color.parseColor("#FF0000")));
            holder.pieChart.addPieSlice(new PieModel("صوتى", Integer.parseInt(androidData.getName5()), Color.parseColor("#f9c772")));

            // Unlike the four above, this slice takes a decimal value parsed with
            // Float.parseFloat.
            holder.pieChart.addPieSlice(new PieModel("d", Float.parseFloat(values.get(position).getName10()), Color.parseColor("#FF3700B3")));
            holder.pieChart.startAnimation();

            // Only 0 and 1 set an image; any other value leaves whatever image the reused holder
            // showed before.
            int type = Integer.parseInt(values.get(position).getName11());
            if (type == 0) {
                holder.imagetype.setImageResource(R.mipmap.maka);
            } else if (type == 1) {
                holder.imagetype.setImageResource(R.mipmap.madena);
            }


            // The listener captures position when the card is bound and reads the row again at
            // click time.
            holder.imageayat.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // SoraID goes out as an int extra, the other four values as strings.
                            int SoraID = Integer.parseInt(values.get(position).getName12());
                            String Sora_Name = values.get(position).getName1();
                            String CountAyat = values.get(position).getName2();
                            String WordSumAyat = values.get(position).getName3();
                            String NumSumTagAyat = values.get(position).getName4();


                            // Opens Book_Main01 with this row's id, name and three counts.
                            Intent i = new Intent(getApplicationContext(), Book_Main01.class);
                            i.putExtra("SoraID", SoraID);
                            i.putExtra("SoraName", Sora_Name);
                            i.putExtra("CountAyat", CountAyat);
                            i.putExtra("WordSumAyat", WordSumAyat);
                            i.putExtra("NumSumTagAyat", NumSumTagAyat);


                            // shared-element transition from the tapped image
                            Pair[] pairs = new Pair[1];
                            pairs[0] = new Pair<View, String>(holder.imageayat, "transition_book");
                            // Shared-element transitions need API 21; older devices start the
                            // screen without the animation.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Book_Main.this, pairs);
                                startActivity(i, options.toBundle());
                            } else {
                                startActivity(i);
                            }

                        }
                    });

            // Opens Sign_Chart_Sora with only this row's id and name.
            holder.imagemath.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            int SoraID = Integer.parseInt(values.get(position).getName12());
                            String Sora_Name = values.get(position).getName1();

                            Intent i = new Intent(getApplicationContext(), Sign_Chart_Sora.class);
                            i.putExtra("SoraID", SoraID);
                            i.putExtra("SoraName", Sora_Name);


                            // shared-element transition from the tapped image
                            Pair[] pairs = new Pair[1];
                            // The transition name must match the receiving screen's shared view
                            // for the image to animate across.
                            pairs[0] = new Pair<View, String>(holder.imagemath, "transition_math");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(Book_Main.this, pairs);
                                startActivity(i, options.toBundle());
                            } else {
                                startActivity(i);
                            }

                        }
                    });


        }

        /**
         * Row count of the list given at construction; an empty load shows no cards.
         */
        @Override
        public int getItemCount() {
            return values.size();
        }


        /**
         * Caches the card's child views once per inflated card so binding does not look them up
         * again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView tx_Sora_Name, tx_Sora_num;
            public TextView tx_CountAyat, tx_WordSumAyat, tx_NumSumTagAyat, tx_WorledsOnAyats, tx_lettersNoTagOnWorleds, tx_lettersTagOnWorleds, NumSumTagAyat_tag;
            public CardView cardview;
            public LinearLayout layoutmain;
            public ImageView imagetype, imagemath, imageayat;
            public View layout;

            /**
             * Package-private, unlike the other views, and reused across rows, which is why
             * binding clears it first.
             */
            PieChart pieChart;


            public ViewHolder(View v) {
                super(v);

                layout = v;


                tx_Sora_num = v.findViewById(R.id.tx_Sora_num);
                tx_Sora_Name = v.findViewById(R.id.tx_Sora_Name);
                tx_CountAyat = v.findViewById(R.id.tx_CountAyat);
                tx_WordSumAyat = v.findViewById(R.id.tx_WordSumAyat);
                tx_NumSumTagAyat = v.findViewById(R.id.tx_NumSumTagAyat);

                imagetype = v.findViewById(R.id.imagetype);
                imagemath = v.findViewById(R.id.imagemath);
                imageayat = v.findViewById(R.id.imageayat);
                cardview = v.findViewById(R.id.cardview);

                NumSumTagAyat_tag = v.findViewById(R.id.NumSumTagAyat_tag);


                // Views missing from card_select_01, such as the unassigned tx_WorledsOnAyats,
                // stay null.
                pieChart = v.findViewById(R.id.piechart);

            }

        }


    }


}
