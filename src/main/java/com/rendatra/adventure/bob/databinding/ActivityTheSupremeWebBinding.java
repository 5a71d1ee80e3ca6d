/*
 * Binds the activity_the_supreme_web layout, exposing its ProgressBar and WebView alongside the
 * root ConstraintLayout. Both inflate overloads inflate the layout without attaching it, add it to
 * parent only when asked, and pass the root to bind. bind looks up both children by ID, returns a
 * binding only when both exist, and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package com.rendatra.adventure.bob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.adventure.bob.R;

public final class ActivityTheSupremeWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webLand;

  private ActivityTheSupremeWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webLand) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webLand = webLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheSupremeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheSupremeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout root. If
    // attachToParent is true, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.activity_the_supreme_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheSupremeWebBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report the ID that was being searched for.
    int id;
    // progressBar is checked first, so when both views are missing the error names progress_bar's
    // ID, com.rendatra.adventure.bob:id/progressBar.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webLand;
      WebView webLand = ViewBindings.findChildViewById(rootView, id);
      if (webLand == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTheSupremeWebBinding((ConstraintLayout) rootView, progressBar, webLand);
    }
    // The resource name is looked up only on this failure path, so successful binds do no
    // resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
