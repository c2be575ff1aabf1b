/*
 * Abstract data-binding holder for a layout with a title, two text inputs and a divider, each kept
 * in a final field that the constructor sets once from views a subclass supplies.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RealNameVerifiedBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    
    @NonNull
    public final EditText idInput;

    
    @NonNull
    public final EditText nameInput;

    
    @NonNull
    public final TextView titleText;

    

    /**
     * Fields follow argument position: realnameVerifiedNameInputError becomes idInput, while
     * tipText and title are accepted but not stored.
     */
    public RealNameVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView baobaoLayoutTitleText, EditText realnameVerifiedNameInput, EditText realnameVerifiedNameInputError, View divider, TextView tipText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = baobaoLayoutTitleText;
        this.nameInput = realnameVerifiedNameInput;
        this.idInput = realnameVerifiedNameInputError;
        this.dividerView = divider;
        
    }
}
