/*
 * Binds the card_select_01_01 layout, rooted at a LinearLayout, to a CardView and five TextViews
 * held in public final fields. Either inflate overload ends in bind, the sole caller of the
 * private constructor, which resolves each id in turn and throws on the first one not found.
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

public final class CardSelect0101Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView txCounts;

  @NonNull
  public final TextView txNumSumTagAyat;

  @NonNull
  public final TextView txNumSumonTagAyat;

  @NonNull
  public final TextView txSoraName;

  @NonNull
  public final TextView txWordSumAyat;

  private CardSelect0101Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull TextView txCounts, @NonNull TextView txNumSumTagAyat,
      @NonNull TextView txNumSumonTagAyat, @NonNull TextView txSoraName,
      @NonNull TextView txWordSumAyat) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.txCounts = txCounts;
    this.txNumSumTagAyat = txNumSumTagAyat;
    this.txNumSumonTagAyat = txNumSumonTagAyat;
    this.txSoraName = txSoraName;
    this.txWordSumAyat = txWordSumAyat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelect0101Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect0101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching is left to the next step so that the
    // inflater returns the card root, not the parent.
    View root = inflater.inflate(R.layout.card_select_01_01, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect0101Binding bind(@NonNull View rootView) {
    // Returns the binding, or breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searches rootView and its descendants, so the cardview id resolves within this layout
      // only, even though other card layouts use the same id.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.tx_counts;
      TextView txCounts = rootView.findViewById(id);
      if (txCounts == null) {
        break missingId;
      }

      id = R.id.tx_NumSumTagAyat;
      TextView txNumSumTagAyat = rootView.findViewById(id);
      if (txNumSumTagAyat == null) {
        break missingId;
      }

      id = R.id.tx_NumSumonTagAyat;
      TextView txNumSumonTagAyat = rootView.findViewById(id);
      if (txNumSumonTagAyat == null) {
        break missingId;
      }

      id = R.id.tx_Sora_Name;
      TextView txSoraName = rootView.findViewById(id);
      if (txSoraName == null) {
        break missingId;
      }

      id = R.id.tx_WordSumAyat;
      TextView txWordSumAyat = rootView.findViewById(id);
      if (txWordSumAyat == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children are found, so a root of another
      // type fails with ClassCastException.
      return new CardSelect0101Binding((LinearLayout) rootView, cardview, txCounts,
          txNumSumTagAyat, txNumSumonTagAyat, txSoraName, txWordSumAyat);
    }
    // id still names the lookup that broke out; for example, it is tx_Sora_Name if the first four
    // views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
