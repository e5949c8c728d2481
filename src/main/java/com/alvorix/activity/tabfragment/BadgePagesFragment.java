/*
 * Shows one badge's icon, name and description on a page that hides itself when its back or close
 * button is tapped. The badge comes from the "bean" argument in readArguments. initView binds the
 * view fields, so it must run before initViews, initData or showBadge touch them. showBadge
 * refills the same views for another badge. Both buttons act only when the host is a
 * PPBadgeMainActivity.
 */
package com.alvorix.activity.tabfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alvorix.R;
import com.alvorix.activity.PPBadgeMainActivity;
import com.alvorix.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.alvorix.domain.BadgeBean;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class BadgePagesFragment extends LazyNewFragment {
    private ImageView closeButton;
    private ImageView iconView;
    private TextView nameText;
    private ImageView backButton;
    private TextView descText;
    private BadgeBean badge;

    @Override
    protected void initData() {
        // Hides the first BadgePagesFragment in the manager's list. If several are added, that
        // need not be this instance.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hostActivity instanceof PPBadgeMainActivity){
                    FragmentManager fm = ((PPBadgeMainActivity)hostActivity).getSupportFragmentManager();
                    List<Fragment> fragments = fm.getFragments();
                    FragmentTransaction ft = fm.beginTransaction();
                    for(Fragment fr : fragments){
                        if(fr instanceof BadgePagesFragment){
                            ft.hide(fr);
                            break;
                        }
                    }
                    // Commits even when no fragment matched, which gives an empty transaction.
                    ft.commit();
                }
            }
        });
        // Same handling as the back button. Both hide the fragment rather than remove it, so its
        // views stay alive and showBadge can refill them later.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hostActivity instanceof PPBadgeMainActivity){
                    FragmentManager fm = ((PPBadgeMainActivity)hostActivity).getSupportFragmentManager();
                    List<Fragment> fragments = fm.getFragments();
                    FragmentTransaction ft = fm.beginTransaction();
                    for(Fragment fr : fragments){
                        if(fr instanceof BadgePagesFragment){
                            ft.hide(fr);
                            break;
                        }
                    }
                    ft.commit();
                }
            }
        });

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initViews() {
        // The badge is null when the "bean" argument is absent, and the views then keep their
        // layout defaults.
        if(badge != null){
            ImageLoader.getInstance().loadImage(hostActivity,badge.getIconUrl(),0,iconView);
            nameText.setText(badge.getName());
            descText.setText(badge.getDesc());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_badge_pages;
    }

    public void showBadge(BadgeBean badge){
        if(badge == null){
            return;
        }
        // The new badge is not stored in the field, so a later initViews call would show the
        // argument badge again.
        ImageLoader.getInstance().loadImage(hostActivity,badge.getIconUrl(),0,iconView);
        nameText.setText(badge.getName());
        descText.setText(badge.getDesc());
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // Expects a non-null bundle. A value of another type under "bean" throws
        // ClassCastException on this cast.
        badge = (BadgeBean) bundle.getSerializable("bean");
    }

    @Override
    protected void initView(View view) {
        this.closeButton = view.findViewById(R.id.button2);
        this.iconView = view.findViewById(R.id.imageView2);
        this.nameText = view.findViewById(R.id.textView);
        this.backButton = view.findViewById(R.id.imageView);
        this.descText = view.findViewById(R.id.textView2);
        // Moves the close button down by the status bar height that MyUtils reports, keeping it
        // clear of the status bar.
        this.closeButton.setTranslationY(MyUtils.getStatusBarHeight(hostActivity));
    }
}
