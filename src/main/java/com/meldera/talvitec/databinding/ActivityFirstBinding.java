/*
 * Gives typed access to the activity_first screen's container and its two text views. inflate
 * builds the layout and hands the result to bind. bind finds llFirstCompany, tvFirstCompany and
 * tvLastCompany in that order. It returns a binding holding all three plus the root, or throws
 * NullPointerException naming the first view it could not find.
 */
package com.meldera.talvitec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldera.talvitec.R;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFirstCompany;

  @NonNull
  public final TextView tvFirstCompany;

  @NonNull
  public final TextView tvLastCompany;

  private ActivityFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFirstCompany, @NonNull TextView tvFirstCompany,
      @NonNull TextView tvLastCompany) {
    this.rootView = rootView;
    this.llFirstCompany = llFirstCompany;
    this.tvFirstCompany = tvFirstCompany;
    this.tvLastCompany = tvLastCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the layout root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // A break sends control past the return to the error path, with id still set to the lookup
    // that failed. If tv_first_company is missing, tv_last_company is never searched.
    missingId: {
      id = R.id.ll_first_company;
      LinearLayout llFirstCompany = ViewBindings.findChildViewById(rootView, id);
      if (llFirstCompany == null) {
        break missingId;
      }

      id = R.id.tv_first_company;
      TextView tvFirstCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCompany == null) {
        break missingId;
      }

      id = R.id.tv_last_company;
      TextView tvLastCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCompany == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityFirstBinding((ConstraintLayout) rootView, llFirstCompany, tvFirstCompany,
          tvLastCompany);
    }
    // A resource name such as "com.meldera.talvitec:id/tv_last_company" makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
