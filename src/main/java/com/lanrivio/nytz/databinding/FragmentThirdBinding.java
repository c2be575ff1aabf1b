/*
 * Binds the views of the fragment_third layout in the same way: inflate creates the layout, bind
 * looks up each child by id in a fixed order, and the constructor stores a subset. bind checks
 * seven cards, seven item layouts and four texts, and passes the root itself as the constraint
 * layout argument instead of looking it up. The binding keeps the root, the seven item layouts and
 * the first three texts as final fields.
 */
package com.lanrivio.nytz.databinding;

import com.lanrivio.nytz.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import decoder.StringDecoder;

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final ConstraintLayout layoutItem2;

  @NonNull
  public final ConstraintLayout layoutItem3;

  @NonNull
  public final ConstraintLayout layoutItem4;

  @NonNull
  public final ConstraintLayout layoutItem5;

  @NonNull
  public final ConstraintLayout layoutItem6;

  @NonNull
  public final ConstraintLayout layoutItem7;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Several parameters share a type, so the argument order in bind must match this list exactly.
   * textView3 is filled from the label_text id, not from a third_ id.
   */
  public FragmentThirdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull ConstraintLayout layoutItem1, @NonNull ConstraintLayout layoutItem2,
      @NonNull ConstraintLayout layoutItem3, @NonNull ConstraintLayout layoutItem4,
      @NonNull ConstraintLayout layoutItem5, @NonNull ConstraintLayout layoutItem6,
      @NonNull ConstraintLayout layoutItem7, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.layoutItem5 = layoutItem5;
    this.layoutItem6 = layoutItem6;
    this.layoutItem7 = layoutItem7;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. An attach request needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout goes through the same presence checks as any other root.
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Example: if third_item2 is missing, the seven cards and third_item1 are found, id is
    // R.id.third_item2 at the break, and the exception message carries that resource's name.
    missingId: {
      id = R.id.third_card1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.third_card2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.third_card3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.third_card4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.third_card5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.third_card6;
      CardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.third_card7;
      CardView cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.third_item1;
      ConstraintLayout layoutItem1 = rootView.findViewById(id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.third_item2;
      ConstraintLayout layoutItem2 = rootView.findViewById(id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.third_item3;
      ConstraintLayout layoutItem3 = rootView.findViewById(id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.third_item4;
      ConstraintLayout layoutItem4 = rootView.findViewById(id);
      if (layoutItem4 == null) {
        break missingId;
      }

      id = R.id.third_item5;
      ConstraintLayout layoutItem5 = rootView.findViewById(id);
      if (layoutItem5 == null) {
        break missingId;
      }

      id = R.id.third_item6;
      ConstraintLayout layoutItem6 = rootView.findViewById(id);
      if (layoutItem6 == null) {
        break missingId;
      }

      id = R.id.third_item7;
      ConstraintLayout layoutItem7 = rootView.findViewById(id);
      if (layoutItem7 == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so id is not updated here. If the root is not
      // a ConstraintLayout, this cast throws ClassCastException before any text is looked up.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.third_text1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.third_text2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // This is the same label_text id that FragmentSecondBinding stores as labelText, here
      // exposed as textView3.
      id = R.id.label_text;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.third_text4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root is cast again for the rootView
      // argument.
      return new FragmentThirdBinding((ConstraintLayout) rootView, cardView1, cardView2, cardView3,
          cardView4, cardView5, cardView6, cardView7, layoutItem1, layoutItem2, layoutItem3,
          layoutItem4, layoutItem5, layoutItem6, layoutItem7, constraintLayout, textView1, textView2,
          textView3, textView4);
    }
    // getResourceName converts the id of the first missing view into a readable name. It throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with that name, and the failure is raised as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
