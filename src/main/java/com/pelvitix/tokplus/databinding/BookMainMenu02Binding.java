/*
 * Binds the children of the book_main_menu_02 layout to typed fields: a RelativeLayout root
 * holding a radio group with two buttons, a pie chart view, a list and several text views.
 * Inflation and binding are split, so inflate creates the tree and delegates to bind, while bind
 * can also wrap a root inflated elsewhere. bind checks eleven child IDs in a fixed order and
 * throws on the first one it cannot find, so a holder never carries a null field.
 */
package com.pelvitix.tokplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvitix.tokplus.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * All view fields are final and assigned once, and rootView and drawerLayout point to the same
 * RelativeLayout.
 */
public final class BookMainMenu02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutchart;

  @NonNull
  public final RadioGroup myRadioGroup;

  @NonNull
  public final RadioButton ob01;

  @NonNull
  public final RadioButton ob02;

  @NonNull
  public final ProgressBar pbbar;

  /**
   * This field is typed as the chart library's PieChart, so the layout element with this ID must
   * be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final RecyclerView recyclerSys;

  @NonNull
  public final TextView txAdresss;

  @NonNull
  public final TextView txCountAyat;

  @NonNull
  public final TextView txCountData;

  private BookMainMenu02Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull RelativeLayout drawerLayout, @NonNull LinearLayout layoutchart,
      @NonNull RadioGroup myRadioGroup, @NonNull RadioButton ob01, @NonNull RadioButton ob02,
      @NonNull ProgressBar pbbar, @NonNull PieChart piechart, @NonNull RecyclerView recyclerSys,
      @NonNull TextView txAdresss, @NonNull TextView txCountAyat, @NonNull TextView txCountData) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.layoutchart = layoutchart;
    this.myRadioGroup = myRadioGroup;
    this.ob01 = ob01;
    this.ob02 = ob02;
    this.pbbar = pbbar;
    this.piechart = piechart;
    this.recyclerSys = recyclerSys;
    this.txAdresss = txAdresss;
    this.txCountAyat = txCountAyat;
    this.txCountData = txCountData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookMainMenu02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the root without container layout params and leaves
    // it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookMainMenu02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching as a separate step, and
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.book_main_menu_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookMainMenu02Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break out of this labeled block it identifies
    // the first child that was missing.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // This view is taken from the root rather than looked up, and a root that is not a
      // RelativeLayout makes the cast throw ClassCastException.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.layoutchart;
      LinearLayout layoutchart = rootView.findViewById(R.id.layoutchart);
      if (layoutchart == null) {
        break missingId;
      }

      id = R.id.myRadioGroup;
      RadioGroup myRadioGroup = rootView.findViewById(R.id.myRadioGroup);
      if (myRadioGroup == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not from myRadioGroup, so only their IDs
      // matter here, not where they sit in the tree.
      id = R.id.ob_01;
      RadioButton ob01 = rootView.findViewById(R.id.ob_01);
      if (ob01 == null) {
        break missingId;
      }

      id = R.id.ob_02;
      RadioButton ob02 = rootView.findViewById(R.id.ob_02);
      if (ob02 == null) {
        break missingId;
      }

      id = R.id.pbbar;
      ProgressBar pbbar = rootView.findViewById(R.id.pbbar);
      if (pbbar == null) {
        break missingId;
      }

      id = R.id.piechart;
      PieChart piechart = rootView.findViewById(R.id.piechart);
      if (piechart == null) {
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

      id = R.id.tx_Count_Ayat;
      TextView txCountAyat = rootView.findViewById(R.id.tx_Count_Ayat);
      if (txCountAyat == null) {
        break missingId;
      }

      id = R.id.tx_Count_data;
      TextView txCountData = rootView.findViewById(R.id.tx_Count_data);
      if (txCountData == null) {
        break missingId;
      }

      return new BookMainMenu02Binding((RelativeLayout) rootView, content, drawerLayout,
          layoutchart, myRadioGroup, ob01, ob02, pbbar, piechart, recyclerSys, txAdresss,
          txCountAyat, txCountData);
    }
    // Example: if ob_01 and piechart are both absent, ob_01 is checked first, so the message names
    // ob_01 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
