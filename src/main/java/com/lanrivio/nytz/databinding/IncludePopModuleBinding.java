/*
 * Binds the pop-up title bar: bind looks up the back button, title and close button under the
 * given root, in that order, and keeps them with the root in final fields. bind either returns a
 * complete binding or throws at the first missing view.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;

/** Binding of layout/include_pop_module: the title bar of the pop-up pages (back, title, close). */
public final class IncludePopModuleBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  private IncludePopModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopModuleBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first null lookup, with id still naming that view; with iv_back
    // found and tv_title absent, id holds R.id.tv_title and the message names it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      // Any root that is not a ConstraintLayout fails here with ClassCastException.
      return new IncludePopModuleBinding((ConstraintLayout) rootView, ivBack, tvTitle, ivClose);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
