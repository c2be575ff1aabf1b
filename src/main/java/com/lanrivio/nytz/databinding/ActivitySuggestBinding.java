/*
 * Holds the suggestion screen's views, found by id. inflate always inflates the layout unattached
 * and adds the root itself only when asked. bind then looks up the title bar, the input and the
 * submit button in turn. The first lookup that finds nothing ends the search, and the method
 * throws with that view's resource name.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;

import decoder.StringDecoder;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBinding titleBar;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final Button submitButton;

  public ActivitySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBinding titleBar, @NonNull EditText contentInput,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.contentInput = contentInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the layout's own root, which it casts to
    // ConstraintLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was missing.
    missingId: {
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its own binding is built from the view found here.
      LayoutTopBinding titleBarBinding = LayoutTopBinding.bind(titleBar);

      id = R.id.content_input;
      EditText contentInput = rootView.findViewById(id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivitySuggestBinding((ConstraintLayout) rootView, titleBarBinding, contentInput,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message of the exception ends with the missing view's resource name from
    // getResourceName.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
