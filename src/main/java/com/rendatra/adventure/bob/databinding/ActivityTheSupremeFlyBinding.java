/*
 * Binds the activity_the_supreme_fly layout, which exposes no child views, so the binding holds
 * only its root ConstraintLayout. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and call bind, which checks the root for null and casts it.
 */
package com.rendatra.adventure.bob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rendatra.adventure.bob.R;

public final class ActivityTheSupremeFlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTheSupremeFlyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheSupremeFlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheSupremeFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_the_supreme_fly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheSupremeFlyBinding bind(@NonNull View rootView) {
    // There are no child lookups that would otherwise fail on a null root, so null is rejected
    // here explicitly with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root is not a ConstraintLayout.
    return new ActivityTheSupremeFlyBinding((ConstraintLayout) rootView);
  }
}
