/*
 * Holds typed references to the views of the book_main_menu_03_01 layout: a CoordinatorLayout
 * root, a LinearLayout, a progress bar, a list and four text views. inflate builds the tree and
 * passes the root to bind. bind finds each child by ID in a fixed order and fails fast on the
 * first absent one.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

/**
 * getRoot and drawerLayout return the same object, since bind uses the root view for both.
 */
public final class BookMainMenu0301Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final ProgressBar pbbar;

  @NonNull
  public final RecyclerView recyclerSys;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txAdresss;

  @NonNull
  public final TextView txData;

  private BookMainMenu0301Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout content, @NonNull CoordinatorLayout drawerLayout,
      @NonNull ProgressBar pbbar, @NonNull RecyclerView recyclerSys, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView txAdresss, @NonNull TextView txData) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.pbbar = pbbar;
    this.recyclerSys = recyclerSys;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.txAdresss = txAdresss;
    this.txData = txData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMainMenu0301Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMainMenu0301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and any requested attachment happens through addView,
    // so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.book_main_menu_03_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMainMenu0301Binding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order, and whichever first returns null ends the block with id still
    // set to that view's ID.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a CoordinatorLayout; otherwise
      // ClassCastException is thrown before any further lookup.
      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

      id = R.id.pbbar;
      ProgressBar pbbar = rootView.findViewById(R.id.pbbar);
      if (pbbar == null) {
        break missingId;
      }

      id = R.id.recyclerSys;
      RecyclerView recyclerSys = rootView.findViewById(R.id.recyclerSys);
      if (recyclerSys == null) {
        break missingId;
      }

      // textView10 and textView11 are required like the other children, so a layout lacking either
      // makes bind throw.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tx_adresss;
      TextView txAdresss = rootView.findViewById(R.id.tx_adresss);
      if (txAdresss == null) {
        break missingId;
      }

      id = R.id.tx_Data;
      TextView txData = rootView.findViewById(R.id.tx_Data);
      if (txData == null) {
        break missingId;
      }

      return new BookMainMenu0301Binding((CoordinatorLayout) rootView, content, drawerLayout, pbbar,
          recyclerSys, textView10, textView11, txAdresss, txData);
    }
    // Example: a layout with every child except textView11 produces a message ending in that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
