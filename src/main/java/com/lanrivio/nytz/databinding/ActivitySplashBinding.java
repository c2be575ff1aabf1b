/*
 * Abstract data-binding base for the splash layout that keeps seven of its views as public final
 * fields for subclasses and callers. These include the included loading layout's binding and a
 * Lottie animation view.
 */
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
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LoadingBinding loadingBinding;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LottieAnimationView logoImage;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, ImageView background, ImageView bgWhite, ImageView bgWhiteLog,
      View bgWhiteView, ConstraintLayout cl, LoadingBinding loadinglayout, ImageView logo,
      LottieAnimationView logoImage, TextView sloganTitle, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields take different names from their parameters: adLayout becomes frameLayout,
    // background becomes splashImage, loadinglayout becomes loadingBinding and sloganTitle becomes
    // titleText.
    this.frameLayout = adLayout;
    this.splashImage = background;
    this.cl = cl;
    this.loadingBinding = loadinglayout;
    this.logo = logo;
    this.titleText = sloganTitle;
    this.logoImage = logoImage;
  }
}
