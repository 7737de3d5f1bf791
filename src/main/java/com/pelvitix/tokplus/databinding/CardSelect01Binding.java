/*
 * Binds the card_select_01 layout, rooted at a LinearLayout, to fourteen views: six text views,
 * four image views, two nested LinearLayouts, a CardView and a PieChart from the eazegraph
 * library. Callers obtain an instance from either inflate overload, or from bind on a view already
 * inflated from this layout; only bind constructs one. bind walks the ids in a fixed order and
 * stops at the first missing view, so a returned binding holds every view non-null, and its fields
 * never change afterwards.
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

public final class CardSelect01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id NumSumTagAyat_tag, which lacks the tx_ prefix of its neighbours.
   */
  @NonNull
  public final TextView NumSumTagAyatTag;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageayat;

  @NonNull
  public final ImageView imagedawon;

  @NonNull
  public final ImageView imagemath;

  @NonNull
  public final ImageView imagetype;

  @NonNull
  public final LinearLayout layCubon;

  @NonNull
  public final LinearLayout laychart;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView txCountAyat;

  @NonNull
  public final TextView txNumSumTagAyat;

  @NonNull
  public final TextView txSoraName;

  @NonNull
  public final TextView txSoraNum;

  @NonNull
  public final TextView txWordSumAyat;

  private CardSelect01Binding(@NonNull LinearLayout rootView, @NonNull TextView NumSumTagAyatTag,
      @NonNull CardView cardview, @NonNull ImageView imageayat, @NonNull ImageView imagedawon,
      @NonNull ImageView imagemath, @NonNull ImageView imagetype, @NonNull LinearLayout layCubon,
      @NonNull LinearLayout laychart, @NonNull PieChart piechart, @NonNull TextView txCountAyat,
      @NonNull TextView txNumSumTagAyat, @NonNull TextView txSoraName,
      @NonNull TextView txSoraNum, @NonNull TextView txWordSumAyat) {
    this.rootView = rootView;
    this.NumSumTagAyatTag = NumSumTagAyatTag;
    this.cardview = cardview;
    this.imageayat = imageayat;
    this.imagedawon = imagedawon;
    this.imagemath = imagemath;
    this.imagetype = imagetype;
    this.layCubon = layCubon;
    this.laychart = laychart;
    this.piechart = piechart;
    this.txCountAyat = txCountAyat;
    this.txNumSumTagAyat = txNumSumTagAyat;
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
  public static CardSelect01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, the root's layout attributes
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through, so the inflater returns the card's own root, which
    // bind requires.
    View root = inflater.inflate(R.layout.card_select_01, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect01Binding bind(@NonNull View rootView) {
    // Returns the binding, or breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Fourteen lookups follow in this order and the first null decides the error report, so with
      // both imageayat and piechart absent only imageayat is named.
      id = R.id.NumSumTagAyat_tag;
      TextView NumSumTagAyatTag = rootView.findViewById(id);
      if (NumSumTagAyatTag == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageayat;
      ImageView imageayat = rootView.findViewById(id);
      if (imageayat == null) {
        break missingId;
      }

      id = R.id.imagedawon;
      ImageView imagedawon = rootView.findViewById(id);
      if (imagedawon == null) {
        break missingId;
      }

      id = R.id.imagemath;
      ImageView imagemath = rootView.findViewById(id);
      if (imagemath == null) {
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

      id = R.id.laychart;
      LinearLayout laychart = rootView.findViewById(id);
      if (laychart == null) {
        break missingId;
      }

      id = R.id.piechart;
      // findViewById infers PieChart from the target type; a view of another class under this id
      // throws ClassCastException rather than taking the missing-view path.
      PieChart piechart = rootView.findViewById(id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.tx_CountAyat;
      TextView txCountAyat = rootView.findViewById(id);
      if (txCountAyat == null) {
        break missingId;
      }

      id = R.id.tx_NumSumTagAyat;
      TextView txNumSumTagAyat = rootView.findViewById(id);
      if (txNumSumTagAyat == null) {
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

      // Reached only when all lookups succeed; the cast of the root to LinearLayout is not checked
      // until here.
      return new CardSelect01Binding((LinearLayout) rootView, NumSumTagAyatTag, cardview,
          imageayat, imagedawon, imagemath, imagetype, layCubon, laychart, piechart, txCountAyat,
          txNumSumTagAyat, txSoraName, txSoraNum, txWordSumAyat);
    }
    // id holds the failing lookup, and getResourceName turns it into a package:id/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
