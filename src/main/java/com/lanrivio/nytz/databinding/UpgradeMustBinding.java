/*
 * Abstract data-binding holder for a layout with a close image, an icon image, a progress bar and
 * two texts, each kept in a final field set once by the constructor.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradeMustBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;

    
    @NonNull
    public final ImageView iconImage;

    
    @NonNull
    public final ProgressBar progressBar;

    
    @NonNull
    public final TextView messageText;

    
    @NonNull
    public final TextView titleText;

    

    /**
     * Fields follow argument position: iconTitleText becomes iconImage, backgroundImage2 becomes
     * closeIcon and backgroundTitleText becomes progressBar; backgroundImage and backgroundText
     * are dropped.
     */
    public UpgradeMustBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView baobaoLayoutTitleText, ImageView iconTitleText, ImageView backgroundImage, ImageView backgroundImage2, ImageView backgroundText, ProgressBar backgroundTitleText, TextView baobaoLayoutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconTitleText;
        this.closeIcon = backgroundImage2;
        this.progressBar = backgroundTitleText;
        this.titleText = baobaoLayoutTitleText;
        this.messageText = baobaoLayoutText;
        
    }
}
