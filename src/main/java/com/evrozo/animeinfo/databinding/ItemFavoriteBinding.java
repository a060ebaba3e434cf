/*
 * Binds the item_favorite layout to final fields: a root ConstraintLayout plus a CardView, an
 * ImageView and a TextView. inflate creates the tree and passes its root to bind. bind finds the
 * three children by id and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.evrozo.animeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrozo.animeinfo.R;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvScreenshot;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final TextView tvAnimeName;

  /**
   * Only bind constructs this, after each of the three lookups has returned non-null.
   */
  private ItemFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvScreenshot,
      @NonNull ImageView ivScreenshot, @NonNull TextView tvAnimeName) {
    this.rootView = rootView;
    this.cvScreenshot = cvScreenshot;
    this.ivScreenshot = ivScreenshot;
    this.tvAnimeName = tvAnimeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView after inflation, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the id of the first missing view.
    int id;
    // The first failing lookup decides the message: with ivScreenshot and tvAnimeName both absent,
    // ivScreenshot is named.
    missingId: {
      id = R.id.cvScreenshot;
      CardView cvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenshot == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.tvAnimeName;
      TextView tvAnimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails here.
      return new ItemFavoriteBinding((ConstraintLayout) rootView, cvScreenshot, ivScreenshot,
          tvAnimeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
