/*
 * Turns the book_main_menu layout into a holder of typed view references rooted at a
 * RelativeLayout. Callers either inflate it or pass an existing root to bind. bind checks five
 * children by ID in order, builds the holder when all exist and otherwise throws with the missing
 * ID's name.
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

/**
 * Every field is final and non-null once constructed, and drawerLayout is the same object that
 * getRoot returns.
 */
public final class BookMainMenuBinding implements ViewBinding {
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

  private BookMainMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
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
  public static BookMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root for bind, and attachment is done
    // afterwards by addView, which expects a non-null parent.
    View root = inflater.inflate(R.layout.book_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block before the constructor runs, with id set to that
    // lookup's ID.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // This view is not looked up by ID: the root view is reused and must be a RelativeLayout for
      // the cast to succeed.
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

      return new BookMainMenuBinding((RelativeLayout) rootView, content, drawerLayout, pbbar,
          recyclerSys, txAdresss, txData);
    }
    // Example: a layout missing only recyclerSys leaves id at R.id.recyclerSys, and its resource
    // name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
