/*
 * Wraps the activity_level layout, whose only bound child is the rvLevelTile list. inflate builds
 * the layout and passes it to bind, which looks up that one view and stores it with the
 * ConstraintLayout root.
 */
package com.meldera.talvitec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldera.talvitec.R;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLevelTile;

  private ActivityLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLevelTile) {
    this.rootView = rootView;
    this.rvLevelTile = rvLevelTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A null result throws at once, and the
    // message names the resource rather than its number.
    int id = R.id.rv_level_tile;
    RecyclerView rvLevelTile = ViewBindings.findChildViewById(rootView, id);
    if (rvLevelTile == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is any class other than ConstraintLayout.
    return new ActivityLevelBinding((ConstraintLayout) rootView, rvLevelTile);
  }
}
