/*
 * Gives typed, non-null access to the views of the sign_chart_78 layout: a CoordinatorLayout root
 * holding two CardViews, one eazegraph PieChart and sixteen TextViews. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each view by id under the root and throws
 * on the first id it cannot find. Only bind calls the private constructor, so every instance holds
 * all its views. Callers either inflate a new tree or bind an existing one, then use getRoot as
 * the shown view and write to the public fields.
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
 * A view binding for the sign_chart_78.xml layout.
 */
public final class SignChart78Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
     * rather than plain View.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each public field is final and set once by the constructor, and bind rejects any missing id,
     * so none of them is null in a built instance. Field names are the layout ids with underscores
     * dropped and the next letter capitalized, so id tx_alm becomes txAlm; renaming an id in the
     * layout renames the field.
     */
    public final CardView cardViewGraph;
    public final CardView details;
    public final PieChart piechart;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView txAlm;
    public final TextView txAlms;
    public final TextView txHm;
    public final TextView txKhyen;
    public final TextView txTah;
    public final TextView txTsm;
    public final TextView txYsn;

    /**
     * Private, so the only caller is bind, which has already checked every argument. The argument
     * order must match the call in bind, since most parameters share the type TextView and a swap
     * would still compile.
     */
    private SignChart78Binding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CardView cardViewGraph,
            @NonNull CardView details,
            @NonNull PieChart piechart,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull TextView txAlm,
            @NonNull TextView txAlms,
            @NonNull TextView txHm,
            @NonNull TextView txKhyen,
            @NonNull TextView txTah,
            @NonNull TextView txTsm,
            @NonNull TextView txYsn
    ) {
        this.rootView = rootView;
        this.cardViewGraph = cardViewGraph;
        this.details = details;
        this.piechart = piechart;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.txAlm = txAlm;
        this.txAlms = txAlms;
        this.txHm = txHm;
        this.txKhyen = txKhyen;
        this.txTah = txTah;
        this.txTsm = txTsm;
        this.txYsn = txYsn;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller adds getRoot to a hierarchy itself.
     */
    @NonNull
    public static SignChart78Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignChart78Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent, which bind needs; parent still supplies layout params for the root. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.sign_chart_78, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an already inflated tree, such as a reused view. rootView must itself be a
     * CoordinatorLayout, because it is cast to one when the binding is built.
     */
    @NonNull
    public static SignChart78Binding bind(@NonNull View rootView) {
        // Looks up every required view; leaves the block with the id of the first one missing.
        int id;
        // A break from this labeled block skips the return and falls through to the throw, with id
        // still holding the id that failed. Lookups run in a fixed order, so when several views
        // are missing only the first is reported: if details and piechart are both absent, id is
        // R.id.details.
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

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tx_alm;
            TextView txAlm = rootView.findViewById(id);
            if (txAlm == null) {
                break missingId;
            }

            id = R.id.tx_alms;
            TextView txAlms = rootView.findViewById(id);
            if (txAlms == null) {
                break missingId;
            }

            id = R.id.tx_hm;
            TextView txHm = rootView.findViewById(id);
            if (txHm == null) {
                break missingId;
            }

            id = R.id.tx_khyen;
            TextView txKhyen = rootView.findViewById(id);
            if (txKhyen == null) {
                break missingId;
            }

            id = R.id.tx_tah;
            TextView txTah = rootView.findViewById(id);
            if (txTah == null) {
                break missingId;
            }

            id = R.id.tx_tsm;
            TextView txTsm = rootView.findViewById(id);
            if (txTsm == null) {
                break missingId;
            }

            id = R.id.tx_ysn;
            TextView txYsn = rootView.findViewById(id);
            if (txYsn == null) {
                break missingId;
            }

            return new SignChart78Binding((CoordinatorLayout) rootView, cardViewGraph, details,
                    piechart, textView, textView2, textView3, textView4, textView5, textView6,
                    textView7, textView8, textView9, txAlm, txAlms, txHm, txKhyen, txTah, txTsm,
                    txYsn);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view, for example ending in id/piechart when only the chart is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
