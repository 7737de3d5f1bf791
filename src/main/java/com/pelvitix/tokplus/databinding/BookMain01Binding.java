/*
 * Binds the book_main_01 layout, whose root is a CoordinatorLayout, to fields for a list, a
 * progress bar, a content container and five text views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind runs eight id lookups in a fixed order and throws on the first
 * one that returns null. drawerLayout is not looked up; it is the root itself, so it and getRoot
 * return the same object. Field names follow the ids in camel case, so tx_Data becomes txData and
 * tx_adresss becomes txAdresss.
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

public final class BookMain01Binding implements ViewBinding {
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
  public final TextView textView12;

  @NonNull
  public final TextView txAdresss;

  @NonNull
  public final TextView txData;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private BookMain01Binding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout drawerLayout, @NonNull ProgressBar pbbar,
      @NonNull RecyclerView recyclerSys, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView txAdresss, @NonNull TextView txData) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.pbbar = pbbar;
    this.recyclerSys = recyclerSys;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.txAdresss = txAdresss;
    this.txData = txData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMain01Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root instead of the parent, which is what bind
    // must receive; attaching happens just below instead.
    View root = inflater.inflate(R.layout.book_main_01, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers must pass both or
      // neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMain01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, with id left at the id that failed.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root doubles as drawerLayout, so this step needs no lookup and cannot break out. The
      // cast runs after the content lookup, so a missing content is reported before a wrong root
      // type raises ClassCastException.
      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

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

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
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

      // Reaching here means all eight lookups found a view; rootView and drawerLayout are the same
      // reference.
      return new BookMain01Binding((CoordinatorLayout) rootView, content, drawerLayout, pbbar,
          recyclerSys, textView10, textView11, textView12, txAdresss, txData);
    }
    // Only the first missing id is named, for example one ending in id/textView11 if the first
    // three text views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
