/*
 * Gives typed, non-null access to the sign_detail layout: a CoordinatorLayout root with an
 * ImageView, a RecyclerView, a SeekBar and three TextViews. inflate creates the tree and calls
 * bind. bind finds each view by id and throws on the first one missing, so a built instance holds
 * every view.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

/**
 * A view binding for the sign_detail.xml layout.
 */
public final class SignDetailBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    /**
     * The ids imagecallrab, tx_Ar and tx_Gr also appear in SignDetailCardBinding. Each binding
     * searches only under its own root, so the same id resolves to a different view in each
     * layout.
     */
    public final ImageView imagecallrab;
    public final RecyclerView recyclerdistress;
    public final SeekBar seekbar;
    public final TextView txAr;
    public final TextView txGr;
    public final TextView txSpeed;

    private SignDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imagecallrab,
                              @NonNull RecyclerView recyclerdistress, @NonNull SeekBar seekbar,
                              @NonNull TextView txAr, @NonNull TextView txGr,
                              @NonNull TextView txSpeed) {
        this.rootView = rootView;
        this.imagecallrab = imagecallrab;
        this.recyclerdistress = recyclerdistress;
        this.seekbar = seekbar;
        this.txAr = txAr;
        this.txGr = txGr;
        this.txSpeed = txSpeed;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the inflater return this layout's root instead of
        // parent, with parent's layout params applied. The addView that follows requires parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.sign_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignDetailBinding bind(@NonNull View rootView) {
        // Looks up every required view; leaves the block with the id of the first one missing.
        int id;
        // A missing view breaks to the throw below, with id naming it. Lookups run top to bottom,
        // so a tree lacking both seekbar and tx_speed reports seekbar.
        missingId: {
            id = R.id.imagecallrab;
            ImageView imagecallrab = rootView.findViewById(id);
            if (imagecallrab == null) {
                break missingId;
            }

            id = R.id.recyclerdistress;
            RecyclerView recyclerdistress = rootView.findViewById(id);
            if (recyclerdistress == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = rootView.findViewById(id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tx_Ar;
            TextView txAr = rootView.findViewById(id);
            if (txAr == null) {
                break missingId;
            }

            id = R.id.tx_Gr;
            TextView txGr = rootView.findViewById(id);
            if (txGr == null) {
                break missingId;
            }

            id = R.id.tx_speed;
            TextView txSpeed = rootView.findViewById(id);
            if (txSpeed == null) {
                break missingId;
            }

            // The cast requires the bound root to be a CoordinatorLayout; a different root type
            // throws ClassCastException instead of the missing-view error.
            return new SignDetailBinding((CoordinatorLayout) rootView, imagecallrab,
                    recyclerdistress, seekbar, txAr, txGr, txSpeed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
