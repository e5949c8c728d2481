/*
 * Builds a centered, non-cancelable dialog that collects a song title and a singer name, either
 * blank or prefilled. Clicking submit validates both fields, then sends them to the server through
 * AppApiClient: one call creates a song and the other updates the song in musicId. The server
 * replies with an integer code. Each code the code recognises shows a toast, and on success the
 * optional Listener is notified before the dialog closes. Each constructor must store the initial
 * values before bindViews runs, because bindViews copies them into the fields.
 */
package app.music;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.DataCallback;
import app.karaoke.store.BadWordStore;
import api.AppApiClient;

import com.blankj.utilcode.util.StringUtils;
import com.alvorix.R;
import com.alvorix.domain.bean.SSMusicModel;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ToastUtil;

/**
 * Dialog for adding a new song or editing an existing one.
 *
 * <p>A music id of -1 opens the dialog in add mode; any other id edits that song.
 */
public class AddMusicDialog extends AdaptiveDialog {

    /**
     * Modes passed to submitMusic. They are chosen at each click from musicId and are never
     * stored.
     */
    private static final int OPEN_MODE_ADD = 1;
    private static final int OPEN_MODE_EDIT = 2;

    private ImageView closeButton;
    private EditText musicNameEdit;
    private EditText songNameEdit;
    private TextView submitButton;

    /**
     * The one-argument constructor leaves this at -1, so the dialog adds a song. Any value passed
     * to the four-argument constructor other than -1, even 0, sends submissions down the edit
     * path.
     */
    private long musicId = -1;
    /**
     * Prefill values read once by bindViews. A null leaves that field empty.
     */
    private String initialMusicName = null;
    private String initialSongName = null;

    /**
     * Optional callback. While it is null, add results only show toasts.
     */
    private Listener listener;

    public AddMusicDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        initWindow13();
        bindViews();
    }

    /**
     * The fields are assigned before initWindow13 and bindViews, so bindViews already sees the
     * prefill values when it runs.
     */
    public AddMusicDialog(Context context, long musicId, String musicName, String songName) {
        super(context, R.style.send_gift_dialog);
        this.musicId = musicId;
        initialMusicName = musicName;
        initialSongName = songName;
        initWindow13();
        bindViews();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The content view is set here, before bindViews calls findViewById on it. Touches outside the
     * dialog do not close it, so only the close button or a successful result dismisses it.
     */
    private void initWindow13() {
        Window window = getWindow();

        setContentView(R.layout.dialog_add_music);

        if (window != null) {
            window.setWindowAnimations(R.style.AnimCenter);
        }

        setCanceledOnTouchOutside(false);
        setGravity2(2);
        setWidthDp(-1.0F);
        setHeightDp(-2.0F);
        applyWindowParams();
    }

    private void bindViews() {
        closeButton = findViewById(R.id.closeDialog);
        musicNameEdit = findViewById(R.id.musicName);
        songNameEdit = findViewById(R.id.songName);
        submitButton = findViewById(R.id.submit);

        // Each prefill is applied on its own, so an edit dialog can open with only one field
        // filled.
        if (initialMusicName != null) {
            musicNameEdit.setText(initialMusicName);
        }
        if (initialSongName != null) {
            songNameEdit.setText(initialSongName);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every click rather than once in the constructor, so both modes share
                // one submit handler.
                if (musicId != -1) {
                    submitMusic(OPEN_MODE_EDIT);
                } else {
                    submitMusic(OPEN_MODE_ADD);
                }
            }
        });
    }

    /**
     * Checks run in order: title, then singer, then bad words, and the first failure stops the
     * submit. Empty or whitespace-only input such as "   " is rejected, but accepted text is sent
     * exactly as typed, without trimming.
     */
    private void submitMusic(int mode) {
        String musicName = musicNameEdit.getText().toString();
        if (TextUtils.isEmpty(musicName) || StringUtils.isSpace(musicName)) {
            ToastUtil.showUnique("歌曲名不能为空");
            return;
        }

        String songName = songNameEdit.getText().toString();
        if (TextUtils.isEmpty(songName) || StringUtils.isSpace(songName)) {
            ToastUtil.showUnique("歌手名不能为空");
            return;
        }
        // A bad word in either field stops the submit here without any toast from this method.
        if (BadWordStore.containsBadWord(musicName) || BadWordStore.containsBadWord(songName)) {
            return;
        }

        if (mode == OPEN_MODE_ADD) {
            addMusic(musicName, songName);
        } else {
            editMusic(musicId, musicName, songName);
        }
    }

    /**
     * Sends the title and singer through fetchUserMatchCount and treats the returned Integer as a
     * result code. 0 means failure, 2 means no permission and 3 means a duplicate title.
     */
    private void addMusic(String musicName, String songName) {
        AppApiClient.getInstance().fetchUserMatchCount(musicName, songName, new DataCallback<Integer>() {
            @Override
            public void onError(Exception e) {
                ToastUtil.showUnique("添加失败");
            }

            @Override
            public void onSuccess(Integer data) {
                // Results above 100 are the id of the newly added song
                if (data == 0) {
                    ToastUtil.showUnique("添加失败");
                } else if (data == 2) {
                    ToastUtil.showUnique("无权限");
                } else if (data == 3) {
                    ToastUtil.showUnique("歌名重复");
                } else if (data > 100) {
                    // For example, a result of 101 becomes a model with id 101L. Results of 1 to
                    // 100 other than 0, 2 and 3 match no branch, so they show no toast and leave
                    // the dialog open.
                    SSMusicModel musicObj = new SSMusicModel(Long.valueOf(data), musicName, songName);
                    if (listener != null) {
                        listener.onMusicAdded(musicObj);
                    }
                    ToastUtil.showUnique("添加成功");
                    // Called only after the listener has received the new model.
                    dismiss();
                }
            }
        });
    }

    /**
     * Sends the id, title and singer through checkUserFlag. A result of 1 means the edit
     * succeeded, 0 means failure and 2 means no permission.
     */
    private void editMusic(Long musicId, String musicName, String songName) {
        if (musicId == null || musicName == null) {
            return;
        }
        AppApiClient.getInstance().checkUserFlag(musicId, musicName, songName, new DataCallback<Integer>() {
            @Override
            public void onError(Exception e) {
                ToastUtil.showUnique("编辑失败");
            }

            @Override
            public void onSuccess(Integer result) {
                if (result == 1) {
                    // The success toast and dismiss both sit inside this listener check, so with
                    // no listener a result of 1 leaves the dialog open with no message.
                    if (listener != null) {
                        listener.onMusicEdited();
                        ToastUtil.showUnique(getString2(R.string.EditSucceeded));
                        dismiss();
                    }
                } else if (result == 0) {
                    ToastUtil.showUnique("编辑失败");
                } else if (result == 2) {
                    ToastUtil.showUnique("无权限");
                }
            }
        });
    }

    /**
     * Callbacks to the dialog's owner. onMusicAdded receives the model built from the server id
     * and the typed text, while onMusicEdited carries no data.
     */
    public interface Listener {
        void onMusicAdded(SSMusicModel musicObj);

        void onMusicEdited();
    }
}
