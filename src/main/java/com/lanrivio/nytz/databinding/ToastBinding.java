/*
 * View binding whose root is the message TextView itself, kept in a non-final field that callers
 * assign directly.
 */
package com.lanrivio.nytz.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToastBinding implements ViewBinding {

  @NonNull
  public TextView messageText;

  @NonNull
  @Override
  public TextView getRoot() {
    return messageText;
  }
}
