package listener;

import com.alvorix.domain.bean.SSMusicModel;

/**
 * Actions picked in the song edit dialog.
 */
public interface SongActionListener {
    void onTop(SSMusicModel model);

    void onUntop(SSMusicModel model);

    void onEdit(SSMusicModel model, int index);

    void onDelete(SSMusicModel model);
}
