/*
 * Binds the list detail layout: bind locates the icon button and the RecyclerView under the
 * inflated root and keeps them with that root in an immutable holder. If either child is missing,
 * the lookup stops and a NullPointerException names the missing resource.
 */
package com.evrozo.animeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrozo.animeinfo.R;

public final class ActivityNavListDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button iconButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so construction goes through bind and both views are known to exist.
   */
  private ActivityNavListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button iconButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityNavListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the root; attaching is left
    // to the branch below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nav_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break carries the first missing ID
    // out of the block.
    missingId: {
      id = R.id.iconButton;
      Button iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's root is of another type.
      return new ActivityNavListDetailBinding((ConstraintLayout) rootView, iconButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
