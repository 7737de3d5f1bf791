/*
 * Gives typed, non-null access to the sign_chart_sora layout: a CoordinatorLayout root with one
 * CardView, two PieCharts and eight TextViews. Both inflate overloads create the tree and delegate
 * to bind. bind looks up every view by id in a fixed order and throws a NullPointerException
 * naming the first id not found. Only bind reaches the private constructor, so callers get either
 * a complete binding or an exception, never a partly filled one.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * A view binding for the sign_chart_sora.xml layout.
 */
public final class SignChartSoraBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final CardView cardViewGraph;
    /**
     * The two charts are separate views with their own ids, piechart and piechart2, so each can be
     * filled on its own.
     */
    public final PieChart piechart;
    public final PieChart piechart2;
    public final TextView txCountAyat;
    public final TextView txData;
    /**
     * This field and the next come from two distinct ids, txNumSumTagAyat and txNumSumTagAyat_tag.
     * The underscore suffix becomes Tag in the field name, so take care to pick the right one when
     * setting text.
     */
    public final TextView txNumSumTagAyat;
    public final TextView txNumSumTagAyatTag;
    public final TextView txWordSumAyat;
    public final TextView txWorledsOnAyats;
    public final TextView txlettersNoTagOnWorleds;
    public final TextView txlettersTagOnWorleds;

    /**
     * Private and called only from bind, after every argument has been found. Eight parameters are
     * TextViews, so their order here must match the call in bind, or text would land in the wrong
     * view.
     */
    private SignChartSoraBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull CardView cardViewGraph, @NonNull PieChart piechart,
                                 @NonNull PieChart piechart2, @NonNull TextView txCountAyat,
                                 @NonNull TextView txData, @NonNull TextView txNumSumTagAyat,
                                 @NonNull TextView txNumSumTagAyatTag,
                                 @NonNull TextView txWordSumAyat,
                                 @NonNull TextView txWorledsOnAyats,
                                 @NonNull TextView txlettersNoTagOnWorleds,
                                 @NonNull TextView txlettersTagOnWorleds) {
        this.rootView = rootView;
        this.cardViewGraph = cardViewGraph;
        this.piechart = piechart;
        this.piechart2 = piechart2;
        this.txCountAyat = txCountAyat;
        this.txData = txData;
        this.txNumSumTagAyat = txNumSumTagAyat;
        this.txNumSumTagAyatTag = txNumSumTagAyatTag;
        this.txWordSumAyat = txWordSumAyat;
        this.txWorledsOnAyats = txWorledsOnAyats;
        this.txlettersNoTagOnWorleds = txlettersNoTagOnWorleds;
        this.txlettersTagOnWorleds = txlettersTagOnWorleds;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignChartSoraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is asked not to attach, so it returns the layout root itself, which bind
     * requires. parent, if given, only supplies layout params until addView below, which needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static SignChartSoraBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_chart_sora, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignChartSoraBinding bind(@NonNull View rootView) {
        // Looks up every required view; leaves the block with the id of the first one missing.
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw with id set to
        // the failed lookup. For example, if only tx_data is missing, the first four views are
        // found, id becomes R.id.tx_data and the thrown message ends with id/tx_data.
        missingId: {
            id = R.id.cardViewGraph;
            CardView cardViewGraph = rootView.findViewById(id);
            if (cardViewGraph == null) {
                break missingId;
            }

            id = R.id.piechart;
            PieChart piechart = rootView.findViewById(id);
            if (piechart == null) {
                break missingId;
            }

            id = R.id.piechart2;
            PieChart piechart2 = rootView.findViewById(id);
            if (piechart2 == null) {
                break missingId;
            }

            id = R.id.txCountAyat;
            TextView txCountAyat = rootView.findViewById(id);
            if (txCountAyat == null) {
                break missingId;
            }

            id = R.id.tx_data;
            TextView txData = rootView.findViewById(id);
            if (txData == null) {
                break missingId;
            }

            id = R.id.txNumSumTagAyat;
            TextView txNumSumTagAyat = rootView.findViewById(id);
            if (txNumSumTagAyat == null) {
                break missingId;
            }

            id = R.id.txNumSumTagAyat_tag;
            TextView txNumSumTagAyatTag = rootView.findViewById(id);
            if (txNumSumTagAyatTag == null) {
                break missingId;
            }

            id = R.id.txWordSumAyat;
            TextView txWordSumAyat = rootView.findViewById(id);
            if (txWordSumAyat == null) {
                break missingId;
            }

            id = R.id.txWorledsOnAyats;
            TextView txWorledsOnAyats = rootView.findViewById(id);
            if (txWorledsOnAyats == null) {
                break missingId;
            }

            id = R.id.txlettersNoTagOnWorleds;
            TextView txlettersNoTagOnWorleds = rootView.findViewById(id);
            if (txlettersNoTagOnWorleds == null) {
                break missingId;
            }

            id = R.id.txlettersTagOnWorleds;
            TextView txlettersTagOnWorleds = rootView.findViewById(id);
            if (txlettersTagOnWorleds == null) {
                break missingId;
            }

            // rootView is cast to CoordinatorLayout only after all lookups succeed, so a tree with
            // a different root type throws ClassCastException here rather than the missing-view
            // error.
            return new SignChartSoraBinding((CoordinatorLayout) rootView, cardViewGraph, piechart,
                    piechart2, txCountAyat, txData, txNumSumTagAyat, txNumSumTagAyatTag,
                    txWordSumAyat, txWorledsOnAyats, txlettersNoTagOnWorleds, txlettersTagOnWorleds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
