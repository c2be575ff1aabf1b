/*
 * Inflates or binds the agreement screen layout, exposing its included top bar binding and a
 * WebView. bind checks for the top bar include, requires the root to be a ConstraintLayout, then
 * checks for the WebView. It throws a NullPointerException with the resource name of whichever
 * required view is absent.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;

import decoder.StringDecoder;

public final class ActivityMineAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBinding layoutTop;

  @NonNull
  public final WebView webView;

  public ActivityMineAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBinding layoutTop, @NonNull ConstraintLayout rootLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards only when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included top bar's binding is built from its root view and kept as layoutTop.
      LayoutTopBinding layoutTopBinding = LayoutTopBinding.bind(layoutTop);

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMineAgreementBinding((ConstraintLayout) rootView, layoutTopBinding,
          rootLayout, webView);
    }
    // id still holds the id of the failed lookup here, because each branch assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
