/*
 * Binds the custom_bottom_navigation layout to typed, final fields. inflate builds the view tree
 * and hands its root to bind. bind looks up twelve child views by id and passes them, with the
 * root cast to CardView, to the private constructor. The fields form four numbered sets of three:
 * a FrameLayout button, an ImageView icon and a plain selected View, one set for each slot from 1
 * to 4. Because bind throws on the first absent child, an instance never holds a null view.
 */
package com.evrozo.animeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrozo.animeinfo.R;

public final class CustomBottomNavigationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bnvBtn1;

  @NonNull
  public final FrameLayout bnvBtn2;

  @NonNull
  public final FrameLayout bnvBtn3;

  @NonNull
  public final FrameLayout bnvBtn4;

  @NonNull
  public final ImageView bnvIcon1;

  @NonNull
  public final ImageView bnvIcon2;

  @NonNull
  public final ImageView bnvIcon3;

  @NonNull
  public final ImageView bnvIcon4;

  @NonNull
  public final View bnvSelected1;

  @NonNull
  public final View bnvSelected2;

  @NonNull
  public final View bnvSelected3;

  @NonNull
  public final View bnvSelected4;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private CustomBottomNavigationBinding(@NonNull CardView rootView, @NonNull FrameLayout bnvBtn1,
      @NonNull FrameLayout bnvBtn2, @NonNull FrameLayout bnvBtn3, @NonNull FrameLayout bnvBtn4,
      @NonNull ImageView bnvIcon1, @NonNull ImageView bnvIcon2, @NonNull ImageView bnvIcon3,
      @NonNull ImageView bnvIcon4, @NonNull View bnvSelected1, @NonNull View bnvSelected2,
      @NonNull View bnvSelected3, @NonNull View bnvSelected4) {
    this.rootView = rootView;
    this.bnvBtn1 = bnvBtn1;
    this.bnvBtn2 = bnvBtn2;
    this.bnvBtn3 = bnvBtn3;
    this.bnvBtn4 = bnvBtn4;
    this.bnvIcon1 = bnvIcon1;
    this.bnvIcon2 = bnvIcon2;
    this.bnvIcon3 = bnvIcon3;
    this.bnvIcon4 = bnvIcon4;
    this.bnvSelected1 = bnvSelected1;
    this.bnvSelected2 = bnvSelected2;
    this.bnvSelected3 = bnvSelected3;
    this.bnvSelected4 = bnvSelected4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, so parent only supplies the
    // layout params; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.custom_bottom_navigation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported;
    // for example, with bnvIcon2 and bnvSelected3 both absent, the message names bnvIcon2.
    missingId: {
      id = R.id.bnvBtn1;
      FrameLayout bnvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (bnvBtn1 == null) {
        break missingId;
      }

      id = R.id.bnvBtn2;
      FrameLayout bnvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (bnvBtn2 == null) {
        break missingId;
      }

      id = R.id.bnvBtn3;
      FrameLayout bnvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (bnvBtn3 == null) {
        break missingId;
      }

      id = R.id.bnvBtn4;
      FrameLayout bnvBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (bnvBtn4 == null) {
        break missingId;
      }

      id = R.id.bnvIcon1;
      ImageView bnvIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (bnvIcon1 == null) {
        break missingId;
      }

      id = R.id.bnvIcon2;
      ImageView bnvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (bnvIcon2 == null) {
        break missingId;
      }

      id = R.id.bnvIcon3;
      ImageView bnvIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (bnvIcon3 == null) {
        break missingId;
      }

      id = R.id.bnvIcon4;
      ImageView bnvIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (bnvIcon4 == null) {
        break missingId;
      }

      id = R.id.bnvSelected1;
      View bnvSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (bnvSelected1 == null) {
        break missingId;
      }

      id = R.id.bnvSelected2;
      View bnvSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (bnvSelected2 == null) {
        break missingId;
      }

      id = R.id.bnvSelected3;
      View bnvSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (bnvSelected3 == null) {
        break missingId;
      }

      id = R.id.bnvSelected4;
      View bnvSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (bnvSelected4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the cast assumes the layout root is a
      // CardView and throws ClassCastException otherwise.
      return new CustomBottomNavigationBinding((CardView) rootView, bnvBtn1, bnvBtn2, bnvBtn3,
          bnvBtn4, bnvIcon1, bnvIcon2, bnvIcon3, bnvIcon4, bnvSelected1, bnvSelected2, bnvSelected3,
          bnvSelected4);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
