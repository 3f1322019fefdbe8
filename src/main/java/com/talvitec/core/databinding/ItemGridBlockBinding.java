/*
 * Holds typed references to the views of the item_grid_block layout, so callers reach them without
 * repeated lookups. inflate builds the view tree and passes it to bind, which checks it. The root
 * must be a LinearLayout and must contain a TextView with id tv_block_adapter. Otherwise binding
 * fails at once, and the message names the missing resource.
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
 * Binds item_grid_block: the root llBlockAdapter holds the digit view tvBlockAdapter.
 */
public final class ItemGridBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlockAdapter;

  @NonNull
  public final TextView tvBlockAdapter;

  private ItemGridBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlockAdapter, @NonNull TextView tvBlockAdapter) {
    this.rootView = rootView;
    this.llBlockAdapter = llBlockAdapter;
    this.tvBlockAdapter = tvBlockAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false lets a non-null parent supply layout parameters, while the
    // actual add is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_grid_block, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBlockBinding bind(@NonNull View rootView) {
    // The root itself is llBlockAdapter, so only the text view is looked up.
    LinearLayout llBlockAdapter = (LinearLayout) rootView;

    int id = R.id.tv_block_adapter;
    // Searches below the root for the id. A layout without that view yields null here rather than
    // throwing.
    TextView tvBlockAdapter = ViewBindings.findChildViewById(rootView, id);
    if (tvBlockAdapter == null) {
      // getResourceName turns the numeric id into its readable resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llBlockAdapter are the same object, exposed under both names.
    return new ItemGridBlockBinding((LinearLayout) rootView, llBlockAdapter, tvBlockAdapter);
  }
}
