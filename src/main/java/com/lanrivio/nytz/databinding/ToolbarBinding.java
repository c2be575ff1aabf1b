/*
 * View binding for a toolbar ConstraintLayout: bind looks up the back button, subtitle and head
 * title by id, stops at the first one missing, and keeps the root, back button and title for
 * screens to read.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;
import com.lanrivio.nytz.widget.textview.UiTextView;

import decoder.StringDecoder;

public final class ToolbarBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final UiTextView titleView;

  /**
   * containerLayout and subinfoView are required but not stored; containerLayout is the same view
   * as rootLayout.
   */
  public ToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
      @NonNull ConstraintLayout containerLayout, @NonNull UiTextView subinfoView,
      @NonNull UiTextView titleView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  /** The back button, the bar itself and its title, under the names the screens read them by. */
  public ImageView getBackView() { return iconView; }
  public ConstraintLayout getToolbar() { return rootLayout; }
  public UiTextView getTitle() { return titleView; }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {

    // id always holds the last id looked up, so after a break it names the first missing view; for
    // example, if the back button is found but toolbar_sub_title is not, the message ends with the
    // resource name of toolbar_sub_title.
    int id;
    missingId: {
      id = R.id.toolbar_back_button;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_sub_title;
      UiTextView subinfoView = rootView.findViewById(id);
      if (subinfoView == null) {
        break missingId;
      }

      id = R.id.toolbar_head_title;
      UiTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, iconView, containerLayout, subinfoView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
