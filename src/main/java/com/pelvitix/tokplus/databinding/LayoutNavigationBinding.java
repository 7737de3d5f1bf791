/*
 * Wraps layout_navigation. Its ConstraintLayout root is exposed both through getRoot and as
 * coordinatorLayout2, next to one ImageFilterView found by id. inflate builds the tree and hands
 * the root to bind. bind throws NullPointerException naming view_image when that child is absent.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

public final class LayoutNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout2;

  @NonNull
  public final ImageFilterView viewImage;

  private LayoutNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout2, @NonNull ImageFilterView viewImage) {
    this.rootView = rootView;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. The addView call below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationBinding bind(@NonNull View rootView) {
    // The root view itself is coordinatorLayout2.
    ConstraintLayout coordinatorLayout2 = (ConstraintLayout) rootView;

    // Reached only after the root cast above has succeeded. A root that is not a ConstraintLayout
    // throws ClassCastException before view_image is ever looked up.
    int id;
    missingId: {
      id = R.id.view_image;
      ImageFilterView viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      // The first two arguments are the same root object, so the cast here cannot fail once the
      // earlier one has passed.
      return new LayoutNavigationBinding((ConstraintLayout) rootView, coordinatorLayout2, viewImage
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
