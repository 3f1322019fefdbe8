/*
 * Gives typed access to the two views of the item_grid_level layout, a LinearLayout root and the
 * stage-number TextView inside it. Both inflate overloads end in bind, which casts the root and
 * looks up tv_stage_level. If the layout lacks that id, bind throws a NullPointerException
 * carrying the resource name. No binding is ever returned half-filled.
 */
package com.talvitec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvitec.core.R;

/**
 * Binds item_grid_level: the root llStageButton holds the stage number tvStageLevel.
 */
public final class ItemGridLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStageButton;

  @NonNull
  public final TextView tvStageLevel;

  private ItemGridLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStageButton, @NonNull TextView tvStageLevel) {
    this.rootView = rootView;
    this.llStageButton = llStageButton;
    this.tvStageLevel = tvStageLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against anything. The
    // caller must then set layout parameters itself if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_level, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridLevelBinding bind(@NonNull View rootView) {
    // The root itself is llStageButton, so only the text view is looked up.
    LinearLayout llStageButton = (LinearLayout) rootView;

    int id = R.id.tv_stage_level;
    // Returns null instead of throwing when no descendant has this id, which the check below turns
    // into an error.
    TextView tvStageLevel = ViewBindings.findChildViewById(rootView, id);
    if (tvStageLevel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as getRoot's value and once as llStageButton.
    return new ItemGridLevelBinding((LinearLayout) rootView, llStageButton, tvStageLevel);
  }
}
