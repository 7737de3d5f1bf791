/*
 * Wraps open_main_one, holding its ConstraintLayout root plus an ImageView and a TextView found by
 * id, so callers can reach them through fields. inflate creates the tree and delegates to bind.
 * bind builds the holder only when both children are present, and otherwise throws
 * NullPointerException naming the missing one.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

public final class OpenMainOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txMain;

  private OpenMainOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView txMain) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txMain = txMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the parent's layout params. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.open_main_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenMainOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // imageView is checked first, so if both views are missing the message names imageView and not
    // tx_main.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tx_main;
      TextView txMain = rootView.findViewById(id);
      if (txMain == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new OpenMainOneBinding((ConstraintLayout) rootView, imageView, txMain);
    }
    // getResourceName returns the package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
