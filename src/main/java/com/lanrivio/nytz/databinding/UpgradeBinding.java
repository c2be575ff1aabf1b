/*
 * Abstract data-binding holder for a layout with two images, a progress bar and two texts, each in
 * a final field set once by the constructor that UpgradeBindingImpl calls.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    
    @NonNull
    public final ImageView iconImage;

    
    @NonNull
    public final ProgressBar progressBar;

    
    @NonNull
    public final TextView messageText;

    
    @NonNull
    public final TextView titleText;

    

    /**
     * Of the eight views passed, five are kept by position: closeIcon becomes backgroundImage and
     * baobaoLayoutImage becomes iconImage, while iconCloseImage, iconIconImage and backgroundText
     * are dropped.
     */
    public UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ImageView iconCloseImage, ImageView baobaoLayoutImage, ImageView iconIconImage, ProgressBar progressProgressBar, TextView backgroundText, TextView backgroundTitleText, TextView iconTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = closeIcon;
        this.iconImage = baobaoLayoutImage;
        this.progressBar = progressProgressBar;
        this.titleText = backgroundTitleText;
        this.messageText = iconTitleText;
        
    }
}
