/*
 * View binding for a MotionLayout that must contain an image view: bind checks the image is
 * present, then wraps the root, which getRoot returns and hostLayout also refers to.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;

import decoder.StringDecoder;

public final class SecondIconLayoutBinding implements ViewBinding {

  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final MotionLayout hostLayout;

  /**
   * imageView is part of the signature but not kept; bind only uses it to prove the view exists.
   */
  public SecondIconLayoutBinding(@NonNull MotionLayout rootLayout,
      @NonNull ImageFilterView imageView, @NonNull MotionLayout hostLayout) {
    this.rootLayout = rootLayout;
    this.hostLayout = hostLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SecondIconLayoutBinding bind(@NonNull View rootView) {

    int id;
    // A failed lookup breaks out of this block, so the throw below can report the id it was
    // looking for by its resource name.
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a MotionLayout raises ClassCastException
      // rather than the missing-view error.
      MotionLayout hostLayout = (MotionLayout) rootView;

      return new SecondIconLayoutBinding((MotionLayout) rootView, imageView, hostLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
