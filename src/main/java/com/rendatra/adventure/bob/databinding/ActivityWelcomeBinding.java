/*
 * Binds the activity_welcome layout, holding its root ConstraintLayout with a TextView, two
 * Buttons and two ImageViews. The inflate overloads inflate the layout detached, add it to parent
 * when attachToParent is true, and pass the root to bind. bind looks up the five children by ID in
 * declaration order and builds the binding only if none is missing. The first absent view produces
 * a NullPointerException carrying its resource name, and the later IDs are never examined.
 */
package com.rendatra.adventure.bob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.adventure.bob.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameTitle;

  @NonNull
  public final Button mainExit;

  @NonNull
  public final Button mainMenuBtn;

  @NonNull
  public final ImageView welcomeBackground;

  @NonNull
  public final ImageView welcomeDiamondIcon;

  /**
   * Private, so every instance has passed bind's five non-null checks.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameTitle, @NonNull Button mainExit, @NonNull Button mainMenuBtn,
      @NonNull ImageView welcomeBackground, @NonNull ImageView welcomeDiamondIcon) {
    this.rootView = rootView;
    this.gameTitle = gameTitle;
    this.mainExit = mainExit;
    this.mainMenuBtn = mainMenuBtn;
    this.welcomeBackground = welcomeBackground;
    this.welcomeDiamondIcon = welcomeDiamondIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflated root, not parent, comes back here. Passing
    // true with a null parent makes the addView call throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if game_title and main_exit both
    // resolve but main_menu_btn does not, id equals R.id.main_menu_btn when the block is left.
    int id;
    missingId: {
      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      id = R.id.main_exit;
      Button mainExit = ViewBindings.findChildViewById(rootView, id);
      if (mainExit == null) {
        break missingId;
      }

      id = R.id.main_menu_btn;
      Button mainMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuBtn == null) {
        break missingId;
      }

      id = R.id.welcome_background;
      ImageView welcomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackground == null) {
        break missingId;
      }

      id = R.id.welcome_diamond_icon;
      ImageView welcomeDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDiamondIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another type fails with a
      // ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, gameTitle, mainExit,
          mainMenuBtn, welcomeBackground, welcomeDiamondIcon);
    }
    // An example message is "Missing required view with ID:
    // com.rendatra.adventure.bob:id/main_exit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
