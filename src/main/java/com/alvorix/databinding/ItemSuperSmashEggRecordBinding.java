/*
 * Binds the item_super_smash_egg_record layout, a LinearLayout root holding a CircleImageView and
 * two text views, to typed final fields. The inflate overloads build the tree and hand its root to
 * bind. Bind resolves the three children in order and either returns a complete holder or throws,
 * naming the first id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemSuperSmashEggRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView is a project widget, so the layout must place that class or a subclass at
   * iv_gift_item_smash_egg_local, or the typed lookup in bind fails.
   */
  @NonNull
  public final CircleImageView ivGiftItemSmashEggLocal;

  @NonNull
  public final TextView tvGiftItemSmashEggLocal;

  @NonNull
  public final TextView tvTimeItemSmashEggLocal;

  private ItemSuperSmashEggRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivGiftItemSmashEggLocal,
      @NonNull TextView tvGiftItemSmashEggLocal, @NonNull TextView tvTimeItemSmashEggLocal) {
    this.rootView = rootView;
    this.ivGiftItemSmashEggLocal = ivGiftItemSmashEggLocal;
    this.tvGiftItemSmashEggLocal = tvGiftItemSmashEggLocal;
    this.tvTimeItemSmashEggLocal = tvTimeItemSmashEggLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperSmashEggRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation; attaching is done
   * separately with addView, so the returned binding always wraps the item root, never the parent.
   */
  @NonNull
  public static ItemSuperSmashEggRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_super_smash_egg_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperSmashEggRecordBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as image, gift text, then time text. If the gift text is missing, id
    // holds R.id.tv_gift_item_smash_egg_local when the block exits and the time text is never
    // looked up.
    missingId: {
      id = R.id.iv_gift_item_smash_egg_local;
      CircleImageView ivGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftItemSmashEggLocal == null) {
        break missingId;
      }

      id = R.id.tv_gift_item_smash_egg_local;
      TextView tvGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftItemSmashEggLocal == null) {
        break missingId;
      }

      id = R.id.tv_time_item_smash_egg_local;
      TextView tvTimeItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemSmashEggLocal == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemSuperSmashEggRecordBinding((LinearLayout) rootView, ivGiftItemSmashEggLocal,
          tvGiftItemSmashEggLocal, tvTimeItemSmashEggLocal);
    }
    // Converts the failed id to its resource name so the exception shows which view the layout
    // lacks, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
