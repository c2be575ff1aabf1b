/*
 * Wraps the fragment_forth_sub3 layout so callers reach its views through typed fields instead of
 * repeated lookups. inflate creates the view tree and hands it to bind. bind looks up every
 * required child by id and builds the binding only when all of them exist. Otherwise it throws
 * with the name of the first missing id. The root ConstraintLayout is exposed through getRoot.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import decoder.StringDecoder;

public final class FragmentForthSub3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  /**
   * The header, guideline and root views found by bind are accepted here but not kept; only the
   * root, the button, the spinner and the four text views become fields.
   */
  public FragmentForthSub3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull FrameLayout header, @NonNull Guideline icGuideline,
      @NonNull ConstraintLayout root, @NonNull MaterialSpinner spinner,
      @NonNull TextView textView69, @NonNull TextView textView70, @NonNull TextView textView71,
      @NonNull TextView textView72) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.spinner = spinner;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForthSub3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated layout itself rather than the
    // parent, which is the view bind must search; adding it afterwards gives the same attachment,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forth_sub3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForthSub3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup break out to the throw below, so reaching the
    // return means all eight lookups succeeded.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_guideline;
      Guideline icGuideline = rootView.findViewById(id);
      if (icGuideline == null) {
        break missingId;
      }

      // The root is the passed view itself, cast rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spinner;
      MaterialSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      return new FragmentForthSub3Binding((ConstraintLayout) rootView, actionButton, header,
          icGuideline, root, spinner, textView69, textView70, textView71, textView72);
    }
    // id still holds the last id assigned, the one whose lookup returned null; if the spinner is
    // absent, id is R.id.spinner and getResourceName yields its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that resource name, and no binding object is
    // returned.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
