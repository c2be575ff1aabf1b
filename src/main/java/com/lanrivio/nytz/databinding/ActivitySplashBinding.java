package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dreamlin.base.databinding.LoadingBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LoadingBinding loadinglayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView sloganTitle;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, ImageView background, ImageView bgWhite, ImageView bgWhiteLog,
      View bgWhiteView, ConstraintLayout cl, LoadingBinding loadinglayout, ImageView logo,
      LottieAnimationView logoImage, TextView sloganTitle, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.background = background;
    this.cl = cl;
    this.loadinglayout = loadinglayout;
    this.logo = logo;
    this.sloganTitle = sloganTitle;
  }
}
