/*
 * Binds the book_main_menu_03 layout to typed fields: a RelativeLayout root with two floating
 * action buttons, two lists, a progress bar and text views. inflate produces the tree and
 * delegates to bind. bind resolves eight children by ID in order and either returns a filled
 * holder or throws naming the first missing ID.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvitix.tokplus.R;

/**
 * Only bind creates instances, and only after every child is found, so no field is null once a
 * holder exists.
 */
public final class BookMainMenu03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FloatingActionButton floatList;

  @NonNull
  public final FloatingActionButton floatshow;

  @NonNull
  public final ProgressBar pbbar;

  @NonNull
  public final RecyclerView recyclerSys;

  @NonNull
  public final RecyclerView recyclerSyshow;

  @NonNull
  public final TextView txAdresss;

  @NonNull
  public final TextView txData;

  private BookMainMenu03Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull RelativeLayout drawerLayout, @NonNull FloatingActionButton floatList,
      @NonNull FloatingActionButton floatshow, @NonNull ProgressBar pbbar,
      @NonNull RecyclerView recyclerSys, @NonNull RecyclerView recyclerSyshow,
      @NonNull TextView txAdresss, @NonNull TextView txData) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.floatList = floatList;
    this.floatshow = floatshow;
    this.pbbar = pbbar;
    this.recyclerSys = recyclerSys;
    this.recyclerSyshow = recyclerSyshow;
    this.txAdresss = txAdresss;
    this.txData = txData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMainMenu03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMainMenu03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would make it return the parent instead of the new root, so the
    // root is inflated detached and added afterwards, and attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.book_main_menu_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMainMenu03Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: every null lookup breaks to the exception code
    // below, with id naming that lookup.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // The root doubles as drawerLayout, and a root of any type other than RelativeLayout throws
      // ClassCastException here.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.floatList;
      FloatingActionButton floatList = rootView.findViewById(R.id.floatList);
      if (floatList == null) {
        break missingId;
      }

      id = R.id.floatshow;
      FloatingActionButton floatshow = rootView.findViewById(R.id.floatshow);
      if (floatshow == null) {
        break missingId;
      }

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

      // recyclerSyshow is a second list, separate from recyclerSys, and both must exist for
      // binding to succeed.
      id = R.id.recyclerSyshow;
      RecyclerView recyclerSyshow = rootView.findViewById(R.id.recyclerSyshow);
      if (recyclerSyshow == null) {
        break missingId;
      }

      id = R.id.tx_adresss;
      TextView txAdresss = rootView.findViewById(R.id.tx_adresss);
      if (txAdresss == null) {
        break missingId;
      }

      // This lookup uses the ID tx_data, so the layout's text view must carry exactly that ID for
      // it to succeed.
      id = R.id.tx_data;
      TextView txData = rootView.findViewById(R.id.tx_data);
      if (txData == null) {
        break missingId;
      }

      return new BookMainMenu03Binding((RelativeLayout) rootView, content, drawerLayout, floatList,
          floatshow, pbbar, recyclerSys, recyclerSyshow, txAdresss, txData);
    }
    // Example: with floatList present and floatshow absent, id is R.id.floatshow, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
