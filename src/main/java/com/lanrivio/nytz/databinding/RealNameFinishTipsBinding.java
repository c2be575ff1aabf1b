/*
 * Exposes the real-name finish tips layout's confirm button, which is handed in through the
 * constructor along with the root.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameFinishTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btConfirm;

    public RealNameFinishTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
    }
}
