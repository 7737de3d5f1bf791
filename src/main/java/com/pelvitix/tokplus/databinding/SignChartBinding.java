/*
 * Gives typed, non-null access to the sign_chart layout: a RelativeLayout root with two CardViews,
 * a PieChart and four TextViews. inflate builds the tree and passes it to bind. bind finds each
 * view by id and throws on the first missing one, so a constructed instance always holds every
 * view.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * A view binding for the sign_chart.xml layout.
 */
public final class SignChartBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout. bind casts the given root to this type, so binding
     * a tree whose root is a different layout class throws ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Shares the ids cardViewGraph, details and piechart with SignChart78Binding. findViewById
     * searches only this binding's root and its descendants, so the same ids in another layout do
     * not clash.
     */
    public final CardView cardViewGraph;
    public final CardView details;
    public final PieChart piechart;
    public final TextView tvCPP;
    public final TextView tvJava;
    public final TextView tvPython;
    public final TextView tvR;

    private SignChartBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewGraph,
                             @NonNull CardView details, @NonNull PieChart piechart,
                             @NonNull TextView tvCPP, @NonNull TextView tvJava,
                             @NonNull TextView tvPython, @NonNull TextView tvR) {
        this.rootView = rootView;
        this.cardViewGraph = cardViewGraph;
        this.details = details;
        this.piechart = piechart;
        this.tvCPP = tvCPP;
        this.tvJava = tvJava;
        this.tvPython = tvPython;
        this.tvR = tvR;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignChartBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the returned view as the layout root instead of
        // parent, while parent still provides layout params. Attachment then happens here, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.sign_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignChartBinding bind(@NonNull View rootView) {
        // Looks up every required view; leaves the block with the id of the first one missing.
        int id;
        // Each failed lookup breaks out of this block, skipping the return, with id set to the
        // view that was missing. The order of the checks decides which id is reported when more
        // than one is absent; for example, tvJava is reported before tvR.
        missingId: {
            id = R.id.cardViewGraph;
            CardView cardViewGraph = rootView.findViewById(id);
            if (cardViewGraph == null) {
                break missingId;
            }

            id = R.id.details;
            CardView details = rootView.findViewById(id);
            if (details == null) {
                break missingId;
            }

            id = R.id.piechart;
            PieChart piechart = rootView.findViewById(id);
            if (piechart == null) {
                break missingId;
            }

            id = R.id.tvCPP;
            TextView tvCPP = rootView.findViewById(id);
            if (tvCPP == null) {
                break missingId;
            }

            id = R.id.tvJava;
            TextView tvJava = rootView.findViewById(id);
            if (tvJava == null) {
                break missingId;
            }

            id = R.id.tvPython;
            TextView tvPython = rootView.findViewById(id);
            if (tvPython == null) {
                break missingId;
            }

            id = R.id.tvR;
            TextView tvR = rootView.findViewById(id);
            if (tvR == null) {
                break missingId;
            }

            return new SignChartBinding((RelativeLayout) rootView, cardViewGraph, details,
                    piechart, tvCPP, tvJava, tvPython, tvR);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
