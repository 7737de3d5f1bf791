/*
 * Wraps recycler_view_featur. Its root is a CardView exposed both through getRoot and the CardView
 * field, along with an ImageView, a LinearLayout and two TextViews found by id. inflate builds the
 * tree and passes the root to bind. bind returns a holder only when all four child ids resolve;
 * otherwise it throws NullPointerException naming the first one that is missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

public final class RecyclerViewFeaturBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field shares its name with the CardView type. Where a bare name could mean either one,
   * Java reads it as this field. It holds the same object as rootView.
   */
  @NonNull
  public final CardView CardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutimage;

  @NonNull
  public final TextView txAr;

  @NonNull
  public final TextView txGr;

  private RecyclerViewFeaturBinding(@NonNull CardView rootView, @NonNull CardView CardView,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutimage, @NonNull TextView txAr,
      @NonNull TextView txGr) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.imageView = imageView;
    this.layoutimage = layoutimage;
    this.txAr = txAr;
    this.txGr = txGr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFeaturBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFeaturBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_featur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFeaturBinding bind(@NonNull View rootView) {
    // The root view itself is the CardView field.
    CardView CardView = (CardView) rootView;

    // Reached only if the root cast above succeeded. A root that is not a CardView throws
    // ClassCastException before any child lookup.
    int id;
    missingId: {
      // Children are checked in the order imageView, layoutimage, tx_ar, tx_gr. If both
      // layoutimage and tx_gr are missing, the message names layoutimage.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutimage;
      LinearLayout layoutimage = rootView.findViewById(id);
      if (layoutimage == null) {
        break missingId;
      }

      id = R.id.tx_ar;
      TextView txAr = rootView.findViewById(id);
      if (txAr == null) {
        break missingId;
      }

      id = R.id.tx_gr;
      TextView txGr = rootView.findViewById(id);
      if (txGr == null) {
        break missingId;
      }

      // Both CardView arguments receive the same root object, so getRoot and the CardView field
      // return the same view.
      return new RecyclerViewFeaturBinding((CardView) rootView, CardView, imageView, layoutimage,
          txAr, txGr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
