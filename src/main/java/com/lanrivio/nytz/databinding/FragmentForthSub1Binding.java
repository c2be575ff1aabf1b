/*
 * Binds the fragment_forth_sub1 layout, whose root is a ConstraintLayout holding a single
 * BannerViewPager of ImageItem entries. inflate builds the view tree and hands it to bind, which
 * finds the pager by id and wraps both views in a holder with final fields.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;
import com.zhpan.bannerview.BannerViewPager;

import decoder.StringDecoder;

import model.ImageItem;

public final class FragmentForthSub1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager<ImageItem> bannerViewPager;

  public FragmentForthSub1Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager<ImageItem> bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForthSub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when attachToParent is set. This way
    // bind always receives the layout's own root, not the parent. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_forth_sub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForthSub1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block means the lookup failed. Control then reaches the
    // exception below, with id still naming the view that was not found.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager<ImageItem> bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      return new FragmentForthSub1Binding((ConstraintLayout) rootView, bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
