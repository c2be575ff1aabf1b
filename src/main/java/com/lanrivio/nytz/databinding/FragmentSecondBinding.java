/*
 * Holds typed references to the views of the fragment_second layout, so callers read fields
 * instead of searching the view tree. inflate builds the layout and passes its root to bind. bind
 * looks up every child by resource id in a fixed order, then either builds the binding through the
 * constructor or throws. The binding keeps the root, four icons, eight cards, four badges and the
 * label text as final fields set once. The constraint layout, the two guidelines and the eight
 * numbered texts are looked up only so that their presence is checked.
 */
package com.lanrivio.nytz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanrivio.nytz.R;

import decoder.StringDecoder;

public final class FragmentSecondBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivBadge3;

  @NonNull
  public final ImageView ivBadge4;

  @NonNull
  public final TextView labelText;

  /**
   * Arguments arrive in the order bind passes them. Many share a type, so a reordered parameter
   * list would still compile but would store the wrong views; change this signature and the call
   * at the end of bind together.
   */
  public FragmentSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull CardView cardView6,
      @NonNull CardView cardView7, @NonNull CardView cardView8,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull ImageView ivBadge1, @NonNull ImageView ivBadge2,
      @NonNull ImageView ivBadge3, @NonNull ImageView ivBadge4, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView text8, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.ivBadge4 = ivBadge4;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params. When
    // attachToParent is true the root is added by hand, which needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout gets exactly the same presence checks as an
    // existing view tree.
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // A successful run leaves the block through the return. Every break skips that return and
    // falls to the failure path. For example, if second_card3 is absent, the seven earlier lookups
    // succeed, id is R.id.second_card3 at the break, and the exception names that resource.
    missingId: {
      id = R.id.second_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.second_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.second_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.second_icon4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.second_card1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.second_card2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.second_card3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.second_card4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.second_card5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.second_card6;
      CardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.second_card7;
      CardView cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.second_card8;
      CardView cardView8 = rootView.findViewById(id);
      if (cardView8 == null) {
        break missingId;
      }

      // Looked up only to confirm the nested layout exists; the constructor does not keep it.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Both guidelines must exist, though no field holds them.
      id = R.id.second_guide_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.second_guide_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.second_badge1;
      ImageView ivBadge1 = rootView.findViewById(id);
      if (ivBadge1 == null) {
        break missingId;
      }

      id = R.id.second_badge2;
      ImageView ivBadge2 = rootView.findViewById(id);
      if (ivBadge2 == null) {
        break missingId;
      }

      id = R.id.second_badge3;
      ImageView ivBadge3 = rootView.findViewById(id);
      if (ivBadge3 == null) {
        break missingId;
      }

      id = R.id.second_badge4;
      ImageView ivBadge4 = rootView.findViewById(id);
      if (ivBadge4 == null) {
        break missingId;
      }

      // The eight numbered texts are checked here but not kept by the constructor.
      id = R.id.second_text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.second_text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.second_text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.second_text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.second_text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.second_text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.second_text7;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.second_text8;
      TextView text8 = rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only after all 28 lookups find a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that happens after every child was found.
      return new FragmentSecondBinding((ConstraintLayout) rootView, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7,
          cardView8, constraintLayout, guidelineStart, guidelineEnd, ivBadge1, ivBadge2, ivBadge3,
          ivBadge4, text1, text2, text3, text4, text5, text6, text7, text8, labelText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name. The failure surfaces as a
    // NullPointerException, not as a null binding.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
