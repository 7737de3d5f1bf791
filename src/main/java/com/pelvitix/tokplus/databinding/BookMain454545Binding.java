/*
 * Binds the book_main_454545 layout, whose root is a RelativeLayout, to fields for a content
 * container, a progress bar, a list and two text views. Each inflate overload inflates the layout
 * and passes its root to bind. bind looks up five views by id in a fixed order and constructs the
 * binding only when each is found, otherwise throwing with the name of the first missing id.
 * drawerLayout is the root itself, cast to RelativeLayout, so it matches getRoot.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

public final class BookMain454545Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ProgressBar pbbar;

  @NonNull
  public final RecyclerView recyclerSys;

  @NonNull
  public final TextView txAdresss;

  @NonNull
  public final TextView txData;

  /**
   * Reached only from bind once every lookup has returned a view, so every field is non-null.
   */
  private BookMain454545Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull RelativeLayout drawerLayout, @NonNull ProgressBar pbbar,
      @NonNull RecyclerView recyclerSys, @NonNull TextView txAdresss, @NonNull TextView txData) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.pbbar = pbbar;
    this.recyclerSys = recyclerSys;
    this.txAdresss = txAdresss;
    this.txData = txData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMain454545Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMain454545Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; with true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.book_main_454545, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMain454545Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break ends up at the throw below, with id naming the lookup that returned null.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // No lookup is needed because drawerLayout is the root; a root of any other type throws
      // ClassCastException here.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.pbbar;
      ProgressBar pbbar = rootView.findViewById(id);
      if (pbbar == null) {
        break missingId;
      }

      id = R.id.recyclerSys;
      RecyclerView recyclerSys = rootView.findViewById(id);
      if (recyclerSys == null) {
        break missingId;
      }

      id = R.id.tx_adresss;
      TextView txAdresss = rootView.findViewById(id);
      if (txAdresss == null) {
        break missingId;
      }

      id = R.id.tx_Data;
      TextView txData = rootView.findViewById(id);
      if (txData == null) {
        break missingId;
      }

      return new BookMain454545Binding((RelativeLayout) rootView, content, drawerLayout, pbbar,
          recyclerSys, txAdresss, txData);
    }
    // Only the first failing id is reported; if content is absent, the message names id/content
    // and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
