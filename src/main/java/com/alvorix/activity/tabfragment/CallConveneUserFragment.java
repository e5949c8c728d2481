/*
 * Top-anchored dialog that shows a user's avatar and nickname and offers to enter that user's
 * room. The factories put the domain, and for the in-game variant an inGame flag, into the
 * arguments, which onCreate reads back. onCreateView inflates the content, and onViewCreated binds
 * it when a domain exists. onActivityCreated styles the window and routes dismissal through the
 * fragment's own onDismiss before the caller's listener.
 */
package com.alvorix.activity.tabfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alvorix.R;
import com.alvorix.domain.GoldHammerDomain;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.ImageLoader;

public class CallConveneUserFragment extends DialogFragment {
    private Dialog dialog;
    private GoldHammerDomain domain;
    private DialogInterface.OnDismissListener dismissListener;
    private ConstraintLayout gameRoomLayout;
    /**
     * Stays false unless the fragment came from newInGameInstance. The flag decides the extra
     * enter key and whether the game-room layout shows.
     */
    private boolean inGame = false;

    public CallConveneUserFragment() {
        // Required empty public constructor
    }

    /**
     * No inGame flag is stored, so onCreate reads the default false.
     */
    public static CallConveneUserFragment newInstance(GoldHammerDomain domain) {
        CallConveneUserFragment fragment = new CallConveneUserFragment();
        Bundle args = new Bundle();
        args.putSerializable("domain", domain);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rect height is bottom minus top of the visible frame. For example, a frame from 100 to 2300
     * gives 2200.
     */
    private int getVisibleHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    public static CallConveneUserFragment newInGameInstance(GoldHammerDomain domain) {
        CallConveneUserFragment fragment = new CallConveneUserFragment();
        Bundle args = new Bundle();
        args.putSerializable("domain", domain);
        args.putBoolean("inGame", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        dialog = getDialog();
        getDialog().setCanceledOnTouchOutside(true);
        // 设置Content前设定
        getDialog().setCancelable(true);    //用户可以通过返回键取消
        super.onActivityCreated(savedInstanceState);
        window.setWindowAnimations(R.style.AnimTopSlow);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        int visibleHeight = getVisibleHeight(getActivity());
        // A height of 0 means no frame was measured yet, so the window falls back to MATCH_PARENT.
        // Otherwise it is exactly the visible height, e.g. 2200.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, visibleHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : visibleHeight);
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero leaves whatever is behind the dialog undarkened.
        lp.dimAmount = 0f;
        window.setAttributes(lp);
        // This replaces the dialog's dismiss listener. Calling the fragment's own onDismiss first
        // keeps the DialogFragment dismissal handling running, then the caller's listener runs.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CallConveneUserFragment.this.onDismiss(dialog);
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing domain leaves the field null, and onViewCreated then skips all binding. A
            // value of another type throws ClassCastException.
            domain = (GoldHammerDomain) getArguments().getSerializable("domain");
            inGame = getArguments().getBoolean("inGame", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The dialog's content is set from the view made here, so its window feature is asked first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_call_convene_user, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a domain, the avatar, nickname and open button stay unbound. Only the close
        // button and outside taps dismiss the dialog.
        if (domain != null) {
            gameRoomLayout = view.findViewById(R.id.ingGameRoom);
            ImageView imageView = view.findViewById(R.id.head);
            ImageLoader.getInstance().loadCircle(getContext(), domain.getProfilePath(),
                    R.drawable.default_head_square_imag, imageView);
            TextView tv = view.findViewById(R.id.nickname);
            tv.setText(domain.getNickname());
            view.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches enter the room and dismiss, but the in-game path first sets
                    // enter key 1. dismissAllowingStateLoss still works after the activity has
                    // saved its state.
                    if (inGame) {
                        RoomEnterHelper.setEnterKey(1);
                        RoomEnterHelper.resetAndEnterRoom(getContext(), domain.getCrId());
                        dismissAllowingStateLoss();
                    } else {
                        RoomEnterHelper.resetAndEnterRoom(getContext(), domain.getCrId());
                        dismissAllowingStateLoss();
                    }

                }
            });
            // The game-room layout is shown only in game; otherwise it keeps its layout-file
            // visibility.
            if (inGame) {
                gameRoomLayout.setVisibility(View.VISIBLE);
            }
        }
        // Intentionally empty: consumes the click
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Intentionally empty: consumes the click
        view.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Besides taps outside and the back key, this is the only dismissal path.
        view.findViewById(R.id.imag_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Overwrites any earlier listener. Set it before dismissal so it runs after the fragment's own
     * onDismiss.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
