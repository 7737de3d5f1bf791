/*
 * Shows, for one entry chosen by the caller, a set of counts and ratios read from one database
 * row, both as text and as two animated pie charts. onCreate reads SoraID and SoraName from the
 * launch Intent. When Networkservice reports the device online, it opens the connection through
 * ConnectionClass, then binds the text views. onStart then calls get_Math_Sora, which queries the
 * row, fills the String and int fields, writes the labels, and finally calls setData and setData2
 * to draw the charts. The connect field is set only in onCreate and read in get_Math_Sora, so the
 * query runs only if that earlier step produced a connection. A broadcast receiver, registered in
 * onStart and onResume and unregistered in onPause, toasts the online status that the network
 * service broadcasts.
 */
package com.pelvitix.tokplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

public class Sign_Chart_Sora extends AppCompatActivity {


    /**
     * Display name from the launch extra "SoraName", used only in the heading text; it stays null
     * if the extra is absent.
     */
    String SoraName = null;
    String ls_Gr = null;
    String speakText = null;

    String mVoiceInput = null;

    String errorMessage;
    /**
     * Assigned only in onCreate; it stays null when offline or when ConnectionClass.CONN returns
     * null, and get_Math_Sora checks for that before querying.
     */
    Connection connect;

     final Context context = this;


    TextView  tx_Ar ;
    TextView  tx_data ;
    TextView tx_alm, tx_alms, tx_hm, tx_khyen, tx_tah, tx_tsm, tx_ysn;




   /**
    * Count columns are kept as text; setData parses each one with Integer.parseInt, so each must
    * hold integer text by the time the charts are drawn.
    */
   String   CountAyat    ;
   String    WordSumAyat   ;
   String    NumSumTagAyat ;
   String    NumSumTagAyat_tag  ;
    TextView
            txCountAyat,
            txWordSumAyat,
            txNumSumTagAyat,
            txNumSumTagAyat_tag,
            txWorledsOnAyats,
            txlettersNoTagOnWorleds,
            txlettersTagOnWorleds,
            txBall_Space,
            txCircumference_Tag_Sora,
            txSphere_Volume ;

    /**
     * Read with ResultSet.getInt, which yields 0 for SQL NULL; these size the slices of the second
     * chart.
     */
    int
            RWorledsOnAyats ,
            RlettersNoTagOnWorleds ,
    RlettersTagOnWorleds ;

    /**
     * Ratio columns are kept as text and shown verbatim after their labels; they are not drawn in
     * any chart.
     */
    String
            WorledsOnAyats ,
            lettersNoTagOnWorleds ,
            lettersTagOnWorleds ,
    Ball_Space ,
    Circumference_Tag_Sora ,
    Sphere_Volume ;

    private static final int REQ_CODE_SPEECH_INPUT = 100;

    /**
     * Row key from the launch extra "SoraID"; getInt returns 0 when that key is missing but the
     * Intent has other extras.
     */
    int SoraID;
    private static final String speed = "Normal";

    IntentFilter intentFilter;
    public static final String BROADCAST = "checkinternet";
    PieChart pieChart;
    PieChart piechart2;

    //  appear msg connection
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {


        // Reacts only to the BROADCAST action; any online_status other than the exact string
        // "true", including a missing extra, is reported as false.
        @Override
        public void onReceive(Context context, Intent intent) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                if (Objects.equals(intent.getAction(), BROADCAST)) {
                    if (Objects.equals(intent.getStringExtra("online_status"), "true")) {
                        Toast.makeText(getApplicationContext(), "true", Toast.LENGTH_SHORT).show();
                        Log.d("data", "true");
                    } else {
                        Toast.makeText(getApplicationContext(), "false", Toast.LENGTH_SHORT).show();
                        Log.d("data", "false");


                    }
                }
            }

        }
    };

    int progressChangedValue = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since they look up views in this layout.
        setContentView(R.layout.sign_chart_sora);

        Intent i = getIntent();
        // Receiving the Data
        SoraID = Objects.requireNonNull(i.getExtras()).getInt("SoraID");
        // The requireNonNull on the line above already threw if there were no extras, so this
        // getExtras call is non-null.
        SoraName = i.getExtras().getString("SoraName");

        // Built here so that onStart, which runs after onCreate, has a filter ready when it
        // registers the receiver.
        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));


        // When offline, no connection is attempted, so connect stays null and get_Math_Sora later
        // shows its connection error toast instead of querying.
        if (Networkservice.isOnline(getApplicationContext())) {


            try {

                connect = ConnectionClass.CONN();

                if (connect == null) {
                    errorMessage = "Check Your Internet Access!";

                    Toast.makeText(context, "Check Your Internet Access!", Toast.LENGTH_LONG).show();
                }

            } catch (NullPointerException e) {
                errorMessage = "Check Your Internet Access!";
                Toast.makeText(context, "Check Your Internet Access!", Toast.LENGTH_LONG).show();
            }
            // Reports only the result of the online check, whether or not a connection was
            // obtained.
            Toast.makeText(getApplicationContext(), "true", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getApplicationContext(), "false", Toast.LENGTH_SHORT).show();


        }

        tx_data = findViewById(R.id.tx_data);
        // Heading is an Arabic label followed by a space and SoraName; a null SoraName is appended
        // as the text "null".
        tx_data.setText("البناء الهندسى لــ"+" "+SoraName);

        pieChart = findViewById(R.id.piechart);
        piechart2 = findViewById(R.id.piechart2);



        txCountAyat = findViewById(R.id.txCountAyat);
        txWordSumAyat = findViewById(R.id.txWordSumAyat);
        txNumSumTagAyat = findViewById(R.id.txNumSumTagAyat);
        txNumSumTagAyat_tag = findViewById(R.id.txNumSumTagAyat_tag);
        txWorledsOnAyats = findViewById(R.id.txWorledsOnAyats);
        txlettersNoTagOnWorleds = findViewById(R.id.txlettersNoTagOnWorleds);
        txlettersTagOnWorleds = findViewById(R.id.txlettersTagOnWorleds);

    }

    /**
     * Rebuilds the first chart from the four count strings. clearChart comes first so that a
     * repeat call from a later onStart replaces the slices instead of adding to them. Slices are
     * sized relative to their total: for example, values 7, 29, 139 and 50 give the last slice
     * 50/225 of the circle.
     */
    private void setData() {

        pieChart.clearChart();
        pieChart.addPieSlice(
                new PieModel(
                        "tx_alm",
                        Integer.parseInt(CountAyat),
                        Color.parseColor("#000000")));
        pieChart.addPieSlice(
                new PieModel(
                        "tx_hm",
                        Integer.parseInt(WordSumAyat),
                        Color.parseColor("#74f7c5")));


        pieChart.addPieSlice(
                new PieModel(
                        "tx_tsm",
                        Integer.parseInt(NumSumTagAyat),
                        Color.parseColor("#FF0000")));
        pieChart.addPieSlice(
                new PieModel(
                        "tx_khyen",
                        Integer.parseInt(NumSumTagAyat_tag),
                        Color.parseColor("#f4b241")));
        pieChart.startAnimation();

    }

    /**
     * Same pattern as setData, but it uses the three int ratio fields; a field left at 0
     * contributes a zero-sized slice.
     */
    private void setData2() {
        piechart2.clearChart();
        piechart2.addPieSlice(
                new PieModel(
                        "a",
                        RWorledsOnAyats,
                        Color.parseColor("#8b4513")));
        piechart2.addPieSlice(
                new PieModel(
                        "b",
                        RlettersNoTagOnWorleds,
                        Color.parseColor("#FF018786")));

        piechart2.addPieSlice(
                new PieModel(
                        "c",
                        RlettersTagOnWorleds,
                        Color.parseColor("#f4b241")));
        piechart2.startAnimation();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(broadcastReceiver, intentFilter);

    }

    /**
     * Queries on every start, so returning to the activity re-reads the row and redraws; by then
     * onCreate has set connect and bound the views.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(broadcastReceiver, intentFilter);

        get_Math_Sora();
    }


    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);

    }




    /**
     * Runs its query on the calling thread, here the main thread from onStart. Only the first
     * matching row is used. Fields, labels and charts change only when a row exists; otherwise a
     * greeting toast appears and earlier values stay. An SQLException is caught with no action,
     * which leaves the fields as they were.
     */
    public void get_Math_Sora() {


        try {

            if (connect == null) {
                Toast.makeText(context, "Error in connection ...  ", Toast.LENGTH_LONG).show();
            } else {

                // SoraID is embedded as a quoted literal; for example, SoraID 2 gives "... where
                // Sora_ID  = '2'".
                String query = "select * from Select_01_Math_Sora where Sora_ID  = '" + SoraID + "'";

                PreparedStatement ps = connect.prepareStatement(query);
                Log.e("querycmd", query);
                ResultSet rs = ps.executeQuery();

                if (rs.next()) {
                    CountAyat=  rs.getString(     "CountAyat");
                    WordSumAyat=  rs.getString(     "WordSumAyat");
                    NumSumTagAyat=  rs.getString(     "NumSumTagAyat");
                    NumSumTagAyat_tag=  rs.getString(     "NumSumTagAyat_tag");
                    WorledsOnAyats=  rs.getString(     "WorledsOnAyats");
                    lettersNoTagOnWorleds=  rs.getString(     "lettersNoTagOnWorleds");
                    lettersTagOnWorleds=  rs.getString(     "lettersTagOnWorleds");
                    RWorledsOnAyats=  rs.getInt(     "R_WorledsOnAyats");
                    RlettersNoTagOnWorleds=  rs.getInt(     "R_lettersNoTagOnWorleds");
                    RlettersTagOnWorleds=  rs.getInt(     "R_lettersTagOnWorleds");


                    //setui data
                    txCountAyat.setText("ايات "+CountAyat);
                    txWordSumAyat.setText("كلمات "+WordSumAyat);
                    txNumSumTagAyat.setText("حروف ابجدى "+NumSumTagAyat);
                    txNumSumTagAyat_tag.setText("حروف صوتية "+NumSumTagAyat_tag);
                    txWorledsOnAyats.setText("ناتج قسمة الكلمات على الايات :\n"+WorledsOnAyats);
                    txlettersNoTagOnWorleds.setText(" ناتج قسمة الحروف الابجدية على الكلمات : \n"+lettersNoTagOnWorleds);
                    txlettersTagOnWorleds.setText("ناتج قسمة الحروف الصوتية على الكلمات : \n"+lettersTagOnWorleds);

                    // Charts are drawn only after all fields are filled, because setData parses
                    // the count strings set just above.
                    setData();
                    setData2();


                }
                else {
                    Toast.makeText(context, "   مرحبا...", Toast.LENGTH_LONG).show();

                }

                rs.next();
            }//else ends

        } catch (SQLException e) {
        }
    }
}
