/*
 * Abstract data-binding holder that keeps four views of a tips layout in final fields, set once by
 * the constructor that a concrete subclass calls with the inflated views.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameTipsBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    
    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView btConfirm;

    
    @NonNull
    public final TextView titleText;

    

    /**
     * Arguments bind by position, not by name: realnameVerifiedNameInput becomes tvTips and
     * realnameVerifiedNameInputError becomes btConfirm.
     */
    public RealNameTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView baobaoLayoutTitleText, View divider, TextView realnameVerifiedNameInput, TextView realnameVerifiedNameInputError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = baobaoLayoutTitleText;
        this.divider = divider;
        this.tvTips = realnameVerifiedNameInput;
        this.btConfirm = realnameVerifiedNameInputError;
        
    }
}
