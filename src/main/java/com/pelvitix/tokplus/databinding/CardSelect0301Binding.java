/*
 * Binds the card_select_03_01 layout, rooted at a LinearLayout, to a CardView and three TextViews.
 * Both inflate overloads end in bind, which checks the four ids in order and throws on the first
 * one missing, so a returned binding is complete.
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

public final class CardSelect0301Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView txCircumferenceWord;

  @NonNull
  public final TextView txDividingAllWords;

  @NonNull
  public final TextView txWordName;

  private CardSelect0301Binding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull TextView txCircumferenceWord, @NonNull TextView txDividingAllWords,
      @NonNull TextView txWordName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.txCircumferenceWord = txCircumferenceWord;
    this.txDividingAllWords = txDividingAllWords;
    this.txWordName = txWordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSelect0301Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSelect0301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the card root; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.card_select_03_01, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSelect0301Binding bind(@NonNull View rootView) {
    // Returns the binding, or breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      // If both this view and tx_Word_Name are absent, only this one is reported, because the
      // lookups stop at the first failure.
      id = R.id.tx_circumference_Word;
      TextView txCircumferenceWord = rootView.findViewById(id);
      if (txCircumferenceWord == null) {
        break missingId;
      }

      id = R.id.tx_Dividing_All_words;
      TextView txDividingAllWords = rootView.findViewById(id);
      if (txDividingAllWords == null) {
        break missingId;
      }

      id = R.id.tx_Word_Name;
      TextView txWordName = rootView.findViewById(id);
      if (txWordName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass.
      return new CardSelect0301Binding((LinearLayout) rootView, cardview, txCircumferenceWord,
          txDividingAllWords, txWordName);
    }
    // Builds the message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
