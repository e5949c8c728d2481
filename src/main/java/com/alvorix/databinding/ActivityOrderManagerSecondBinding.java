/*
 * Binds the second order-manager layout to typed references for its LinearLayout root and ten
 * children. inflate builds the tree from the layout resource and defers to bind. bind resolves
 * each child by ID in order and either constructs the immutable binding or throws, naming the
 * first missing ID. Two of the lookups use literal integer IDs instead of R.id constants but pass
 * through the same check.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityOrderManagerSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMySkillHelp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvOneKeyPayment;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrderManagerSecondBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxAll, @NonNull ImageView ivBack, @NonNull ImageView ivMySkillHelp,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout noDataLayout, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull TextView tvFinish, @NonNull TextView tvOneKeyPayment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBoxAll = checkBoxAll;
    this.ivBack = ivBack;
    this.ivMySkillHelp = ivMySkillHelp;
    this.llBottom = llBottom;
    this.mRecyclerView = mRecyclerView;
    this.noDataLayout = noDataLayout;
    this.refreshLayout = refreshLayout;
    this.tvFinish = tvFinish;
    this.tvOneKeyPayment = tvOneKeyPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagerSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so a non-null parent shapes the layout
    // params while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_order_manager_second, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagerSecondBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed.
    missingId: {
      // This lookup passes a literal integer rather than an R.id constant. It finds checkBoxAll
      // only while that number equals the ID given to the view in the built resources, and a
      // failure is reported by resource name like the rest.
      id = 2131296669;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Also a literal ID; it is checked after ivBack, so a missing ivBack is reported before this
      // one is searched.
      id = 2131298066;
      ImageView ivMySkillHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivMySkillHelp == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_one_key_payment;
      TextView tvOneKeyPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityOrderManagerSecondBinding((LinearLayout) rootView, checkBoxAll, ivBack,
          ivMySkillHelp, llBottom, mRecyclerView, noDataLayout, refreshLayout, tvFinish,
          tvOneKeyPayment, tvTitle);
    }
    // Runs only after a break, converting the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on failure; the caller receives a NullPointerException that names the
    // missing view's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
