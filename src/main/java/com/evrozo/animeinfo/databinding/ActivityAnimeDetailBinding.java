/*
 * Binds the anime detail layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up each required child by ID. Only when every lookup succeeds does bind build
 * the holder, whose final fields then give direct access to the buttons, the screenshot image and
 * the text views. The first view that cannot be found ends the lookup with a NullPointerException
 * naming its resource. getRoot returns the ConstraintLayout that callers display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evrozo.animeinfo.R;

public final class ActivityAnimeDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as the ConstraintLayout that
   * bind casts the inflated view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final Button btnTrailer;

  @NonNull
  public final Button iconButton;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final TextView tvAnimeED;

  @NonNull
  public final TextView tvAnimeFrom;

  @NonNull
  public final TextView tvAnimeName;

  @NonNull
  public final TextView tvAnimeOP;

  @NonNull
  public final TextView tvAnimeScore;

  @NonNull
  public final TextView tvAnimeStatus;

  @NonNull
  public final TextView tvAnimeSubName;

  @NonNull
  public final TextView tvAnimeSynopsis;

  @NonNull
  public final TextView tvAnimeTo;

  @NonNull
  public final TextView tvAnimeYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private ActivityAnimeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFavorite, @NonNull Button btnTrailer, @NonNull Button iconButton,
      @NonNull ImageView ivScreenShot, @NonNull TextView tvAnimeED, @NonNull TextView tvAnimeFrom,
      @NonNull TextView tvAnimeName, @NonNull TextView tvAnimeOP, @NonNull TextView tvAnimeScore,
      @NonNull TextView tvAnimeStatus, @NonNull TextView tvAnimeSubName,
      @NonNull TextView tvAnimeSynopsis, @NonNull TextView tvAnimeTo, @NonNull TextView tvAnimeYear) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnTrailer = btnTrailer;
    this.iconButton = iconButton;
    this.ivScreenShot = ivScreenShot;
    this.tvAnimeED = tvAnimeED;
    this.tvAnimeFrom = tvAnimeFrom;
    this.tvAnimeName = tvAnimeName;
    this.tvAnimeOP = tvAnimeOP;
    this.tvAnimeScore = tvAnimeScore;
    this.tvAnimeStatus = tvAnimeStatus;
    this.tvAnimeSubName = tvAnimeSubName;
    this.tvAnimeSynopsis = tvAnimeSynopsis;
    this.tvAnimeTo = tvAnimeTo;
    this.tvAnimeYear = tvAnimeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while the literal false
    // stops it from attaching. Attachment is done by hand below, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_anime_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, starting with btnFavorite. id is assigned before each
    // lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.btnFavorite;
      MaterialButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnTrailer;
      Button btnTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailer == null) {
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

      id = R.id.tvAnimeED;
      TextView tvAnimeED = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeED == null) {
        break missingId;
      }

      id = R.id.tvAnimeFrom;
      TextView tvAnimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeFrom == null) {
        break missingId;
      }

      id = R.id.tvAnimeName;
      TextView tvAnimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeName == null) {
        break missingId;
      }

      id = R.id.tvAnimeOP;
      TextView tvAnimeOP = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeOP == null) {
        break missingId;
      }

      id = R.id.tvAnimeScore;
      TextView tvAnimeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeScore == null) {
        break missingId;
      }

      id = R.id.tvAnimeStatus;
      TextView tvAnimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeStatus == null) {
        break missingId;
      }

      id = R.id.tvAnimeSubName;
      TextView tvAnimeSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeSubName == null) {
        break missingId;
      }

      id = R.id.tvAnimeSynopsis;
      TextView tvAnimeSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeSynopsis == null) {
        break missingId;
      }

      id = R.id.tvAnimeTo;
      TextView tvAnimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeTo == null) {
        break missingId;
      }

      id = R.id.tvAnimeYear;
      TextView tvAnimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimeYear == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAnimeDetailBinding((ConstraintLayout) rootView, btnFavorite, btnTrailer,
          iconButton, ivScreenShot, tvAnimeED, tvAnimeFrom, tvAnimeName, tvAnimeOP, tvAnimeScore,
          tvAnimeStatus, tvAnimeSubName, tvAnimeSynopsis, tvAnimeTo, tvAnimeYear);
    }
    // The resource name has the form package:type/entry, e.g.
    // com.evrozo.animeinfo:id/btnTrailer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If tvAnimeScore and tvAnimeYear were both absent,
    // the break at tvAnimeScore skips the later lookups, so the message names tvAnimeScore alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
