/*
 * Gives typed access to the main menu's two buttons and its version text view. A binding comes
 * from inflate, which builds activity_main_menu and delegates to bind, or from calling bind on an
 * existing tree. bind checks new_game_btn, reset_game_btn and version_text in that order. It
 * throws NullPointerException at the first one that is absent.
 */
package com.meldera.talvitec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldera.talvitec.R;

public final class ActivityMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button newGameBtn;

  @NonNull
  public final Button resetGameBtn;

  @NonNull
  public final TextView versionText;

  private ActivityMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button newGameBtn,
      @NonNull Button resetGameBtn, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.newGameBtn = newGameBtn;
    this.resetGameBtn = resetGameBtn;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so only a complete set of all three views
    // produces a binding.
    missingId: {
      id = R.id.new_game_btn;
      Button newGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (newGameBtn == null) {
        break missingId;
      }

      id = R.id.reset_game_btn;
      Button resetGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetGameBtn == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMainMenuBinding((ConstraintLayout) rootView, newGameBtn, resetGameBtn,
          versionText);
    }
    // Puts a name like "com.meldera.talvitec:id/version_text" in the message instead of the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
