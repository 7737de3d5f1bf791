/*
 * Wraps card_select_571428. It holds the layout's LinearLayout root and thirteen children as final
 * fields: a CardView, a LinearLayout, a PieChart and ten TextViews. inflate builds the view tree
 * and passes the root to bind. bind checks each id in turn and constructs the holder only when
 * every lookup returns a view. Because every field is final and non-null, code holding an instance
 * needs no null checks, and any change to the layout's ids or view types must be matched in the
 * lookups here.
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

import org.eazegraph.lib.charts.PieChart;

public final class CardSelect571428Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Container found by R.id.laychart. The layout must give that id to a LinearLayout or one of its
   * subclasses.
   */
  @NonNull
  public final LinearLayout laychart;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView txASoraAyatnum;

  @NonNull
  public final TextView txAyaName;

  @NonNull
  public final TextView txBWordSumAyat;

  @NonNull
  public final TextView txCCountWordAya;

  @NonNull
  public final TextView txCircumferenceTagAya;

  @NonNull
  public final TextView txCircumferenceTagSora;

  /**
   * Bound from R.id.tx_d_NumSumTagAyat. This is a separate id from tx_NumSumTagAyat, which backs
   * txNumSumTagAyat.
   */
  @NonNull
  public final TextView txDNumSumTagAyat;

  @NonNull
  public final TextView txENumSumTagAyatTag;

  @NonNull
  public final TextView txNumSumTagAyat;

  /**
   * Bound from R.id.tx_WordSumAyat, which is distinct from tx_b_WordSumAyat behind txBWordSumAyat.
   */
  @NonNull
  public final TextView txWordSumAyat;

  /**
   * Arguments come in the same order as the fields. Most of them are TextViews, so swapping two of
   * them in bind's call would still compile but would mix up the fields.
   */
  private CardSelect571428Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull LinearLayout laychart, @NonNull PieChart piechart,
      @NonNull TextView txASoraAyatnum, @NonNull TextView txAyaName,
      @NonNull TextView txBWordSumAyat, @NonNull TextView txCCountWordAya,
      @NonNull TextView txCircumferenceTagAya, @NonNull TextView txCircumferenceTagSora,
      @NonNull TextView txDNumSumTagAyat, @NonNull TextView txENumSumTagAyatTag,
      @NonNull TextView txNumSumTagAyat, @NonNull TextView txWordSumAyat) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.laychart = laychart;
    this.piechart = piechart;
    this.txASoraAyatnum = txASoraAyatnum;
    this.txAyaName = txAyaName;
    this.txBWordSumAyat = txBWordSumAyat;
    this.txCCountWordAya = txCCountWordAya;
    this.txCircumferenceTagAya = txCircumferenceTagAya;
    this.txCircumferenceTagSora = txCircumferenceTagSora;
    this.txDNumSumTagAyat = txDNumSumTagAyat;
    this.txENumSumTagAyatTag = txENumSumTagAyatTag;
    this.txNumSumTagAyat = txNumSumTagAyat;
    this.txWordSumAyat = txWordSumAyat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelect571428Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect571428Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_select_571428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect571428Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order of the checks decides which id is reported. If both tx_b_WordSumAyat and
    // tx_WordSumAyat are missing, the message names tx_b_WordSumAyat, because it is checked first.
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.laychart;
      // findViewById is generic, so a view with this id but a non-LinearLayout type throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout laychart = rootView.findViewById(id);
      if (laychart == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = rootView.findViewById(id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.tx_a_Sora_Ayatnum;
      TextView txASoraAyatnum = rootView.findViewById(id);
      if (txASoraAyatnum == null) {
        break missingId;
      }

      id = R.id.tx_Aya_Name;
      TextView txAyaName = rootView.findViewById(id);
      if (txAyaName == null) {
        break missingId;
      }

      id = R.id.tx_b_WordSumAyat;
      TextView txBWordSumAyat = rootView.findViewById(id);
      if (txBWordSumAyat == null) {
        break missingId;
      }

      id = R.id.tx_c_count_word_aya;
      TextView txCCountWordAya = rootView.findViewById(id);
      if (txCCountWordAya == null) {
        break missingId;
      }

      id = R.id.tx_Circumference_Tag_aya;
      TextView txCircumferenceTagAya = rootView.findViewById(id);
      if (txCircumferenceTagAya == null) {
        break missingId;
      }

      id = R.id.tx_Circumference_Tag_Sora;
      TextView txCircumferenceTagSora = rootView.findViewById(id);
      if (txCircumferenceTagSora == null) {
        break missingId;
      }

      id = R.id.tx_d_NumSumTagAyat;
      TextView txDNumSumTagAyat = rootView.findViewById(id);
      if (txDNumSumTagAyat == null) {
        break missingId;
      }

      id = R.id.tx_e_NumSumTagAyat_Tag;
      TextView txENumSumTagAyatTag = rootView.findViewById(id);
      if (txENumSumTagAyatTag == null) {
        break missingId;
      }

      id = R.id.tx_NumSumTagAyat;
      TextView txNumSumTagAyat = rootView.findViewById(id);
      if (txNumSumTagAyat == null) {
        break missingId;
      }

      id = R.id.tx_WordSumAyat;
      TextView txWordSumAyat = rootView.findViewById(id);
      if (txWordSumAyat == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups pass, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new CardSelect571428Binding((LinearLayout) rootView, cardview, laychart, piechart,
          txASoraAyatnum, txAyaName, txBWordSumAyat, txCCountWordAya, txCircumferenceTagAya,
          txCircumferenceTagSora, txDNumSumTagAyat, txENumSumTagAyatTag, txNumSumTagAyat,
          txWordSumAyat);
    }
    // The id still holds the failing lookup, because each step assigns it before searching.
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
