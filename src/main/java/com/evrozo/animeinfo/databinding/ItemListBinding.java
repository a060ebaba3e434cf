/*
 * Holds direct references to the four child views of the item_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which can also wrap an already inflated
 * view. bind looks up each child by id and throws, naming the first view it cannot find, so a
 * returned binding never holds a null view.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evrozo.animeinfo.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cvLoading;

  @NonNull
  public final CardView cvScreenshot;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final TextView tvTime;

  private ItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cvLoading, @NonNull CardView cvScreenshot,
      @NonNull ImageView ivScreenshot, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvLoading = cvLoading;
    this.cvScreenshot = cvScreenshot;
    this.ivScreenshot = ivScreenshot;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a given parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the missing view. For example, a layout lacking tvTime passes the first three checks and
    // reaches the throw below with id equal to R.id.tvTime.
    missingId: {
      id = R.id.cvLoading;
      CircularProgressIndicator cvLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvLoading == null) {
        break missingId;
      }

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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemListBinding((ConstraintLayout) rootView, cvLoading, cvScreenshot, ivScreenshot,
          tvTime);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a name such
    // as com.evrozo.animeinfo:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
