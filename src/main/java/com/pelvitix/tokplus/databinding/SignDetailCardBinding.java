/*
 * Gives typed, non-null access to the sign_detail_card layout: a LinearLayout root with four
 * ImageViews, two TextViews and one plain View. inflate builds the tree and passes it to bind.
 * bind resolves each id under the root in a fixed order and throws a NullPointerException naming
 * the first one not found, so a built instance always holds all seven views.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

/**
 * A view binding for the sign_detail_card.xml layout.
 */
public final class SignDetailCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imageListen;
    public final ImageView imageResult;
    public final ImageView imagecall;
    public final ImageView imagecallrab;
    public final TextView txAr;
    public final TextView txGr;
    /**
     * Typed as plain View, so the layout may use any view class for id view1 and bind still
     * accepts it.
     */
    public final View view1;

    private SignDetailCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageListen,
                                  @NonNull ImageView imageResult, @NonNull ImageView imagecall,
                                  @NonNull ImageView imagecallrab, @NonNull TextView txAr,
                                  @NonNull TextView txGr, @NonNull View view1) {
        this.rootView = rootView;
        this.imageListen = imageListen;
        this.imageResult = imageResult;
        this.imagecall = imagecall;
        this.imagecallrab = imagecallrab;
        this.txAr = txAr;
        this.txGr = txGr;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignDetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's own LinearLayout root rather than
        // parent, which bind needs because it casts that root. parent only lends layout params
        // until addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.sign_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignDetailCardBinding bind(@NonNull View rootView) {
        // Looks up every required view; leaves the block with the id of the first one missing.
        int id;
        // Each break skips the return and reaches the throw with id holding the lookup that
        // failed. For example, if imagecall is absent, imageListen and imageResult are found, id
        // becomes R.id.imagecall and that name is reported.
        missingId: {
            id = R.id.imageListen;
            ImageView imageListen = rootView.findViewById(id);
            if (imageListen == null) {
                break missingId;
            }

            id = R.id.imageResult;
            ImageView imageResult = rootView.findViewById(id);
            if (imageResult == null) {
                break missingId;
            }

            id = R.id.imagecall;
            ImageView imagecall = rootView.findViewById(id);
            if (imagecall == null) {
                break missingId;
            }

            id = R.id.imagecallrab;
            ImageView imagecallrab = rootView.findViewById(id);
            if (imagecallrab == null) {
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

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            return new SignDetailCardBinding((LinearLayout) rootView, imageListen, imageResult,
                    imagecall, imagecallrab, txAr, txGr, view1);
        }
        // getResourceName gives the package:type/entry form of the id, so the message identifies
        // the view by its layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
