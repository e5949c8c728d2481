/*
 * Binds the sixteen views of one inflated layout, rooted in a RelativeLayout, to public final
 * fields. The inflate overloads build the view tree and hand its root to bind. bind fetches each
 * child by id in a fixed sequence and calls the private constructor only after all of them are
 * found. One of these ids comes from androidx.media.R rather than the app's own R. Any missing
 * view aborts binding with a NullPointerException carrying that id's resource name.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentMainTabVoiceBalderdashBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a RelativeLayout rather than a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final FrameLayout flDynamic;

  @NonNull
  public final FrameLayout flPopular;

  @NonNull
  public final FrameLayout flVoiceBalderdash;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgQuich;

  /**
   * Typed RelativeLayout, so the element under iv_search_main_tab_talent must be one, whatever its
   * prefix suggests.
   */
  @NonNull
  public final RelativeLayout ivSearchMainTabTalent;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final TwinklingRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlToobar;

  @NonNull
  public final RecyclerView ryTabVoiceBalderdash;

  @NonNull
  public final TextView tvSelectedDynamic;

  @NonNull
  public final TextView tvSelectedPopular;

  @NonNull
  public final TextView tvVoiceBalderdash;

  private FragmentMainTabVoiceBalderdashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyView, @NonNull FrameLayout flDynamic, @NonNull FrameLayout flPopular,
      @NonNull FrameLayout flVoiceBalderdash, @NonNull ImageView icon, @NonNull ImageView imgQuich,
      @NonNull RelativeLayout ivSearchMainTabTalent, @NonNull LinearLayout ll,
      @NonNull RelativeLayout mRlEmpty, @NonNull TwinklingRefreshLayout refreshView,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlToobar,
      @NonNull RecyclerView ryTabVoiceBalderdash, @NonNull TextView tvSelectedDynamic,
      @NonNull TextView tvSelectedPopular, @NonNull TextView tvVoiceBalderdash) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flDynamic = flDynamic;
    this.flPopular = flPopular;
    this.flVoiceBalderdash = flVoiceBalderdash;
    this.icon = icon;
    this.imgQuich = imgQuich;
    this.ivSearchMainTabTalent = ivSearchMainTabTalent;
    this.ll = ll;
    this.mRlEmpty = mRlEmpty;
    this.refreshView = refreshView;
    this.rlSearch = rlSearch;
    this.rlToobar = rlToobar;
    this.ryTabVoiceBalderdash = ryTabVoiceBalderdash;
    this.tvSelectedDynamic = tvSelectedDynamic;
    this.tvSelectedPopular = tvSelectedPopular;
    this.tvVoiceBalderdash = tvVoiceBalderdash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabVoiceBalderdashBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. With no parent, the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabVoiceBalderdashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. attachToParent true
    // then adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_main_tab_voice_balderdash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabVoiceBalderdashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups search descendants of rootView only. The typed assignments mean a wrong element
    // class under an id throws ClassCastException instead of reaching the break.
    missingId: {
      id = R.id.empty_view;
      // If empty_view is missing, the error names it and the other fifteen ids are left unchecked.
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_dynamic;
      FrameLayout flDynamic = ViewBindings.findChildViewById(rootView, id);
      if (flDynamic == null) {
        break missingId;
      }

      id = R.id.fl_popular;
      FrameLayout flPopular = ViewBindings.findChildViewById(rootView, id);
      if (flPopular == null) {
        break missingId;
      }

      id = R.id.fl_voice_balderdash;
      FrameLayout flVoiceBalderdash = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceBalderdash == null) {
        break missingId;
      }

      // The only id here taken from androidx.media.R rather than the app's own R. The element
      // bound to icon must carry that id value in the inflated layout.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_quich;
      ImageView imgQuich = ViewBindings.findChildViewById(rootView, id);
      if (imgQuich == null) {
        break missingId;
      }

      id = R.id.iv_search_main_tab_talent;
      // Must resolve to a RelativeLayout, matching the field type.
      RelativeLayout ivSearchMainTabTalent = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMainTabTalent == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // The element under refresh_view must be a TwinklingRefreshLayout for the typed assignment
      // to succeed.
      TwinklingRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_toobar;
      RelativeLayout rlToobar = ViewBindings.findChildViewById(rootView, id);
      if (rlToobar == null) {
        break missingId;
      }

      id = R.id.ry_tab_voice_balderdash;
      RecyclerView ryTabVoiceBalderdash = ViewBindings.findChildViewById(rootView, id);
      if (ryTabVoiceBalderdash == null) {
        break missingId;
      }

      id = R.id.tv_selected_dynamic;
      TextView tvSelectedDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDynamic == null) {
        break missingId;
      }

      id = R.id.tv_selected_popular;
      TextView tvSelectedPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPopular == null) {
        break missingId;
      }

      id = R.id.tv_voice_balderdash;
      // Final lookup. Passing it means all sixteen fields can be filled with non-null views.
      TextView tvVoiceBalderdash = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBalderdash == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, and it is only reached after
      // all sixteen lookups succeed.
      return new FragmentMainTabVoiceBalderdashBinding((RelativeLayout) rootView, emptyView,
          flDynamic, flPopular, flVoiceBalderdash, icon, imgQuich, ivSearchMainTabTalent, ll,
          mRlEmpty, refreshView, rlSearch, rlToobar, ryTabVoiceBalderdash, tvSelectedDynamic,
          tvSelectedPopular, tvVoiceBalderdash);
    }
    // Resolves the last id tried into a package:type/entry name. For example, a layout lacking
    // only fl_popular passes two lookups, fails the third, and reports the fl_popular entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
