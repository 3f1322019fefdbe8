/*
 * Binds the reset_game_dialog layout and its cancel and confirm buttons. Unlike the other bindings
 * here, its root is a LinearLayout rather than a ConstraintLayout. inflate builds the layout and
 * calls bind, which finds reset_cancel and then reset_yes. It throws NullPointerException at the
 * first one that is missing.
 */
package com.meldera.talvitec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldera.talvitec.R;

public final class ResetGameDialogBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. If the layout's root is ever changed to another class, the
   * cast in bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resetCancel;

  @NonNull
  public final Button resetYes;

  private ResetGameDialogBinding(@NonNull LinearLayout rootView, @NonNull Button resetCancel,
      @NonNull Button resetYes) {
    this.rootView = rootView;
    this.resetCancel = resetCancel;
    this.resetYes = resetYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetGameDialogBinding bind(@NonNull View rootView) {
    int id;
    // If reset_cancel is missing, the break fires before reset_yes is searched.
    missingId: {
      id = R.id.reset_cancel;
      Button resetCancel = ViewBindings.findChildViewById(rootView, id);
      if (resetCancel == null) {
        break missingId;
      }

      id = R.id.reset_yes;
      Button resetYes = ViewBindings.findChildViewById(rootView, id);
      if (resetYes == null) {
        break missingId;
      }

      return new ResetGameDialogBinding((LinearLayout) rootView, resetCancel, resetYes);
    }
    // id still holds the ID of the failed lookup here, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
