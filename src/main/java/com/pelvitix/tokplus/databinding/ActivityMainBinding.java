/*
 * Wraps the views of the activity_main layout in one object whose public final fields point at
 * each widget, so callers do not repeat lookups. The two inflate overloads both end in bind, and
 * callers that already hold an inflated root can call bind directly. bind looks up seven views by
 * id under the root and builds the binding only when every lookup succeeds; otherwise it throws,
 * naming the first absent id. The root itself must be a CoordinatorLayout, because bind casts it.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSpeech;

  @NonNull
  public final Button btncall;

  @NonNull
  public final TextView fstTxt;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final EditText txtSpeak;

  @NonNull
  public final TextView voiceInput;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSpeech,
      @NonNull Button btncall, @NonNull TextView fstTxt, @NonNull SeekBar seekBar,
      @NonNull Spinner spinner1, @NonNull EditText txtSpeak, @NonNull TextView voiceInput) {
    this.rootView = rootView;
    this.btnSpeech = btnSpeech;
    this.btncall = btncall;
    this.fstTxt = fstTxt;
    this.seekBar = seekBar;
    this.spinner1 = spinner1;
    this.txtSpeak = txtSpeak;
    this.voiceInput = voiceInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind needs the root; the parent is still passed so
    // the root's layout params suit it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw below, with
    // id still holding the id whose lookup just returned null.
    missingId: {
      id = R.id.btnSpeech;
      Button btnSpeech = rootView.findViewById(id);
      if (btnSpeech == null) {
        break missingId;
      }

      id = R.id.btncall;
      Button btncall = rootView.findViewById(id);
      if (btncall == null) {
        break missingId;
      }

      id = R.id.fstTxt;
      TextView fstTxt = rootView.findViewById(id);
      if (fstTxt == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.txtSpeak;
      EditText txtSpeak = rootView.findViewById(id);
      if (txtSpeak == null) {
        break missingId;
      }

      id = R.id.voiceInput;
      TextView voiceInput = rootView.findViewById(id);
      if (voiceInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, btnSpeech, btncall, fstTxt,
          seekBar, spinner1, txtSpeak, voiceInput);
    }
    // getResourceName yields the full package:type/entry name, so if fstTxt is the first lookup to
    // fail, the message ends in id/fstTxt; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
