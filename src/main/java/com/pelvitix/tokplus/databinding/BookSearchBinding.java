/*
 * Binds the book_search layout, whose root is a CoordinatorLayout, to typed fields for its input
 * layout, search field, floating button, progress bar, RecyclerView and two text views. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance passes bind's checks. bind looks up each child id in a fixed order and throws on the
 * first one absent, so a returned instance never holds a null view. The root view is exposed
 * twice, through getRoot and through drawerLayout.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvitix.tokplus.R;

public final class BookSearchBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; it is kept private and handed out by getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout LayoutUsername;

  @NonNull
  public final LinearLayout content;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final TextInputEditText edSearsh;

  @NonNull
  public final FloatingActionButton floSerch;

  @NonNull
  public final ProgressBar pbbar;

  @NonNull
  public final RecyclerView recyclerSys;

  @NonNull
  public final TextView txAdresss;

  @NonNull
  public final TextView txData;

  private BookSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout LayoutUsername, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout drawerLayout, @NonNull TextInputEditText edSearsh,
      @NonNull FloatingActionButton floSerch, @NonNull ProgressBar pbbar,
      @NonNull RecyclerView recyclerSys, @NonNull TextView txAdresss, @NonNull TextView txData) {
    this.rootView = rootView;
    this.LayoutUsername = LayoutUsername;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.edSearsh = edSearsh;
    this.floSerch = floSerch;
    this.pbbar = pbbar;
    this.recyclerSys = recyclerSys;
    this.txAdresss = txAdresss;
    this.txData = txData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params, so the root element's layout
    // attributes are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params fit that container, but never attaches
    // here, because attaching inside inflate would return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.book_search, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSearchBinding bind(@NonNull View rootView) {
    // Returns the binding, or breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one listed is
      // reported.
      id = R.id.Layout_username;
      TextInputLayout LayoutUsername = rootView.findViewById(id);
      if (LayoutUsername == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, outside the
      // labelled block, instead of producing the missing-view message.
      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

      id = R.id.ed_Searsh;
      TextInputEditText edSearsh = rootView.findViewById(id);
      if (edSearsh == null) {
        break missingId;
      }

      id = R.id.flo_Serch;
      FloatingActionButton floSerch = rootView.findViewById(id);
      if (floSerch == null) {
        break missingId;
      }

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

      return new BookSearchBinding((CoordinatorLayout) rootView, LayoutUsername, content,
          drawerLayout, edSearsh, floSerch, pbbar, recyclerSys, txAdresss, txData);
    }
    // Reached only by a break, with id still holding the failed lookup; a layout lacking pbbar
    // gives a message ending in its full resource name, in the form package:id/pbbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
