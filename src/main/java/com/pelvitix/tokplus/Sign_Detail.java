/*
 * Shows one item's Arabic and German text, reads the German text aloud with TextToSpeech at a
 * speed chosen on a SeekBar, and lists related detail rows from the database in a RecyclerView.
 * onCreate reads id, ls_Ar and ls_Gr from the launch Intent, opens the connection when online and
 * sets up the views; onInit speaks ls_Gr once the engine is ready. Each onResume starts
 * Get_MySysDetail, which queries the rows off the main thread and installs a new MyAppAdapter on
 * success, while onPause empties the shown list. Each card can speak its German text or launch
 * speech recognition; onActivityResult compares the first recognized phrase with the text the card
 * stored in mVoiceInput before launching.
 */
package com.pelvitix.tokplus;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import java.util.Locale;
import java.util.Objects;

public class Sign_Detail extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Texts from the launch extras; ls_Ar is only displayed, while ls_Gr is both displayed and
     * spoken by speakOut.
     */
    String ls_Ar = null;
    String ls_Gr = null;
    String speakText = null;

    /**
     * Expected phrase, set by a card's microphone tap just before the recognizer starts;
     * onActivityResult compares against it and resets it to null whether or not it matched.
     */
    String mVoiceInput = null;

    String errorMessage;
    /**
     * Assigned only in onCreate and read by Get_MySysDetail on a background thread; it stays null
     * when offline or when CONN returns null, and the task then reports failure.
     */
    Connection connect;
    ConnectionClass connectionclass;

     final Context context = this;


    TextView tx_Gr, tx_Ar, tx_speed;
    ImageView imagecallrab;

    SeekBar customSeekBar;

    private RecyclerView recyclerSys, recyclerdistress, recyclerMostViewContract, recyclerReservation;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Key from the extra "id" that selects the Sy_Detail rows by Sy_Tittel_ID.
     */
    int li_id;
    TextToSpeech textToSpeech;

    IntentFilter intentFilter;
    public static final String BROADCAST = "checkinternet";

    //  appear msg connection
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {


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
    MyAppAdapter myAppAdapter;
    /**
     * List the current adapter shows; onPostExecute replaces it with freshly loaded rows, and
     * onPause empties it.
     */
    private ArrayList<List_Order_04> itemArrayList;

    /**
     * Created in onCreate with this activity as its listener. speakOut, the card buttons and the
     * SeekBar all use this one engine, and onDestroy stops and releases it.
     */
    private TextToSpeech tts;
    private TextView mVoiceInputTv;


    //Intent to call voice input
    private static final int REQ_CODE_SPEECH_INPUT = 100;

    private static final String speed = "Normal";
    /**
     * Last SeekBar position; it starts at 2 to match the initial progress, the "Normal" label and
     * speech rate 1.
     */
    int progressChangedValue = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_detail);

        // Engine setup finishes asynchronously and then calls onInit on this activity; the
        // language is set and the first speech is spoken only there.
        tts = new TextToSpeech(this, this);

        Intent i = getIntent();
        // Receiving the Data
        li_id = Objects.requireNonNull(i.getExtras()).getInt("id");
        ls_Ar = i.getExtras().getString("ls_Ar");
        ls_Gr = i.getExtras().getString("ls_Gr");

        intentFilter = new IntentFilter();
        intentFilter.addAction(BROADCAST);
        startService(new Intent(this, Networkservice.class));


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
            Toast.makeText(getApplicationContext(), "true", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(getApplicationContext(), "false", Toast.LENGTH_SHORT).show();


        }

        itemArrayList = new ArrayList<>();
        tx_Gr = findViewById(R.id.tx_Gr);
        tx_Gr.setText(ls_Gr);
        tx_Ar = findViewById(R.id.tx_Ar);
        tx_Ar.setText(ls_Ar);
        imagecallrab = findViewById(R.id.imagecallrab);

        customSeekBar = findViewById(R.id.seekbar);
        // Position 2 is the "Normal" step in the mapping applied when dragging stops, consistent
        // with the label and rate 1 set below.
        customSeekBar.setProgress(2);


        tx_speed = findViewById(R.id.tx_speed);
        tx_speed.setText(speed);
        tts.setSpeechRate(1);

        // recyclerSys is bound to R.id.recyclerdistress. Three layout managers are set in turn,
        // and only the last, a one-column vertical grid, stays in effect.
        recyclerSys = findViewById(R.id.recyclerdistress);
        recyclerSys.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        recyclerSys.setLayoutManager(mLayoutManager);
        AutoFitGridLayoutManager layoutManager = new AutoFitGridLayoutManager(this, 500);
        recyclerSys.setLayoutManager(layoutManager);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recyclerSys.setLayoutManager(gridLayoutManager);

        imagecallrab = findViewById(R.id.imagecallrab);
        // Tapping the image repeats ls_Gr at the current speech rate.
        imagecallrab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut();
            }
        });

        customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChangedValue = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The rate is applied only when dragging ends. Positions 0 to 4 map to rates 0.1, 0.5,
            // 1, 1.5 and 2, where 1 is normal speed; for example, releasing at 3 shows "Fast" and
            // sets 1.5. Any other position only shows the number and leaves the rate unchanged.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressChangedValue == 0) {
                    tx_speed.setText("Very Slow");
                    tts.setSpeechRate(0.1f);
                } else if (progressChangedValue == 1) {
                    tx_speed.setText("Slow");
                    tts.setSpeechRate(0.5f);
                } else if (progressChangedValue == 2) {
                    tx_speed.setText("Normal");
                    tts.setSpeechRate(1);
                } else if (progressChangedValue == 3) {
                    tx_speed.setText("Fast");
                    tts.setSpeechRate(1.5f);
                } else if (progressChangedValue == 4) {
                    tx_speed.setText("Very Fast");
                    tts.setSpeechRate(2);
                } else {
                    tx_speed.setText(progressChangedValue + "");
                }
            }
        });

    }


    /**
     * Stops any speech and releases the engine before the activity goes away; the null check
     * covers a destroy before onCreate created it.
     */
    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    //speech text to voice
    @Override
    public void onInit(int status) {

        // The language is set only after a successful init. If German data is missing or
        // unsupported, an error is logged and nothing is spoken automatically.
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.GERMANY);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
            } else {

                // Automatic first reading of the item text once the engine is ready.
                speakOut();
            }

        } else {

            Log.e("TTS", "Initilization Failed!");
        }

    }

    private void speakOut() {
        // QUEUE_FLUSH cuts off anything already being spoken, so repeated taps restart the phrase
        // instead of queueing it.
        tts.speak(ls_Gr, TextToSpeech.QUEUE_FLUSH, null);
    }


    /**
     * Reloads on every resume, pairing with onPause clearing the list; a new task object is needed
     * each time because an AsyncTask instance can execute only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(broadcastReceiver, intentFilter);
        new Get_MySysDetail().execute();

    }

    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
        //Clear list, and reload it in onResume
        itemArrayList.clear();
        // The adapter holds this same list by reference, so it is told about the clear here; the
        // null check covers a pause before any load succeeded.
        if (myAppAdapter != null) myAppAdapter.notifyDataSetChanged();
    }



    //speech voice to text
    private void startVoiceInput() {
        // Requests free-form recognition in German. EXTRA_LANGUAGE is guarded by LOLLIPOP because
        // Locale.toLanguageTag needs API 21.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.GERMANY.toLanguageTag());
        }
        intent.putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", new String[] {Locale.GERMANY.toLanguageTag()} );

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hello, How can I help you?");
        // If no activity can handle recognition, the exception is caught and nothing else happens;
        // mVoiceInput keeps the phrase set by the card.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for REQ_CODE_SPEECH_INPUT are handled; a cancelled or empty result leaves
        // mVoiceInput unchanged.
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && data != null) {

                    ArrayList<String> result = data.getStringArrayListExtra(
                            RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first candidate the recognizer returns. The comparison is exact
                    // and case-sensitive, so for example "Hallo" against "hallo" shows "bNoooo".
                    speakText = result.get(0);

                    if(speakText.equals(mVoiceInput)) {

                        Toast.makeText(context, "aOk", Toast.LENGTH_LONG).show();
                        mVoiceInput = null;
                    } else{

                        Toast.makeText(context, "bNoooo", Toast.LENGTH_LONG).show();

                        mVoiceInput = null;
                    }
                }
                break;
            }

        }
    }

    /**
     * Binds List_Order_04 items to cards, putting getName1 in tx_Ar and getName2 in tx_Gr. Card
     * actions use the outer activity's tts and mVoiceInput, so they share speech state with the
     * activity. It keeps the given list by reference, so anyone who changes that list must call
     * notifyDataSetChanged.
     */
    public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {
        private final List<List_Order_04> values;
        public Context context;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View layout;
            public TextView tx_Ar, tx_Gr;
            public ImageView  imagecallrab,imagecall, imageListen,imageResult;

            public ViewHolder(View v) {
                super(v);
                layout = v;

                tx_Ar = v.findViewById(R.id.tx_Ar);
                tx_Gr = v.findViewById(R.id.tx_Gr);
                imagecallrab = v.findViewById(R.id.imagecallrab);
                imagecall = v.findViewById(R.id.imagecall);
                imageListen = v.findViewById(R.id.imageListen);
                imageResult = v.findViewById(R.id.imageResult);

            }
        }

        public MyAppAdapter(List<List_Order_04> myDataset, Context context) {
            values = myDataset;
            this.context = context;
        }

        @Override
        public MyAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sign_detail_card, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final List_Order_04 ls = values.get(position);

            holder.tx_Gr.setText(ls.getName2());
            holder.tx_Ar.setText(ls.getName1());

            //set default image result gone
            holder.imageResult.setVisibility(View.GONE);
            // Image views other than imageListen and imagecall get no listener here; imageResult
            // is hidden on every bind, so a recycled card never keeps it shown.
            holder.imageListen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the item by the position captured at bind time and speaks its
                    // German text on the shared engine.
                    tts.speak(values.get(position).getName2(), TextToSpeech.QUEUE_FLUSH, null);


                }
            });

            holder.imagecall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The expected phrase is stored before launching the recognizer so that
                    // onActivityResult has something to compare the result with.
                    mVoiceInput = values.get(position).getName2();

                    startVoiceInput();
                }


            });
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }


    //Database Connection
    private class Get_MySysDetail extends AsyncTask<String, Void, String> {
        /**
         * Returned to onPostExecute, which ignores it; it is replaced by a status text or, on an
         * exception, by the stack trace.
         */
        String msg = "Internet/DB_Credentials/bottom For details!";


        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask runs these in that order,
         * so the UI thread sees the final value.
         */
        private boolean success = false;
        // This load's rows. They replace the shown list only in onPostExecute, so no list
        // that an adapter shows changes in the background.
        private final ArrayList<List_Order_04> rows = new ArrayList<>();

        @Override
        protected void onPreExecute() {


        }


        @Override
        protected String doInBackground(String... strings) {

            try {

                if (connect == null) {
                    success = false;
                } else {
                    // li_id is embedded as a quoted literal; for example, li_id 5 gives "... where
                    // Sy_Tittel_ID = '5'".
                    String query = "select * From Sy_Detail where Sy_Tittel_ID = '" + li_id + "'";
                    PreparedStatement ps1 = connect.prepareStatement(query);
                    Log.e("querycmd", query);
                    ResultSet rs = ps1.executeQuery();
                    if (rs != null) {

                        while (rs.next()) {
                            // Each row has its own try, so a row whose columns fail to read is
                            // logged and skipped while the remaining rows still load.
                            try {

                                rows.add(new List_Order_04(rs.getString("Sy_Detail_Ar"),
                                        rs.getString("Sy_Detail_Gr"),
                                        rs.getString("Sy_Detail_Pic"),
                                        rs.getString("Sy_Detail_ID")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                        // Set even when the loop added no rows, which then installs an adapter
                        // with an empty list.
                        msg = "Data Found";
                        success = true;

                    } else {
                        msg = "No Data found!";
                        success = false;

                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Captures the full stack trace as text in msg, in addition to printing it.
                StringWriter errors = new StringWriter();
                ex.printStackTrace(new PrintWriter(errors));
                msg = errors.toString();
                success = false;

            }
            return msg;
        }

        @Override
        protected void onPostExecute(String msg) {
            if (success) {

                try {
                    // The swap happens on the UI thread. A new adapter is built on each successful
                    // load rather than updating the old one, and the list it shows becomes the one
                    // onPause will later clear.
                    itemArrayList = rows;
                    myAppAdapter = new Sign_Detail.MyAppAdapter(itemArrayList, context);
                    recyclerSys.setAdapter(myAppAdapter);

                } catch (Exception e) {
                }

            }


        }


    }


}
