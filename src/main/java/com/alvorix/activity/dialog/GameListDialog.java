/*
 * Shows a dialog, opened with the bottom animation, that holds a horizontal list of game names
 * filled by a game-list request made when the dialog is built. The constructor runs initViews,
 * which inflates the layout, wires the recycler and adapter, sizes the window and starts the
 * request. The request callback appends its results to the list handed to the adapter and then
 * notifies the adapter. Tapping any entry only closes the dialog.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.SingleKRoomPresenter;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.GamesDomin;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;
import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

public class GameListDialog extends AdaptiveDialog {
    private List<GamesDomin> games;
    private RecyclerView gameRecycler;
    private EasyRecyclerAdapter<GamesDomin> gameAdapter;
    private SingleKRoomPresenter presenter;

    public GameListDialog(Context context, SingleKRoomPresenter presenter) {
        super(context, R.style.dialog_tran_30);
        this.presenter = presenter;
        initViews();
    }

    private void initViews() {

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimBottom);
        }
        // Created before the adapter, which receives this list; the request callback later appends
        // into it.
        games = new ArrayList<>();
        setContentView(R.layout.layout_dialog_h5_game);
        gameRecycler = (RecyclerView) findView(R.id.recycler);
        // Horizontal and not reversed, so games run left to right in the order the response gives
        // them.
        gameRecycler.setLayoutManager(new FixLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        (gameAdapter = new EasyRecyclerAdapter<GamesDomin>(context, games) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_h5_game;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, GamesDomin gamesDomin) {
                // Only the game name is bound; no other GamesDomin field is shown.
                holder.setText2(R.id.tv_game_name, gamesDomin.getGameName());

            }
        }).setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guarded so that a tap on a dialog that is already dismissed does nothing.
                if (isShowing()) {
                    dismiss();
                }


            }
        });
        gameRecycler.setAdapter(gameAdapter);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthRatio(0.0);
        setHeightDp(120.0F);
        applyWindowParams();

        // Sent once per construction with the current date string as its argument; results are
        // appended, so the list holds only what this one call returned.
        ChatRoomApiImpl.getInstance().requestGameListByName(MyUtils.getStringDate(), new DataCallback<List<GamesDomin>>() {
            @Override
            public void onSuccess(List<GamesDomin> gamesDomins) {
                games.addAll(gamesDomins);
                gameAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {

            }
        });


    }


}
