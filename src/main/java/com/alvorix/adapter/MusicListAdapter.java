/*
 * Lists song sheet entries with a 1-based index, song name and singer. Each row also shows either
 * a checkbox or an edit bar holding move and close icons, and the mode given at construction picks
 * which one every row shows. Three OnSongSheetClickListener callbacks receive the entry and its
 * current layout position: one for the row, one for the move icon and one for the close icon. The
 * list passed in is used directly, not copied.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserSkillSongSheetDomain;

import java.util.ArrayList;
import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ItemViewHolder> {

    private Activity activity;

    private List<UserSkillSongSheetDomain> songSheets = new ArrayList<>();

    private OnSongSheetClickListener onItemClickListener, onMoveClickListener, onCloseClickListener;
    /**
     * Set only in the constructor and read only in onBindViewHolder, so all rows share one display
     * mode for the adapter's lifetime.
     */
    private int mode;

    /**
     * @param mode
     *        1 或 2：显示选框，隐藏编辑栏
     *        其他值：隐藏选框，显示编辑栏
     */
    public MusicListAdapter(Activity activity, List<UserSkillSongSheetDomain> songSheets, int mode) {
        this.activity = activity;
        this.songSheets = songSheets;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return songSheets.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final UserSkillSongSheetDomain songSheet = songSheets.get(position);
        if (songSheet != null) {
            // Modes 1 and 2 produce identical rows: checkbox shown, edit bar gone. Any other
            // value, such as 0, hides the checkbox and shows the edit bar.
            if (mode == 1) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.editLayout.setVisibility(View.GONE);
            } else if (mode == 2) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.editLayout.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
                holder.editLayout.setVisibility(View.VISIBLE);
            }

            // Converts the zero-based position to a 1-based label: position 0 shows "1." and
            // position 4 shows "5.".
            holder.indexText.setText((position + 1) + ".");
            String omName = songSheet.getOmName();
            // An empty or null name sets "" explicitly, so a recycled row does not keep the
            // previous song's text. The singer field below does the same.
            if (!TextUtils.isEmpty(omName)) {
                holder.omNameText.setText(omName);
            } else {
                holder.omNameText.setText("");
            }
            String singerName = songSheet.getSingerName();
            if (!TextUtils.isEmpty(singerName)) {
                holder.singerNameText.setText(singerName);
            } else {
                holder.singerNameText.setText("");
            }

            // The checkbox mirrors the entry's checked flag each time the row binds; this adapter
            // attaches no change listener to it.
            holder.checkBox.setChecked(songSheet.isChecked());

            // Each listener field is read when the click happens, so listeners set after binding
            // still apply. getLayoutPosition gives the row's current position if items moved since
            // binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(songSheet, holder.getLayoutPosition());
                }
            });
            // The move and close icons report through separate listeners of the same interface, so
            // the caller tells the two actions apart by which setter registered the listener.
            holder.moveIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMoveClickListener != null)
                        onMoveClickListener.onItemClick(songSheet, holder.getLayoutPosition());
                }
            });
            holder.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCloseClickListener != null)
                        onCloseClickListener.onItemClick(songSheet, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_music_detial_list, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView indexText, omNameText, singerNameText;
        private ImageView moveIcon, closeIcon;
        private CheckBox checkBox;
        private LinearLayout editLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.tv_index);
            omNameText = itemView.findViewById(R.id.tv_omName);
            singerNameText = itemView.findViewById(R.id.tv_singerName);
            editLayout = itemView.findViewById(R.id.ll_edit);
            moveIcon = itemView.findViewById(R.id.iv_move);
            closeIcon = itemView.findViewById(R.id.iv_close);
            checkBox = itemView.findViewById(R.id.cb_music);
        }
    }

    public void setOnItemClickListener(OnSongSheetClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnMoveClickListener(OnSongSheetClickListener listener) {
        onMoveClickListener = listener;
    }

    public void setOnCloseClickListener(OnSongSheetClickListener listener) {
        onCloseClickListener = listener;
    }

    public interface OnSongSheetClickListener {
        void onItemClick(UserSkillSongSheetDomain songSheet, int position);
    }
}
