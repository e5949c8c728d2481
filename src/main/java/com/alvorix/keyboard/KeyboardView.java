/*
 * Numeric keypad view that inflates its layout, builds a twelve-entry list of key labels and shows
 * them in a three-column grid through a KeyboardAdapter. The show and hide methods play animations
 * loaded once at construction while switching visibility. Construction order matters: the layout
 * is inflated before the RecyclerView is looked up, and the key list is built before the adapter
 * is created from it.
 */
package com.alvorix.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends RelativeLayout {

    private RecyclerView recyclerView;
    /**
     * The same list instance is given to the adapter and returned by getDatas.
     */
    private List<String> keys;
    private KeyboardAdapter adapter;

    private Animation inAnimation;
    private Animation outAnimation;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain here, so every construction path inflates the layout and
        // builds the grid.
        init(context, attrs, defStyleAttr);
    }


    private void loadAnimations() {
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.keyboard_in);
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.keyboard_out);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_key_board, this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Must run before initRecyclerView, because the adapter is created from keys; reversing
        // the two would hand the adapter a null list.
        initKeys();
        initRecyclerView();

        loadAnimations();


    }

    private void initRecyclerView() {
        // Three columns over twelve keys gives four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new KeyboardAdapter(getContext(), keys);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Fills the 3x4 key grid: 1-9, an empty key, 0, an empty key.
     */
    private void initKeys() {
        keys = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            if (i < 9) {
                keys.add(String.valueOf(i + 1));
            } else if (i == 9) {
                keys.add("");
            } else if (i == 10) {
                keys.add("0");
            } else {
                keys.add("");
            }
        }
    }


    public List<String> getDatas() {
        return keys;
    }

    public void hide() {
        // Guarding on visibility stops repeated hide calls from replaying the out animation.
        if (isShowing()) {
            startAnimation(outAnimation);
            setVisibility(GONE);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        // Unlike hide, there is no visibility check, so calling show while already visible replays
        // the in animation.
        startAnimation(inAnimation);
        setVisibility(VISIBLE);

    }

    public void setOnKeyBoardClickListener(KeyboardAdapter.OnKeyboardClickListener onKeyboardClickListener) {
        // The adapter is created in the constructor, so this can be called at any time after
        // construction.
        adapter.setOnKeyboardClickListener(onKeyboardClickListener);
    }
}
