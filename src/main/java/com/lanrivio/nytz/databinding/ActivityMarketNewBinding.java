/*
 * Inflates or binds the market page layout, which holds a fragment container, a linear layout and
 * three included icon layouts. bind finds each view in order and builds a child binding for each
 * included icon layout from its root view. It exposes those three child bindings plus the
 * ConstraintLayout root, and a missing view ends in a NullPointerException naming its resource.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;

import decoder.StringDecoder;

public final class ActivityMarketNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ForthIconLayoutBinding forth;

  @NonNull
  public final ThirdIconLayoutBinding third;

  @NonNull
  public final SecondIconLayoutBinding twoSecond;

  public ActivityMarketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ForthIconLayoutBinding forth,
      @NonNull ThirdIconLayoutBinding third, @NonNull SecondIconLayoutBinding twoSecond,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.forth = forth;
    this.third = third;
    this.twoSecond = twoSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The root is attached by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fragment container must exist for binding to succeed, though it is not kept in a
      // field.
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.forth;
      View forth = rootView.findViewById(id);
      if (forth == null) {
        break missingId;
      }
      // Each child binding is built right after its include is found and before the later lookups,
      // so it is created even when a later view turns out to be missing.
      ForthIconLayoutBinding forthBinding = ForthIconLayoutBinding.bind(forth);

      id = R.id.third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }
      ThirdIconLayoutBinding thirdBinding = ThirdIconLayoutBinding.bind(third);

      id = R.id.two_second;
      View twoSecond = rootView.findViewById(id);
      if (twoSecond == null) {
        break missingId;
      }
      SecondIconLayoutBinding twoSecondBinding = SecondIconLayoutBinding.bind(twoSecond);

      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ActivityMarketNewBinding((ConstraintLayout) rootView, container, forthBinding,
          thirdBinding, twoSecondBinding, rootLayout, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
