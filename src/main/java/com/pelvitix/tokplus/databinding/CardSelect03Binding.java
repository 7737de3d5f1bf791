/*
 * Binds the card_select_03 layout, rooted at a LinearLayout, to eleven views: a CardView, two
 * ImageViews, a nested LinearLayout and seven TextViews. Instances come only from bind, reached
 * directly or through either inflate overload. bind checks the eleven ids in a fixed order and
 * throws on the first absent one, so each field of a returned binding is non-null and never
 * reassigned.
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

public final class CardSelect03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imagetop;

  @NonNull
  public final ImageView imagetype;

  @NonNull
  public final LinearLayout layCubon;

  @NonNull
  public final TextView txAyaName;

  @NonNull
  public final TextView txCountAyat;

  @NonNull
  public final TextView txNumSumTagAyat;

  @NonNull
  public final TextView txNumSumTagAyatTag;

  @NonNull
  public final TextView txSoraName;

  @NonNull
  public final TextView txSoraNum;

  @NonNull
  public final TextView txWordSumAyat;

  private CardSelect03Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imagetop, @NonNull ImageView imagetype, @NonNull LinearLayout layCubon,
      @NonNull TextView txAyaName, @NonNull TextView txCountAyat,
      @NonNull TextView txNumSumTagAyat, @NonNull TextView txNumSumTagAyatTag,
      @NonNull TextView txSoraName, @NonNull TextView txSoraNum, @NonNull TextView txWordSumAyat) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imagetop = imagetop;
    this.imagetype = imagetype;
    this.layCubon = layCubon;
    this.txAyaName = txAyaName;
    this.txCountAyat = txCountAyat;
    this.txNumSumTagAyat = txNumSumTagAyat;
    this.txNumSumTagAyatTag = txNumSumTagAyatTag;
    this.txSoraName = txSoraName;
    this.txSoraNum = txSoraNum;
    this.txWordSumAyat = txWordSumAyat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelect03Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; with no parent, the root's layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the layout params; passing false keeps the return value as the card
    // root, so bind can search it.
    View root = inflater.inflate(R.layout.card_select_03, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect03Binding bind(@NonNull View rootView) {
    // Returns the binding, or breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the reported id: with imagetop and tx_Sora_num both missing,
      // imagetop is named.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imagetop;
      ImageView imagetop = rootView.findViewById(id);
      if (imagetop == null) {
        break missingId;
      }

      id = R.id.imagetype;
      ImageView imagetype = rootView.findViewById(id);
      if (imagetype == null) {
        break missingId;
      }

      id = R.id.lay_cubon;
      LinearLayout layCubon = rootView.findViewById(id);
      if (layCubon == null) {
        break missingId;
      }

      id = R.id.tx_Aya_Name;
      TextView txAyaName = rootView.findViewById(id);
      if (txAyaName == null) {
        break missingId;
      }

      // This id differs in case from the tx_CountAyat used by card_select_01, so the layout must
      // declare it exactly as tx_countAyat.
      id = R.id.tx_countAyat;
      TextView txCountAyat = rootView.findViewById(id);
      if (txCountAyat == null) {
        break missingId;
      }

      id = R.id.tx_NumSumTagAyat;
      TextView txNumSumTagAyat = rootView.findViewById(id);
      if (txNumSumTagAyat == null) {
        break missingId;
      }

      // tx_NumSumTagAyat_Tag is a separate id from the tx_NumSumTagAyat checked just above, so
      // both views are required.
      id = R.id.tx_NumSumTagAyat_Tag;
      TextView txNumSumTagAyatTag = rootView.findViewById(id);
      if (txNumSumTagAyatTag == null) {
        break missingId;
      }

      id = R.id.tx_Sora_Name;
      TextView txSoraName = rootView.findViewById(id);
      if (txSoraName == null) {
        break missingId;
      }

      id = R.id.tx_Sora_num;
      TextView txSoraNum = rootView.findViewById(id);
      if (txSoraNum == null) {
        break missingId;
      }

      id = R.id.tx_WordSumAyat;
      TextView txWordSumAyat = rootView.findViewById(id);
      if (txWordSumAyat == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast to LinearLayout here,
      // throwing ClassCastException for any other root type.
      return new CardSelect03Binding((LinearLayout) rootView, cardview, imagetop, imagetype,
          layCubon, txAyaName, txCountAyat, txNumSumTagAyat, txNumSumTagAyatTag, txSoraName,
          txSoraNum, txWordSumAyat);
    }
    // id still names the lookup that failed, and getResourceName expands it to a package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
