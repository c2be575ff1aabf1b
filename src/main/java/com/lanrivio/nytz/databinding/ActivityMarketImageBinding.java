/*
 * Inflates or binds the market image layout and exposes its back button, cancel and confirm round
 * buttons, and image view. bind looks up the back button, both round buttons, the image container
 * and the image view in that order. The first one missing aborts with a NullPointerException
 * naming its resource, and the root must also be a ConstraintLayout.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import decoder.StringDecoder;

public final class ActivityMarketImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final ImageView imageView;

  public ActivityMarketImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull RoundButton cancelButton,
      @NonNull RoundButton confirmButton, @NonNull FrameLayout imageContainer,
      @NonNull ImageView imageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.back = back;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout parameters. Attaching is done by
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so if findViewById returns null, id still
      // names the view that was not found.
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      RoundButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // imageContainer is not kept in a field, yet its absence still makes bind throw.
      id = R.id.imageContainer;
      FrameLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityMarketImageBinding((ConstraintLayout) rootView, back, cancelButton,
          confirmButton, imageContainer, imageView, rootLayout);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
