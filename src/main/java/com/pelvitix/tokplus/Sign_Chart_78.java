/*
 * Reads seven counts from TextViews in the layout and draws one pie slice for each, with a fixed
 * label and color, then starts the chart's animation. The slice values come from the TextViews'
 * text, so the chart shows whatever numbers the layout holds at creation.
 */
package com.pelvitix.tokplus;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.eazegraph.lib.charts.PieChart;
import org.eazegraph.lib.models.PieModel;

/**
 * Chart of the 78 disjoined opening letters: one slice per opening, of the count its TextView
 * shows.
 */
public class Sign_Chart_78 extends AppCompatActivity {

    TextView tx_alm, tx_alms, tx_hm, tx_khyen, tx_tah, tx_tsm, tx_ysn;
    PieChart pieChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_chart_78);

        tx_alm = findViewById(R.id.tx_alm);
        tx_alms = findViewById(R.id.tx_alms);
        tx_hm = findViewById(R.id.tx_hm);
        tx_khyen = findViewById(R.id.tx_khyen);
        tx_tah = findViewById(R.id.tx_tah);
        tx_tsm = findViewById(R.id.tx_tsm);
        tx_ysn = findViewById(R.id.tx_ysn);
        pieChart = findViewById(R.id.piechart);

        // Runs only after every view lookup, because addSlice reads the TextViews and the chart.
        setData();
    }

    /**
     * The order of these calls fixes the order of the slices in the chart.
     */
    private void setData() {
        addSlice("الم", tx_alm, "#000000");
        addSlice("المص", tx_alms, "#74f7c5");
        addSlice("حم", tx_hm, "#FF0000");
        addSlice("كهيعص", tx_khyen, "#f4b241");
        addSlice("طه", tx_tah, "#2D4E73");
        addSlice("طسم", tx_tsm, "#8b4513");
        // "#FF018786" uses the eight-digit form, whose first pair is the alpha channel, so this
        // slice is fully opaque.
        addSlice("يس", tx_ysn, "#FF018786");
        pieChart.startAnimation();
    }

    private void addSlice(String label, TextView count, String color) {
        // Integer.parseInt throws NumberFormatException for text that is not a plain integer
        // (empty, spaced or decimal), and that exception would abort onCreate.
        pieChart.addPieSlice(
                new PieModel(
                        label,
                        Integer.parseInt(count.getText().toString()),
                        Color.parseColor(color)));
    }
}
