/*
 * A view binding for the loading layout. bind takes the layout's root, finds the progress bar by
 * its id and keeps both, and getRoot hands back that root.
 */
package com.dreamlin.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dreamlin.base.R;

/** Binding of the base library's loading layout (layout/loading), included by the app's screens. */
public final class LoadingBinding implements ViewBinding {

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progress;

  private LoadingBinding(@NonNull FrameLayout loadingView, @NonNull ProgressBar progress) {
    this.loadingView = loadingView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return loadingView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    ProgressBar progress = rootView.findViewById(R.id.progress);
    if (progress == null) {
      // A missing progress view fails here, with the id's resource name in the message, instead of
      // leaving a null field behind.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress));
    }
    // The cast throws ClassCastException when the root view is not a FrameLayout.
    return new LoadingBinding((FrameLayout) rootView, progress);
  }
}
