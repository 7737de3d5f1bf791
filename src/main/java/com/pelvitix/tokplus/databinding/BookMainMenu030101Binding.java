/*
 * Wraps the book_main_menu_03_01_01 layout, whose root is a CoordinatorLayout, in a holder with
 * one typed field per required child. inflate creates the view tree and calls bind. bind finds
 * content, pbbar, recyclerSys, txAdresss and txData by ID and builds the holder, or throws naming
 * the first one missing.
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

public final class BookMainMenu030101Binding implements ViewBinding {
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
  public final TextView txAdresss;

  @NonNull
  public final TextView txData;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private BookMainMenu030101Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout content, @NonNull CoordinatorLayout drawerLayout,
      @NonNull ProgressBar pbbar, @NonNull RecyclerView recyclerSys, @NonNull TextView txAdresss,
      @NonNull TextView txData) {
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMainMenu030101Binding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a container, so the root is neither attached nor
    // given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMainMenu030101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_main_menu_03_01_01, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMainMenu030101Binding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor call and lands on the exception code after
    // this block.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself is exposed as drawerLayout.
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

      return new BookMainMenu030101Binding((CoordinatorLayout) rootView, content, drawerLayout,
          pbbar, recyclerSys, txAdresss, txData);
    }
    // getResourceName turns the stored integer ID into a readable package:type/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
