/*
 * Wraps the item_grid_number layout, whose whole tree is a single Button, for callers that need a
 * typed handle to it. inflate builds the view and optionally attaches it, then calls bind. bind
 * only casts, so a root that is not a Button fails with ClassCastException rather than a
 * missing-id error.
 */
package com.talvitec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvitec.core.R;

/**
 * Binds item_grid_number, whose root is the button itself.
 */
public final class ItemGridNumberBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button buttonNumber;

  private ItemGridNumberBinding(@NonNull Button rootView, @NonNull Button buttonNumber) {
    this.rootView = rootView;
    this.buttonNumber = buttonNumber;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. It is attached only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_grid_number, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, since buttonNumber and the root are the same Button.
    Button buttonNumber = (Button) rootView;

    return new ItemGridNumberBinding((Button) rootView, buttonNumber);
  }
}
