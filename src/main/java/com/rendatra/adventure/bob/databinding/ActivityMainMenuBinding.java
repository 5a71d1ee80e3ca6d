/*
 * Wraps the activity_main_menu layout in an object holding typed references to its root
 * ConstraintLayout and six child views. A caller gets one by inflating the layout through an
 * inflate overload, and both overloads end in bind, or by passing an already inflated root
 * straight to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when every lookup succeeds. The first missing view stops the process with a
 * NullPointerException naming its ID. All fields are final, so a built binding always points at
 * the same views.
 */
package com.rendatra.adventure.bob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.adventure.bob.R;

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button help;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Toolbar mainMenuToolbar;

  @NonNull
  public final Button options;

  @NonNull
  public final Button playGame;

  @NonNull
  public final ImageView welcomeBackground;

  /**
   * Private, so every instance comes from bind after all six views have been found non-null.
   */
  private ActivityMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button help,
      @NonNull ImageView imageView2, @NonNull Toolbar mainMenuToolbar, @NonNull Button options,
      @NonNull Button playGame, @NonNull ImageView welcomeBackground) {
    this.rootView = rootView;
    this.help = help;
    this.imageView2 = imageView2;
    this.mainMenuToolbar = mainMenuToolbar;
    this.options = options;
    this.playGame = playGame;
    this.welcomeBackground = welcomeBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and the caller must place
    // binding.getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand. This way bind
    // receives the inflated root itself, and parent still supplies layout params. Calling this
    // with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up. After a break it therefore names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.help;
      Button help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.main_menu_toolbar;
      Toolbar mainMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuToolbar == null) {
        break missingId;
      }

      id = R.id.options;
      Button options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.play_game;
      Button playGame = ViewBindings.findChildViewById(rootView, id);
      if (playGame == null) {
        break missingId;
      }

      id = R.id.welcome_background;
      ImageView welcomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackground == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityMainMenuBinding((ConstraintLayout) rootView, help, imageView2,
          mainMenuToolbar, options, playGame, welcomeBackground);
    }
    // getResourceName yields package:type/entry, e.g. com.rendatra.adventure.bob:id/help when the
    // help button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
