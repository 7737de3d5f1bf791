/*
 * Maps the book_main_menu_04 layout, with a RelativeLayout root, onto a holder of typed view
 * fields. inflate creates the views and calls bind. bind resolves content, pbbar, recyclerSys,
 * txAdresss and txData by ID and throws on the first one not found.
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

public final class BookMainMenu04Binding implements ViewBinding {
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
   * Only bind calls this, and it passes the root twice: as rootView and as drawerLayout.
   */
  private BookMainMenu04Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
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
  public static BookMainMenu04Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMainMenu04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the new root, and the optional addView then
    // attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.book_main_menu_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMainMenu04Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id always holds the ID of the one being tried, so a
    // break reports the earliest absent child.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // This casts the root itself and throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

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

      return new BookMainMenu04Binding((RelativeLayout) rootView, content, drawerLayout, pbbar,
          recyclerSys, txAdresss, txData);
    }
    // Example: a null txData lookup leaves id at R.id.tx_Data, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
