/*
 * Wraps the search_accomp_dialog layout, whose eight required children range from the EditText
 * searchKey and ImageButton ibtClean to a RecyclerView, a TwinklingRefreshLayout, a
 * SlidingTabLayout and a ViewPager. inflate turns the layout resource into views and passes the
 * root to bind. bind resolves every id, constructs the binding only when all eight are found, and
 * otherwise throws, naming the first gap. Holding the binding keeps the whole view tree reachable,
 * since every field points into it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;

public final class SearchAccompDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final LinearLayout llMusicSong;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchKey;

  @NonNull
  public final TwinklingRefreshLayout searchRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabLaySearchSong;

  @NonNull
  public final ViewPager vpSearchSong;

  private SearchAccompDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtClean, @NonNull LinearLayout llMusicSong,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView searchBtn,
      @NonNull EditText searchKey, @NonNull TwinklingRefreshLayout searchRefreshLayout,
      @NonNull SlidingTabLayout tabLaySearchSong, @NonNull ViewPager vpSearchSong) {
    this.rootView = rootView;
    this.ibtClean = ibtClean;
    this.llMusicSong = llMusicSong;
    this.mRecyclerView = mRecyclerView;
    this.searchBtn = searchBtn;
    this.searchKey = searchKey;
    this.searchRefreshLayout = searchRefreshLayout;
    this.tabLaySearchSong = tabLaySearchSong;
    this.vpSearchSong = vpSearchSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAccompDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAccompDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build the root's layout
    // parameters for that parent's type; the addView below then attaches the root if asked.
    View root = inflater.inflate(R.layout.search_accomp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAccompDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches only the root's children and their descendants, so
    // the root itself is never matched by these ids.
    missingId: {
      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.ll_musicSong;
      LinearLayout llMusicSong = ViewBindings.findChildViewById(rootView, id);
      if (llMusicSong == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchKey;
      EditText searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.search_refresh_layout;
      TwinklingRefreshLayout searchRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLay_search_song;
      SlidingTabLayout tabLaySearchSong = ViewBindings.findChildViewById(rootView, id);
      if (tabLaySearchSong == null) {
        break missingId;
      }

      id = R.id.vp_search_song;
      ViewPager vpSearchSong = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchSong == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new SearchAccompDialogBinding((LinearLayout) rootView, ibtClean, llMusicSong,
          mRecyclerView, searchBtn, searchKey, searchRefreshLayout, tabLaySearchSong,
          vpSearchSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
