/*
 * Maps the fragment_nav_search layout onto final fields: a root ConstraintLayout plus an
 * AppCompatButton, a CardView, an ImageView and two LinearLayouts. Callers either inflate, which
 * builds the tree and forwards its root to bind, or call bind directly on a view they already
 * have. Either way, bind checks each of the five ids and throws on the first one that cannot be
 * found, so a returned instance has every field set.
 */
package com.evrozo.animeinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrozo.animeinfo.R;

public final class FragmentNavSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final CardView cvScreenShot;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout vEmpty;

  /**
   * Reachable only from bind, which passes each view only after confirming it is non-null.
   */
  private FragmentNavSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull CardView cvScreenShot,
      @NonNull ImageView ivScreenShot, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout vEmpty) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cvScreenShot = cvScreenShot;
    this.ivScreenShot = ivScreenShot;
    this.llTitle = llTitle;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attachToParent is applied afterwards
    // through addView, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_nav_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the id of the first missing view.
    int id;
    // Lookups stop at the first failure; if cvScreenShot and vEmpty were both missing, only
    // cvScreenShot would be named.
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cvScreenShot;
      CardView cvScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (cvScreenShot == null) {
        break missingId;
      }

      id = R.id.ivScreenShot;
      ImageView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      LinearLayout vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // All five children were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentNavSearchBinding((ConstraintLayout) rootView, btnSearch, cvScreenShot,
          ivScreenShot, llTitle, vEmpty);
    }
    // Builds the error text from the id left in id by the failed step, resolved to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
