/*
 * Binds the activity_play_game layout, holding its root ConstraintLayout plus a TableLayout, an
 * ImageView and seven TextViews. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind. bind performs nine ordered lookups by
 * ID. It constructs the binding only after all nine succeed, and the first absent view ends the
 * process with a NullPointerException whose message holds that view's resource name. The same
 * binding can be kept for as long as its views are in use, because the fields are final and never
 * reassigned.
 */
package com.rendatra.adventure.bob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.adventure.bob.R;

public final class ActivityPlayGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foundDiamond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numberScans;

  @NonNull
  public final TextView numberScansText;

  @NonNull
  public final TableLayout tableForButtons;

  @NonNull
  public final TextView textMines;

  @NonNull
  public final TextView textMines2;

  @NonNull
  public final TextView textMines3;

  @NonNull
  public final TextView totalDiamonds;

  /**
   * Private. Nine child views plus the root are all checked by bind before this runs, so every
   * field is non-null.
   */
  private ActivityPlayGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foundDiamond, @NonNull ImageView imageView, @NonNull TextView numberScans,
      @NonNull TextView numberScansText, @NonNull TableLayout tableForButtons,
      @NonNull TextView textMines, @NonNull TextView textMines2, @NonNull TextView textMines3,
      @NonNull TextView totalDiamonds) {
    this.rootView = rootView;
    this.foundDiamond = foundDiamond;
    this.imageView = imageView;
    this.numberScans = numberScans;
    this.numberScansText = numberScansText;
    this.tableForButtons = tableForButtons;
    this.textMines = textMines;
    this.textMines2 = textMines2;
    this.textMines3 = textMines3;
    this.totalDiamonds = totalDiamonds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the View returned is the layout root and can be handed
    // to bind. When attachToParent is true, the root is added to parent afterward, and a null
    // parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayGameBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the ID that failed.
    int id;
    missingId: {
      // The lookups run in field order. When found_diamond and table views are both absent, only
      // found_diamond is reported, because control leaves the block at the first null.
      id = R.id.found_diamond;
      TextView foundDiamond = ViewBindings.findChildViewById(rootView, id);
      if (foundDiamond == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.number_scans;
      TextView numberScans = ViewBindings.findChildViewById(rootView, id);
      if (numberScans == null) {
        break missingId;
      }

      id = R.id.number_scans_text;
      TextView numberScansText = ViewBindings.findChildViewById(rootView, id);
      if (numberScansText == null) {
        break missingId;
      }

      // tableForButtons is exposed as a TableLayout. A layout whose view with this ID has a
      // different type would not fit this field.
      id = R.id.tableForButtons;
      TableLayout tableForButtons = ViewBindings.findChildViewById(rootView, id);
      if (tableForButtons == null) {
        break missingId;
      }

      id = R.id.text_mines;
      TextView textMines = ViewBindings.findChildViewById(rootView, id);
      if (textMines == null) {
        break missingId;
      }

      id = R.id.text_mines_2;
      TextView textMines2 = ViewBindings.findChildViewById(rootView, id);
      if (textMines2 == null) {
        break missingId;
      }

      id = R.id.text_mines_3;
      TextView textMines3 = ViewBindings.findChildViewById(rootView, id);
      if (textMines3 == null) {
        break missingId;
      }

      id = R.id.total_diamonds;
      TextView totalDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (totalDiamonds == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPlayGameBinding((ConstraintLayout) rootView, foundDiamond, imageView,
          numberScans, numberScansText, tableForButtons, textMines, textMines2, textMines3,
          totalDiamonds);
    }
    // The resource name is only resolved on failure, e.g.
    // com.rendatra.adventure.bob:id/total_diamonds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
