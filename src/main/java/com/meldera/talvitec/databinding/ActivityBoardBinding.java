/*
 * Holds typed references to the board screen's views, so callers do not need repeated ID lookups.
 * A caller gets an instance in one of two ways: inflate builds the activity_board layout and then
 * delegates to bind, or the caller passes a view tree it already has straight to bind. bind looks
 * up fourteen child views in a fixed order. It either returns a binding holding all of them plus
 * the root, or throws NullPointerException naming the first view it could not find. Every field is
 * final and set once in the private constructor, so the set of views never changes for the
 * binding's lifetime.
 */
package com.meldera.talvitec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldera.talvitec.R;

/**
 * The constructor is private, so instances only come out of bind, which passes non-null views for
 * every field.
 */
public final class ActivityBoardBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot as a ConstraintLayout. bind casts the
   * root to that type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBoardLayout;

  @NonNull
  public final NestedScrollView nsvNumbers;

  @NonNull
  public final ProgressBar pbBlockBoard;

  @NonNull
  public final RecyclerView rvBoardBlock;

  /**
   * The number lists and text views come in pairs with suffixes 3 through 7. Each field matches
   * the ID with the same suffix in bind.
   */
  @NonNull
  public final RecyclerView rvNumber3;

  @NonNull
  public final RecyclerView rvNumber4;

  @NonNull
  public final RecyclerView rvNumber5;

  @NonNull
  public final RecyclerView rvNumber6;

  @NonNull
  public final RecyclerView rvNumber7;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  private ActivityBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBoardLayout, @NonNull NestedScrollView nsvNumbers,
      @NonNull ProgressBar pbBlockBoard, @NonNull RecyclerView rvBoardBlock,
      @NonNull RecyclerView rvNumber3, @NonNull RecyclerView rvNumber4,
      @NonNull RecyclerView rvNumber5, @NonNull RecyclerView rvNumber6,
      @NonNull RecyclerView rvNumber7, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4,
      @NonNull TextView tvNumber5, @NonNull TextView tvNumber6, @NonNull TextView tvNumber7) {
    this.rootView = rootView;
    this.llBoardLayout = llBoardLayout;
    this.nsvNumbers = nsvNumbers;
    this.pbBlockBoard = pbBlockBoard;
    this.rvBoardBlock = rvBoardBlock;
    this.rvNumber3 = rvNumber3;
    this.rvNumber4 = rvNumber4;
    this.rvNumber5 = rvNumber5;
    this.rvNumber6 = rvNumber6;
    this.rvNumber7 = rvNumber7;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // Attaching happens by hand below, so the view returned here is always the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_board, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup just failed.
    int id;
    // The first null result breaks out of the block, skipping the constructor call, and later
    // views are not searched. For example, if rv_number_5 is absent, the six lookups before it
    // succeed, id is set to R.id.rv_number_5, and the break fires. The exception then names that
    // view, even if rv_number_6 is also missing.
    missingId: {
      id = R.id.ll_board_layout;
      // findChildViewById searches the views below rootView, so the root itself never matches any
      // of these IDs.
      LinearLayout llBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBoardLayout == null) {
        break missingId;
      }

      id = R.id.nsv_numbers;
      NestedScrollView nsvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (nsvNumbers == null) {
        break missingId;
      }

      id = R.id.pb_block_board;
      ProgressBar pbBlockBoard = ViewBindings.findChildViewById(rootView, id);
      if (pbBlockBoard == null) {
        break missingId;
      }

      id = R.id.rv_board_block;
      RecyclerView rvBoardBlock = ViewBindings.findChildViewById(rootView, id);
      if (rvBoardBlock == null) {
        break missingId;
      }

      id = R.id.rv_number_3;
      RecyclerView rvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber3 == null) {
        break missingId;
      }

      id = R.id.rv_number_4;
      RecyclerView rvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber4 == null) {
        break missingId;
      }

      id = R.id.rv_number_5;
      RecyclerView rvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber5 == null) {
        break missingId;
      }

      id = R.id.rv_number_6;
      RecyclerView rvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber6 == null) {
        break missingId;
      }

      id = R.id.rv_number_7;
      RecyclerView rvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number_5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number_7;
      TextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned a view.
      return new ActivityBoardBinding((ConstraintLayout) rootView, llBoardLayout, nsvNumbers,
          pbBlockBoard, rvBoardBlock, rvNumber3, rvNumber4, rvNumber5, rvNumber6, rvNumber7,
          tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7);
    }
    // Turns the numeric ID into its resource name, e.g. "com.meldera.talvitec:id/nsv_numbers", so
    // the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
