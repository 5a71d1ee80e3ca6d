/*
 * Binds the activity_options_page layout, exposing two RadioGroups, two TextViews, an ImageView
 * and a Toolbar as final fields next to the root ConstraintLayout. Both inflate overloads inflate
 * the layout detached and hand the root to bind, which resolves each child by ID in declaration
 * order. bind returns a binding only if all six children exist. Otherwise it stops at the first
 * absent one and reports that view's resource name in a NullPointerException.
 */
package com.rendatra.adventure.bob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.adventure.bob.R;

public final class ActivityOptionsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup boardSizeRadio;

  @NonNull
  public final TextView boardSizeText;

  @NonNull
  public final RadioGroup diamondsSizeRadio;

  @NonNull
  public final TextView minesText;

  @NonNull
  public final ImageView optionsBackground;

  @NonNull
  public final Toolbar optionsToolbar;

  /**
   * Reachable only from bind, so no field can hold null once construction succeeds.
   */
  private ActivityOptionsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup boardSizeRadio, @NonNull TextView boardSizeText,
      @NonNull RadioGroup diamondsSizeRadio, @NonNull TextView minesText,
      @NonNull ImageView optionsBackground, @NonNull Toolbar optionsToolbar) {
    this.rootView = rootView;
    this.boardSizeRadio = boardSizeRadio;
    this.boardSizeText = boardSizeText;
    this.diamondsSizeRadio = diamondsSizeRadio;
    this.minesText = minesText;
    this.optionsBackground = optionsBackground;
    this.optionsToolbar = optionsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so no layout params from a container are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root. Attachment, when requested,
    // happens on the next line, so the View returned here is always the layout root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_options_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionsPageBinding bind(@NonNull View rootView) {
    // Records which lookup is in progress, so the code after the labeled block can name the
    // failing view. The lookups stop at the first null, so the remaining IDs are never checked.
    int id;
    missingId: {
      // The checks run in this fixed order. When both radio groups are absent, the reported ID is
      // board_size_radio, because it is checked first.
      id = R.id.board_size_radio;
      RadioGroup boardSizeRadio = ViewBindings.findChildViewById(rootView, id);
      if (boardSizeRadio == null) {
        break missingId;
      }

      id = R.id.board_size_text;
      TextView boardSizeText = ViewBindings.findChildViewById(rootView, id);
      if (boardSizeText == null) {
        break missingId;
      }

      id = R.id.diamonds_size_radio;
      RadioGroup diamondsSizeRadio = ViewBindings.findChildViewById(rootView, id);
      if (diamondsSizeRadio == null) {
        break missingId;
      }

      id = R.id.mines_text;
      TextView minesText = ViewBindings.findChildViewById(rootView, id);
      if (minesText == null) {
        break missingId;
      }

      id = R.id.options_background;
      ImageView optionsBackground = ViewBindings.findChildViewById(rootView, id);
      if (optionsBackground == null) {
        break missingId;
      }

      id = R.id.options_toolbar;
      Toolbar optionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsToolbar == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, matching the type getRoot
      // declares.
      return new ActivityOptionsPageBinding((ConstraintLayout) rootView, boardSizeRadio,
          boardSizeText, diamondsSizeRadio, minesText, optionsBackground, optionsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying a message such as "Missing required view with
    // ID: com.rendatra.adventure.bob:id/board_size_radio".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
