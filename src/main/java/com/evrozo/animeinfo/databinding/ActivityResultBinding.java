/*
 * Binds the result screen layout, whose root is a CoordinatorLayout. bind finds the screenshot
 * card and image, the icon button, the RecyclerView, the toolbar and the total text view under the
 * inflated root. When all six are present it builds an immutable holder. Otherwise the first
 * missing ID becomes a NullPointerException that names its resource.
 */
package com.evrozo.animeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrozo.animeinfo.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvScreenShot;

  @NonNull
  public final Button iconButton;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so a holder is created only by bind after all six views are confirmed.
   */
  private ActivityResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvScreenShot, @NonNull Button iconButton, @NonNull ImageView ivScreenShot,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cvScreenShot = cvScreenShot;
    this.iconButton = iconButton;
    this.ivScreenShot = ivScreenShot;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching is done manually below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported. If, for example, both toolbar and tvTotal
    // are absent, the lookup breaks at toolbar first, and the message names toolbar.
    missingId: {
      id = R.id.cvScreenShot;
      CardView cvScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenShot == null) {
        break missingId;
      }

      id = R.id.iconButton;
      Button iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Unlike the other bindings, this one casts the root to CoordinatorLayout. An inflated root
      // of any other type throws ClassCastException here.
      return new ActivityResultBinding((CoordinatorLayout) rootView, cvScreenShot, iconButton,
          ivScreenShot, recyclerView, toolbar, tvTotal);
    }
    // getResourceName turns the numeric ID into a readable name, so the message identifies the
    // view without a resource table lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
