/*
 * Binds the complete_dialog layout: two buttons and a LottieAnimationView from the Lottie library,
 * all under a ConstraintLayout root. inflate builds the layout and calls bind. bind looks up
 * btn_restart, btn_yes and lt_complete in that order and returns a binding only if all three
 * exist.
 */
package com.meldera.talvitec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meldera.talvitec.R;

public final class CompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LottieAnimationView ltComplete;

  private CompleteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRestart,
      @NonNull Button btnYes, @NonNull LottieAnimationView ltComplete) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.btnYes = btnYes;
    this.ltComplete = ltComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the dialog's own root. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // On the first null, the break leaves id holding that view's ID and skips the constructor
    // call.
    missingId: {
      id = R.id.btn_restart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.lt_complete;
      LottieAnimationView ltComplete = ViewBindings.findChildViewById(rootView, id);
      if (ltComplete == null) {
        break missingId;
      }

      return new CompleteDialogBinding((ConstraintLayout) rootView, btnRestart, btnYes, ltComplete);
    }
    // getResourceName turns the numeric ID into a package:type/name string, so a missing
    // lt_complete is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
