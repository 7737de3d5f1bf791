/*
 * Wraps the card_select_05 layout, holding its LinearLayout root and ten child views as final
 * public fields, among them a PieChart and six TextViews. inflate creates the tree and passes its
 * root to bind. bind resolves each child by id in a fixed order and builds the holder only when
 * all of them are found. The first id that resolves to null stops the lookups, and its resource
 * name goes into the NullPointerException message.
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

import org.eazegraph.lib.charts.PieChart;

public final class CardSelect05Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imagetype;

  @NonNull
  public final LinearLayout laychart;

  /**
   * The PieChart found through R.id.piechart; bind requires it to exist but does not set it up in
   * any way.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView txAyaData;

  @NonNull
  public final TextView txAyaName;

  @NonNull
  public final TextView txCircumferenceAya;

  @NonNull
  public final TextView txCircumferenceSora;

  @NonNull
  public final TextView txSoraData;

  /**
   * Resolved from R.id.tx_sora_Name with a lower-case s. Resource ids are case-sensitive, so this
   * id is distinct from the tx_Sora_Name used by the CardSelect04 bindings.
   */
  @NonNull
  public final TextView txSoraName;

  /**
   * Private, so every instance comes from bind, and bind has already checked each argument for
   * null.
   */
  private CardSelect05Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imagetype, @NonNull LinearLayout laychart, @NonNull PieChart piechart,
      @NonNull TextView txAyaData, @NonNull TextView txAyaName,
      @NonNull TextView txCircumferenceAya, @NonNull TextView txCircumferenceSora,
      @NonNull TextView txSoraData, @NonNull TextView txSoraName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imagetype = imagetype;
    this.laychart = laychart;
    this.piechart = piechart;
    this.txAyaData = txAyaData;
    this.txAyaName = txAyaName;
    this.txCircumferenceAya = txCircumferenceAya;
    this.txCircumferenceSora = txCircumferenceSora;
    this.txSoraData = txSoraData;
    this.txSoraName = txSoraName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelect05Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent size the root. The attaching is done by
    // the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_select_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect05Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in declaration order, so when several views are absent the error names the
    // earliest one. For example, if both imagetype and piechart are missing, the message names
    // imagetype.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imagetype;
      ImageView imagetype = rootView.findViewById(id);
      if (imagetype == null) {
        break missingId;
      }

      id = R.id.laychart;
      LinearLayout laychart = rootView.findViewById(id);
      if (laychart == null) {
        break missingId;
      }

      id = R.id.piechart;
      // findViewById is generic, so a view with this id but a type other than PieChart throws
      // ClassCastException at this assignment, not the missing-view error.
      PieChart piechart = rootView.findViewById(id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.tx_AyaData;
      TextView txAyaData = rootView.findViewById(id);
      if (txAyaData == null) {
        break missingId;
      }

      id = R.id.tx_Aya_Name;
      TextView txAyaName = rootView.findViewById(id);
      if (txAyaName == null) {
        break missingId;
      }

      id = R.id.tx_Circumference_aya;
      TextView txCircumferenceAya = rootView.findViewById(id);
      if (txCircumferenceAya == null) {
        break missingId;
      }

      id = R.id.tx_Circumference_Sora;
      TextView txCircumferenceSora = rootView.findViewById(id);
      if (txCircumferenceSora == null) {
        break missingId;
      }

      id = R.id.tx_SoraData;
      TextView txSoraData = rootView.findViewById(id);
      if (txSoraData == null) {
        break missingId;
      }

      id = R.id.tx_sora_Name;
      TextView txSoraName = rootView.findViewById(id);
      if (txSoraName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all ten lookups, so a root of another type passes
      // every id check and then throws ClassCastException here.
      return new CardSelect05Binding((LinearLayout) rootView, cardview, imagetype, laychart,
          piechart, txAyaData, txAyaName, txCircumferenceAya, txCircumferenceSora, txSoraData,
          txSoraName);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message
    // identifies the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
