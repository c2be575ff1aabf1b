/*
 * Binds the fragment_forth_sub2 layout: a ScrollView root with four rows, each made of a label
 * TextView, an arrow ImageView and a CardView. inflate creates the tree and passes it to bind.
 * bind finds all twelve children by id and returns a holder whose final fields give callers direct
 * access to them without further lookups.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;

import decoder.StringDecoder;

public final class FragmentForthSub2Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ImageView firstArrow;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final ImageView thirdArrow;

  @NonNull
  public final ImageView fourthArrow;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final CardView fourthCard;

  /**
   * Takes the root and the twelve child views in label, arrow, card order. bind is the only caller
   * in this class and passes them in that same order.
   */
  public FragmentForthSub2Binding(@NonNull ScrollView rootView,
      @NonNull TextView firstLabel,
      @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel,
      @NonNull ImageView firstArrow,
      @NonNull ImageView secondArrow,
      @NonNull ImageView thirdArrow,
      @NonNull ImageView fourthArrow,
      @NonNull CardView firstCard,
      @NonNull CardView secondCard,
      @NonNull CardView thirdCard,
      @NonNull CardView fourthCard) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstArrow = firstArrow;
    this.secondArrow = secondArrow;
    this.thirdArrow = thirdArrow;
    this.fourthArrow = fourthArrow;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForthSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to parent by hand when attachToParent is set. A
    // null parent is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_forth_sub2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForthSub2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id and then breaks out on null, so after a break
    // id holds the first missing view's id. For example, if only second_arrow is absent, the four
    // labels and first_arrow succeed, and the message ends with the resource name of second_arrow.
    missingId: {
      id = R.id.first_label;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = rootView.findViewById(id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.first_arrow;
      ImageView firstArrow = rootView.findViewById(id);
      if (firstArrow == null) {
        break missingId;
      }

      id = R.id.second_arrow;
      ImageView secondArrow = rootView.findViewById(id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.third_arrow;
      ImageView thirdArrow = rootView.findViewById(id);
      if (thirdArrow == null) {
        break missingId;
      }

      id = R.id.fourth_arrow;
      ImageView fourthArrow = rootView.findViewById(id);
      if (fourthArrow == null) {
        break missingId;
      }

      id = R.id.first_card;
      CardView firstCard = rootView.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = rootView.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.third_card;
      CardView thirdCard = rootView.findViewById(id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.fourth_card;
      CardView fourthCard = rootView.findViewById(id);
      if (fourthCard == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; binding any other root view fails here with
      // a ClassCastException.
      return new FragmentForthSub2Binding((ScrollView) rootView, firstLabel, secondLabel, thirdLabel, fourthLabel, firstArrow, secondArrow, thirdArrow, fourthArrow, firstCard, secondCard, thirdCard, fourthCard);
    }
    // getResourceName turns the failed id into its full resource name, which is appended to a
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
