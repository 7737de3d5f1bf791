/*
 * Holds the views of the card_select_04_02 layout: its LinearLayout root, a CardView and a
 * TextView. inflate creates the tree and hands the root to bind, which finds both children by id
 * and builds the holder only when both exist. The fields are final, so an instance stays tied to
 * the one view tree it was bound from.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

public final class CardSelect0402Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView txSoraName;

  /**
   * Private, so bind is the only route in, and bind passes only views it has already null-checked.
   */
  private CardSelect0402Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull TextView txSoraName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.txSoraName = txSoraName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelect0402Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect0402Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_select_04_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect0402Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // cardview is checked first, so if both views are missing the message names cardview and not
    // tx_Sora_Name.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.tx_Sora_Name;
      TextView txSoraName = rootView.findViewById(id);
      if (txSoraName == null) {
        break missingId;
      }

      return new CardSelect0402Binding((LinearLayout) rootView, cardview, txSoraName);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // point at the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
