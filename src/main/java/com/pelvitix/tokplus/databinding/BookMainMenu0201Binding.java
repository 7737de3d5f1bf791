/*
 * Binds the children of the book_main_menu_02_01 layout to typed fields. The inflate overloads
 * build the view tree and pass its root to bind, which looks up each required child by ID and
 * fills a new holder. Callers with an already inflated root may call bind directly. Any missing
 * child aborts with a NullPointerException that names the absent ID.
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

public final class BookMainMenu0201Binding implements ViewBinding {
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

  private BookMainMenu0201Binding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout drawerLayout, @NonNull ProgressBar pbbar,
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMainMenu0201Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMainMenu0201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.book_main_menu_02_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMainMenu0201Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup and breaks out of this block on null, so the
    // return inside is reached only when all five children exist.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // drawerLayout is the root itself, not a child, and this cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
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

      return new BookMainMenu0201Binding((CoordinatorLayout) rootView, content, drawerLayout, pbbar,
          recyclerSys, txAdresss, txData);
    }
    // Example: if content is found but pbbar is absent, id stays at R.id.pbbar, and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
