/*
 * Binds the card_select_04 layout to a holder with its LinearLayout root, a CardView and a
 * TextView. inflate creates the view tree and delegates to bind. bind resolves each child by id
 * and throws NullPointerException naming the first id it cannot find, so a holder that is returned
 * always has all its fields set.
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

/**
 * Shares its field names and ids with the other card_select_04 bindings, so code can set the same
 * fields on each.
 */
public final class CardSelect04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView txSoraName;

  private CardSelect04Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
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
  public static CardSelect04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // attaching happens in the following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_select_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect04Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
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

      // Casting to LinearLayout comes last, so a root of another type passes both id checks and
      // then throws ClassCastException here.
      return new CardSelect04Binding((LinearLayout) rootView, cardview, txSoraName);
    }
    // The id still holds the lookup that failed, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
