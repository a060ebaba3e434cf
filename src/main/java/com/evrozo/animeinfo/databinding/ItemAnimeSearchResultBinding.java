/*
 * Binds the item_anime_search_result layout to final fields: a root ConstraintLayout, a
 * CircularProgressIndicator, a CardView, an ImageView and four TextViews. The four TextViews hold
 * the name, sub name, episode timestamp and similarity. inflate builds the tree, optionally
 * attaches it to a parent, and hands the root to bind. bind resolves the seven children in a fixed
 * order and refuses to build the object if any is absent, so callers can use every field without
 * null checks.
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

public final class ItemAnimeSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cvLoading;

  @NonNull
  public final CardView cvScreenshot;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final TextView tvAnimeName;

  @NonNull
  public final TextView tvAnimeSubName;

  @NonNull
  public final TextView tvEpisodeTimestamp;

  @NonNull
  public final TextView tvSimilarity;

  /**
   * Private; the seven views passed in are exactly those found by bind, in field order.
   */
  private ItemAnimeSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cvLoading, @NonNull CardView cvScreenshot,
      @NonNull ImageView ivScreenshot, @NonNull TextView tvAnimeName,
      @NonNull TextView tvAnimeSubName, @NonNull TextView tvEpisodeTimestamp,
      @NonNull TextView tvSimilarity) {
    this.rootView = rootView;
    this.cvLoading = cvLoading;
    this.cvScreenshot = cvScreenshot;
    this.ivScreenshot = ivScreenshot;
    this.tvAnimeName = tvAnimeName;
    this.tvAnimeSubName = tvAnimeSubName;
    this.tvEpisodeTimestamp = tvEpisodeTimestamp;
    this.tvSimilarity = tvSimilarity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut; because the root is not attached, the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, then added by hand; this keeps parent's layout params
    // while returning the item root rather than the parent, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_anime_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimeSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the id of the first missing view.
    int id;
    // The seven checks run in field order, so the reported id is the earliest missing one; for
    // example, with tvAnimeSubName and tvSimilarity both absent, only tvAnimeSubName is named.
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

      id = R.id.tvAnimeName;
      TextView tvAnimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeName == null) {
        break missingId;
      }

      id = R.id.tvAnimeSubName;
      TextView tvAnimeSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeSubName == null) {
        break missingId;
      }

      id = R.id.tvEpisodeTimestamp;
      TextView tvEpisodeTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTimestamp == null) {
        break missingId;
      }

      id = R.id.tvSimilarity;
      TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      // Reached once every lookup has succeeded; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemAnimeSearchResultBinding((ConstraintLayout) rootView, cvLoading, cvScreenshot,
          ivScreenshot, tvAnimeName, tvAnimeSubName, tvEpisodeTimestamp, tvSimilarity);
    }
    // id holds the id of the step that broke out, resolved here to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
