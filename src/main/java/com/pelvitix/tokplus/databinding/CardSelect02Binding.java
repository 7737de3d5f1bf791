/*
 * Binds the card_select_02 layout, rooted at a LinearLayout, to a CardView and eight TextViews.
 * inflate delegates to bind, the only path to the private constructor; bind resolves the nine ids
 * in turn and throws NullPointerException naming the first absent one, so an instance is always
 * complete.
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

public final class CardSelect02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and stay non-null for the binding's
   * lifetime.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView txBallSpace;

  @NonNull
  public final TextView txCircumferenceTagAya;

  @NonNull
  public final TextView txCounts;

  @NonNull
  public final TextView txNumSumTagAyat;

  @NonNull
  public final TextView txNumSumTagAyatTag;

  @NonNull
  public final TextView txSoraName;

  @NonNull
  public final TextView txSphereVolume;

  @NonNull
  public final TextView txWordSumAyat;

  private CardSelect02Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull TextView txBallSpace, @NonNull TextView txCircumferenceTagAya,
      @NonNull TextView txCounts, @NonNull TextView txNumSumTagAyat,
      @NonNull TextView txNumSumTagAyatTag, @NonNull TextView txSoraName,
      @NonNull TextView txSphereVolume, @NonNull TextView txWordSumAyat) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.txBallSpace = txBallSpace;
    this.txCircumferenceTagAya = txCircumferenceTagAya;
    this.txCounts = txCounts;
    this.txNumSumTagAyat = txNumSumTagAyat;
    this.txNumSumTagAyatTag = txNumSumTagAyatTag;
    this.txSoraName = txSoraName;
    this.txSphereVolume = txSphereVolume;
    this.txWordSumAyat = txWordSumAyat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelect02Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view comes back detached, with its root layout
    // attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the third argument stays false so that the returned
    // view is the card root.
    View root = inflater.inflate(R.layout.card_select_02, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect02Binding bind(@NonNull View rootView) {
    // Returns the binding, or breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is searched in rootView's subtree; the order matters only for which missing id is
      // reported.
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.tx_Ball_Space;
      TextView txBallSpace = rootView.findViewById(id);
      if (txBallSpace == null) {
        break missingId;
      }

      id = R.id.tx_Circumference_Tag_aya;
      TextView txCircumferenceTagAya = rootView.findViewById(id);
      if (txCircumferenceTagAya == null) {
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

      // tx_NumSumTagAyat_Tag and tx_NumSumTagAyat are separate ids, so the layout needs both
      // views.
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

      id = R.id.tx_Sphere_Volume;
      TextView txSphereVolume = rootView.findViewById(id);
      if (txSphereVolume == null) {
        break missingId;
      }

      id = R.id.tx_WordSumAyat;
      TextView txWordSumAyat = rootView.findViewById(id);
      if (txWordSumAyat == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last; a different root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new CardSelect02Binding((LinearLayout) rootView, cardview, txBallSpace,
          txCircumferenceTagAya, txCounts, txNumSumTagAyat, txNumSumTagAyatTag, txSoraName,
          txSphereVolume, txWordSumAyat);
    }
    // id keeps the last value assigned before the break; for example, it is tx_Sphere_Volume when
    // the first seven views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
