/*
 * Inflates or binds the about-us layout and exposes its included top bar binding, logo image, and
 * title, version and content texts as final fields. inflate creates the view tree and hands it to
 * bind. bind looks up each required view in a fixed order and either builds the binding or throws
 * a NullPointerException carrying the resource name of the first view it could not find.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;

import decoder.StringDecoder;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutContent;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final LayoutTopBinding ctlTop;

  @NonNull
  public final ImageView logoImage;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBinding ctlTop, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView logoImage, @NonNull TextView aboutLabel,
      @NonNull TextView aboutTitle, @NonNull TextView aboutVersion,
      @NonNull TextView aboutContent) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.aboutTitle = aboutTitle;
    this.aboutVersion = aboutVersion;
    this.ctlTop = ctlTop;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on a null result the labeled block is exited and the
    // message is built from this id.
    int id;
    missingId: {
      id = R.id.layout_top;
      View ctlTop = rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }
      // The included top bar gets its own binding, built from the view found here and stored as
      // ctlTop.
      LayoutTopBinding ctlTopBinding = LayoutTopBinding.bind(ctlTop);

      // Requires the root to be a ConstraintLayout; the cast throws ClassCastException otherwise.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.logoImage;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.about_label;
      TextView aboutLabel = rootView.findViewById(id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = rootView.findViewById(id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = rootView.findViewById(id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.about_content;
      TextView aboutContent = rootView.findViewById(id);
      if (aboutContent == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView,
          ctlTopBinding, mainLayout, logoImage, aboutLabel, aboutTitle,
          aboutVersion, aboutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
