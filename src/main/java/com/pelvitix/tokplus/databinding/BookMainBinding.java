/*
 * Binds the book_main layout, whose root is a DrawerLayout, to fields for a navigation view, an
 * image view, a content container, a progress bar, a list and two text views. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks seven ids in order and
 * builds the binding only if each lookup returns a view; otherwise it throws, naming the first
 * absent id. drawerLayout is the root itself cast to DrawerLayout, so the drawer and getRoot are
 * one object.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.pelvitix.tokplus.R;

public final class BookMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView openNavigation;

  @NonNull
  public final ProgressBar pbbar;

  @NonNull
  public final RecyclerView recyclerSys;

  @NonNull
  public final TextView txAdresss;

  @NonNull
  public final TextView txData;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so no field holds null.
   */
  private BookMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout content,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navigationView,
      @NonNull ImageView openNavigation, @NonNull ProgressBar pbbar,
      @NonNull RecyclerView recyclerSys, @NonNull TextView txAdresss, @NonNull TextView txData) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.openNavigation = openNavigation;
    this.pbbar = pbbar;
    this.recyclerSys = recyclerSys;
    this.txAdresss = txAdresss;
    this.txData = txData;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make inflate return the parent instead of the
    // DrawerLayout root that bind casts.
    View root = inflater.inflate(R.layout.book_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView runs on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block lands on the throw below, with id holding the id whose lookup
    // failed.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Comes from the root, so it needs no lookup; a root that is not a DrawerLayout throws
      // ClassCastException here, after content has already been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The id navigation_View maps to the camel-case field navigationView, just as
      // open_navigation maps to openNavigation.
      id = R.id.navigation_View;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.open_navigation;
      ImageView openNavigation = rootView.findViewById(id);
      if (openNavigation == null) {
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

      return new BookMainBinding((DrawerLayout) rootView, content, drawerLayout, navigationView,
          openNavigation, pbbar, recyclerSys, txAdresss, txData);
    }
    // Names only the first missing id, for example one ending in id/open_navigation if content and
    // navigation_View were found but open_navigation was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
