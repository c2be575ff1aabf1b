/*
 * Keeps the QR pop-up's header binding, action text and QR image, handed in by a generated
 * subclass. The header is a nested binding, so its picture, title and close views are reached
 * through header.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/popup_qrcode: the QR-code pop-up, its header and its button. */
public abstract class PopupQrcodeBinding extends ViewDataBinding {

  @NonNull
  public final IncludePopupHeaderBinding header;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivQrCode;

  protected PopupQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePopupHeaderBinding header, TextView btnAction, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.btnAction = btnAction;
    this.ivQrCode = ivQrCode;
  }
}
