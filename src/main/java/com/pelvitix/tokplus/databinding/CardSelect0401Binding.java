/*
 * Wraps the card_select_04_01 layout. inflate builds the view tree and passes its root to bind,
 * which looks up the cardview and tx_Sora_Name children by id and stores them with the root in one
 * immutable holder. Callers read the public fields instead of calling findViewById each time, and
 * a layout missing either id fails at bind time rather than at first use.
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

public final class CardSelect0401Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Resolved from R.id.tx_Sora_Name and never null once bind has returned.
   */
  @NonNull
  public final TextView txSoraName;

  private CardSelect0401Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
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
  public static CardSelect0401Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect0401Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the root;
    // the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_select_04_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect0401Binding bind(@NonNull View rootView) {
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

      // The cast to LinearLayout runs only after both lookups succeed, so a missing id is reported
      // before a wrong root type would throw ClassCastException.
      return new CardSelect0401Binding((LinearLayout) rootView, cardview, txSoraName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
