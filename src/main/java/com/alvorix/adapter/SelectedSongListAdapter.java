/*
 * Drives a song list where each song must be downloaded before it can be requested, drawing each
 * row's select button as not downloaded, downloading, failed or done. convert reads the shared
 * DownloadManager's task for the song's karaoke URL, and the click listeners start, cancel or
 * restart tasks and attach a DownloadStateListener whose callbacks feed updateItemState. The
 * select-button frame carries the row position as its tag, and the buttons inside it carry the
 * KaraokeDomain, so each listener finds both the row and the song from the view it gets. Tapping a
 * finished row looks the song up in the local database and passes it to the DemandedSongCallback.
 */
package com.alvorix.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alvorix.R;
import com.alvorix.domain.DemandedSongDomain;
import com.alvorix.domain.KaraokeBean;
import com.alvorix.domain.KaraokeDomain;
import com.alvorix.httputils.download.DownloadInfo;
import com.alvorix.httputils.download.DownloadManager;
import com.alvorix.httputils.download.DownloadService;
import com.alvorix.httputils.download.DownloadTask;
import com.alvorix.httputils.listener.DownloadListener;
import com.alvorix.utils.AppDirectories;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.FileCache;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.ImageUrlUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.ToastUtil;

import app.callback.DemandedSongCallback;
import database.KaraokeManager;

import java.util.List;

/**
 * 我选择的 适配器
 */
public class SelectedSongListAdapter extends EasyRecyclerAdapter<KaraokeDomain> {

    /**
     * Receives songs the user requests from a finished row; while it is null, such taps end after
     * the database lookup.
     */
    private DemandedSongCallback ktvSongCallback;
    /**
     * Only convert reads this flag, so rows that are already bound keep their old cover visibility
     * until they are bound again.
     */
    private boolean showHeadPhoto;

    /**
     * Every listener in the adapter shares this manager, and tasks are found by URL, so a song's
     * karaoke URL is the key that ties a row to its download.
     */
    private DownloadManager downloadManager;

    public SelectedSongListAdapter(Context context, List<KaraokeDomain> data) {
        super(context, data);
        downloadManager = DownloadService.getDownloadManager(context);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return data == null ? 0 : data.size();
    }


    @Override
    public int getItemLayout(int viewType) {
        return R.layout.selected_song_item;
    }

    /**
     * DownloadListener监听器
     */
    private class DownloadStateListener extends DownloadListener {

        private int position;

        DownloadStateListener(int position) {
            this.position = position;
        }

        /**
         * Each callback maps to a status code for updateItemState: progress to 2, error to 5 and
         * finish to 4. The user tag must be the row's select-button frame; when no tag is set, the
         * callback is dropped.
         */
        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            if (getUserTag() == null) return;
            updateItemState((View) getUserTag(), 2, downloadInfo);
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
            if (getUserTag() == null) return;
            updateItemState((View) getUserTag(), 5, downloadInfo);
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            if (getUserTag() == null) return;
            updateItemState((View) getUserTag(), 4, downloadInfo);


        }
    }

    /**
     * Redraws one row's select button for a status code: 2 downloading, 4 done, 5 failed, 6 back
     * to not downloaded; any other code changes nothing. The view must be the select-button frame
     * whose tag is the Integer position set in convert.
     */
    public void updateItemState(View view, int status, DownloadInfo downloadInfo) {
        int position = (Integer) view.getTag();
        // Download callbacks can arrive after the list shrank or rows were recycled. A stale
        // position, or a task whose URL differs from the song now at that position, is ignored
        // rather than drawn onto the wrong row.
        if (data.size() <= position) return;
        if (downloadInfo != null && !data.get(position).getKaraokeUrl().equals(downloadInfo.getUrl())) {
            return;
        }

        Button uncacheButton = (Button) view.findViewById(R.id.uncached_select_button);

        Button hideProgressButton = (Button) view.findViewById(R.id.hide_progress_button);
        FrameLayout progressFrame = (FrameLayout) view.findViewById(R.id.hide_progress_frame);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.my_progress);
        LinearLayout cachedButtonLayout = (LinearLayout) view.findViewById(R.id.cached_select_button);
        int progress;
        if (downloadInfo != null) {
            // The percent is downloaded bytes times 100, divided by total bytes as a float and
            // truncated; 3,000,000 of 12,000,000 bytes gives 25. A null info draws as 0.
            progress = (int) ((float) (downloadInfo.getDownloadLength() * 100L) / downloadInfo.getTotalLength());
        } else {
            progress = 0;
        }
        switch (status) {
            case 5: // 下载失败
                cachedButtonLayout.setVisibility(View.GONE);
                uncacheButton.setVisibility(View.VISIBLE);
                hideProgressButton.setVisibility(View.VISIBLE);
                progressFrame.setVisibility(View.VISIBLE);
                uncacheButton.setText(context.getString(R.string.download_fail));
                hideProgressButton.setText(context.getString(R.string.download_fail));
                progressBar.setVisibility(View.VISIBLE);
                uncacheButton.setClickable(true);
                // Failed rows retry through RestartDownloadClickListener, which reads the song
                // from this button's tag.
                uncacheButton.setOnClickListener(new RestartDownloadClickListener(position));
                break;
            case 4: // 下载完成
                cachedButtonLayout.setVisibility(View.VISIBLE);
                uncacheButton.setVisibility(View.GONE);
                hideProgressButton.setVisibility(View.GONE);
                progressFrame.setVisibility(View.GONE);
                TextView hasCached = (TextView) cachedButtonLayout.findViewById(R.id.select_button_du);
                // The cached label carries the song so demandClickListener can find it in the
                // database.
                hasCached.setTag(data.get(position));
                hasCached.setOnClickListener(demandClickListener);//点歌

                break;
            case 2: // 下载中
                cachedButtonLayout.setVisibility(View.GONE);
                uncacheButton.setVisibility(View.VISIBLE);
                hideProgressButton.setVisibility(View.VISIBLE);
                progressFrame.setVisibility(View.VISIBLE);
                uncacheButton.setText(progress + "%");
                hideProgressButton.setText(progress + "%");
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                ViewGroup.LayoutParams progressParams = progressFrame.getLayoutParams();
                // The overlay frame grows with progress up to 67 dp at 100 percent; 50 percent
                // gives (int) 33.5 = 33 dp, which is then converted to pixels.
                progressParams.width = DensityUtils.dpToPx(context, (int) (progress * 0.67));
                progressFrame.setLayoutParams(progressParams);
                // While a download runs, the same button offers to cancel it.
                uncacheButton.setOnClickListener(new CancelDownloadClickListener(hideProgressButton, progressFrame, progressBar, position));
                break;
            case 6: // 重置为未下载
                cachedButtonLayout.setVisibility(View.GONE);
                uncacheButton.setVisibility(View.VISIBLE);
                hideProgressButton.setVisibility(View.VISIBLE);
                progressFrame.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                uncacheButton.setText(context.getString(R.string.diange));
                hideProgressButton.setText(context.getString(R.string.diange));
                progressBar.setProgress(0);
                ViewGroup.LayoutParams waitingParams = progressFrame.getLayoutParams();
                // A zero width hides the progress overlay completely.
                waitingParams.width = 0;
                progressFrame.setLayoutParams(waitingParams);
                uncacheButton.setOnClickListener(new StartDownloadClickListener(position));
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before it cancels. The clicked view must be the uncached button with
     * the song as its tag, and the other views belong to the same row so they can be reset once
     * the tasks are removed.
     */
    private class CancelDownloadClickListener implements View.OnClickListener {
        Button hideProgressButton;
        FrameLayout progressFrame;
        ProgressBar progressBar;
        int position;

        public CancelDownloadClickListener(Button b, FrameLayout f, ProgressBar p, int position) {
            this.hideProgressButton = b;
            this.progressFrame = f;
            this.progressBar = p;
            this.position = position;
        }

        @Override
        public void onClick(final View view) {
            // Without a manager, the click does nothing and no dialog appears.
            if (downloadManager != null) {
                new AlertDialog.Builder(context).setMessage(context.getString(
                        R.string.cancle_diage))

                        .setNeutralButton(context.getString(
                                R.string.Ensure),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog,
                                                        final int which) {

                                        KaraokeDomain karaokeDomain = (KaraokeDomain) view.getTag();
                                        dialog.dismiss();
                                        // Type 0 songs pair the karaoke file with an intonation
                                        // file and other types pair it with a lyric file. The
                                        // companion task is removed first, then the karaoke task,
                                        // the same two StartDownloadClickListener added.
                                        if (karaokeDomain.getType() == 0) {
                                            if (karaokeDomain.getIntonationUrl() != null) {
                                                downloadManager.removeTask(karaokeDomain.getIntonationUrl());
                                            }
                                        } else {
                                            if (karaokeDomain.getLrc() != null) {
                                                downloadManager.removeTask(karaokeDomain.getLrc());
                                            }

                                        }
                                        downloadManager.removeTask(karaokeDomain.getKaraokeUrl());
                                        // The row is reset here directly, so its button starts a
                                        // fresh download on the next tap.
                                        resetDownloadButtons((Button) view, hideProgressButton, progressFrame, progressBar, position);
                                    }
                                })
                        .setNegativeButton(context.getString(R.string.Cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog,
                                                        final int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .show();
            }

        }
    }

    /**
     * Puts a row back to its not-downloaded text, zero-width overlay and zero progress, and
     * rewires the button to start a download; visibility stays as it was.
     */
    public void resetDownloadButtons(Button button, Button hideProgressButton, FrameLayout progressFrame, ProgressBar progressBar, int position) {
        button.setText(context.getString(R.string.diange));
        hideProgressButton.setText(context.getString(R.string.diange));
        ViewGroup.LayoutParams layoutParams = progressFrame.getLayoutParams();
        layoutParams.width = 0;
        progressFrame.setLayoutParams(layoutParams);
        progressBar.setProgress(0);
        button.setOnClickListener(new StartDownloadClickListener(position));
    }

    /**
     * Starts the downloads for one song: first the companion intonation or lyric file, then the
     * karaoke file, then a progress listener on the karaoke task. The clicked view must carry the
     * KaraokeDomain as its tag and sit directly inside the row's select-button frame.
     */
    class StartDownloadClickListener implements View.OnClickListener {

        private int position;

        StartDownloadClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // With too little storage, only a toast is shown and nothing starts; an exception
            // while showing the toast is swallowed, so the click still just returns.
            if (!MyUtils.hasEnoughStorage(v.getContext())) {
                try {
                    ToastUtil.showWithDuration("内部存储空间不足，请先清理再进行下载哦~", Toast.LENGTH_SHORT);
                } catch (Exception e) {
                }
                return;
            }
            KaraokeDomain karaokeDomain = (KaraokeDomain) v.getTag();
            String lrclocalPath = "";
            if (karaokeDomain.getType() == 0) {
                if (karaokeDomain.getIntonationUrl() != null) {
                    downloadManager.addTask(karaokeDomain.getIntonationUrl(), null, karaokeDomain);
                    String lrcLocalFilePath = DownloadTask.generateFilePathFromUrl(karaokeDomain.getIntonationUrl());
                    lrclocalPath = lrcLocalFilePath;
                }
            } else {
                if (karaokeDomain.getLrc() != null) {
                    downloadManager.addTask(karaokeDomain.getLrc(), null, karaokeDomain);
                    String lrcLocalFilePath = DownloadTask.generateFilePathFromUrl(karaokeDomain.getLrc());
                    lrclocalPath = lrcLocalFilePath;
                }
            }
            // The local lyric path is the karaoke directory plus the path derived from the
            // companion URL; with no companion URL the suffix stays empty and only the directory
            // path is stored.
            karaokeDomain.setLrclocalFilePath(AppDirectories.getInstance().getKaraokDirPath() + lrclocalPath);
            downloadManager.addTask(karaokeDomain.getKaraokeUrl(), null, karaokeDomain);
            // The song object is cached under its karaoke URL, the same key the task uses.
            FileCache.fromContext(context).putObject(karaokeDomain.getKaraokeUrl(), karaokeDomain);

            // This lookup is by the karaoke URL, so the task must be added before it, as done just
            // above.
            DownloadInfo updateTask = downloadManager.getTaskByUrl(karaokeDomain.getKaraokeUrl());
            // The parent is the select-button frame whose Integer tag updateItemState reads;
            // tagging the listener with the button itself would fail that cast.
            View view = (View) v.getParent();
            DownloadListener listener = new DownloadStateListener(position);
            listener.setUserTag(view);
            updateTask.setListener(listener);
        }
    }

    /**
     * Retries a failed song: restarts the companion task and the karaoke task, and swaps the
     * karaoke task's listener for one bound to this row.
     */
    class RestartDownloadClickListener implements View.OnClickListener {

        private int position;

        public RestartDownloadClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {

            KaraokeDomain karaokeDomain = (KaraokeDomain) v.getTag();
            // The karaoke task must already exist here; this listener is attached only to rows
            // drawn as failed, which come from an existing task.
            DownloadInfo task = downloadManager.getTaskByUrl(karaokeDomain.getKaraokeUrl());
            String lrcUrl = "";

            if (karaokeDomain.getType() == 0) {
                if (karaokeDomain.getIntonationUrl() != null) {
                    lrcUrl = karaokeDomain.getIntonationUrl();
                }
            } else {
                if (karaokeDomain.getLrc() != null) {
                    lrcUrl = karaokeDomain.getLrc();
                }
            }

            View view = (View) v.getParent();
            downloadManager.restartTask(lrcUrl);
            downloadManager.restartTask(task.getUrl());
            // The old listener, which may point at a recycled view, is dropped before a new one
            // bound to this row's frame is set.
            task.removeListener();
            DownloadListener listener = new DownloadStateListener(position);
            listener.setUserTag(view);
            task.setListener(listener);

        }

    }

    public void setShowHeadPhoto(boolean showHeadPhoto) {
        this.showHeadPhoto = showHeadPhoto;
    }

    /**
     * Binds one row: draws the select button from the karaoke task's current state, then fills the
     * names and the cover.
     */
    @Override
    public void convert(RecyclerViewHolder rvh, int position, KaraokeDomain karaokeDomain) {
        TextView songNameTv = rvh.getTextView(R.id.song_name);
        TextView artistNameTv = rvh.getTextView(R.id.artist_name);
        TextView recomInfoTv = rvh.getTextView(R.id.recommInfo);
        RoundImageView headPhotoImageView = (RoundImageView) rvh.getView(R.id.headphoto);
        TextView hideTv = rvh.getTextView(R.id.hide_text);
        FrameLayout frameLayout = (FrameLayout) rvh.getView(R.id.select_button);

        // The position is stored on this frame because updateItemState reads it from here,
        // including when download callbacks call it.
        frameLayout.setTag(position);

        Button uncacheButton = (Button) frameLayout.findViewById(R.id.uncached_select_button);

        Button hideProgressButton = (Button) frameLayout.findViewById(R.id.hide_progress_button);
        FrameLayout progressFrame = (FrameLayout) frameLayout.findViewById(R.id.hide_progress_frame);
        ProgressBar progressBar = (ProgressBar) frameLayout.findViewById(R.id.my_progress);
        LinearLayout cachedButtonLayout = (LinearLayout) frameLayout.findViewById(R.id.cached_select_button);
        DownloadInfo task = downloadManager.getTaskByUrl(karaokeDomain.getKaraokeUrl());
        // No task means the song was never started or its tasks were removed, so the row shows the
        // request text with an empty overlay and starts a download on tap.
        if (task == null) {
            cachedButtonLayout.setVisibility(View.GONE);
            uncacheButton.setVisibility(View.VISIBLE);
            hideProgressButton.setVisibility(View.VISIBLE);
            progressFrame.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            uncacheButton.setText(context.getString(R.string.diange));
            hideProgressButton.setText(context.getString(R.string.diange));
            ViewGroup.LayoutParams layoutParams = progressFrame.getLayoutParams();
            layoutParams.width = 0;
            progressFrame.setLayoutParams(layoutParams);
            uncacheButton.setTag(karaokeDomain);
            uncacheButton.setOnClickListener(new StartDownloadClickListener(position));
        } else {
            // State 4 is done, 5 is failed, and every other state draws as in progress; the
            // default label comes before case 5, but case 5 still matches on its own.
            int state = task.getState();
            switch (state) {
                case 4: {
                    cachedButtonLayout.setVisibility(View.VISIBLE);
                    uncacheButton.setVisibility(View.GONE);
                    hideProgressButton.setVisibility(View.GONE);
                    progressFrame.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    TextView hasCached = (TextView) cachedButtonLayout.findViewById(R.id.select_button_du);
                    hasCached.setTag(karaokeDomain);
                    hasCached.setOnClickListener(demandClickListener);//点歌
                    break;
                }
                default: {
                    cachedButtonLayout.setVisibility(View.GONE);
                    uncacheButton.setVisibility(View.VISIBLE);
                    hideProgressButton.setVisibility(View.VISIBLE);
                    progressFrame.setVisibility(View.VISIBLE);
                    // Draws the current percent; the URL check in updateItemState passes because
                    // the task was found by this song's URL.
                    updateItemState(frameLayout, 2, task);
                    //重新设置回调监听
                    DownloadListener listener = new DownloadStateListener(position);
                    // A recycled row may have been showing another song, so the task's listener is
                    // rebound to this frame to keep progress landing on the right row.
                    listener.setUserTag(frameLayout);
                    task.setListener(listener);

                    // Replaces the cancel listener set by updateItemState, now that the song is
                    // tagged on the button for the dialog to read.
                    uncacheButton.setTag(karaokeDomain);
                    uncacheButton.setOnClickListener(new CancelDownloadClickListener(hideProgressButton, progressFrame, progressBar, position));
                    break;
                }
                case 5: {
                    cachedButtonLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    uncacheButton.setVisibility(View.VISIBLE);
                    hideProgressButton.setVisibility(View.VISIBLE);
                    progressFrame.setVisibility(View.VISIBLE);
                    uncacheButton.setText(context.getString(R.string.download_fail));
                    hideProgressButton.setText(context.getString(R.string.download_fail));
                    uncacheButton.setTag(karaokeDomain);
                    uncacheButton.setOnClickListener(new RestartDownloadClickListener(position));
                    break;
                }
            }

        }
        // This list never shows the recommendation text and always shows the hidden text.
        recomInfoTv.setVisibility(View.GONE);
        if (showHeadPhoto) {
            headPhotoImageView.setVisibility(View.VISIBLE);
        } else {
            headPhotoImageView.setVisibility(View.GONE);
        }
        hideTv.setVisibility(View.VISIBLE);
        String songName = karaokeDomain.getOmName();
        if (!CommonUtils.isNullOrEmptyText(songName)) {
            songNameTv.setText(songName);
        } else {
            // An empty name is written as empty text so a recycled row doesn't keep the previous
            // song's name.
            songNameTv.setText("");
        }
        String singerName = karaokeDomain.getSingerName();
        if (!CommonUtils.isNullOrEmptyText(singerName)) {
            artistNameTv.setText(singerName);
        } else {
            artistNameTv.setText("");
        }
        String url = karaokeDomain.getCoverPath();
        // The cover URL is built for a 40 dip size, with list_song_icon as the placeholder.
        ImageLoader.getInstance().loadPlaceholderImage(this.context,
                ImageUrlUtils.buildCdnUrl(url, DensityUtils.dip2px(this.context, 40.0F)),
                R.drawable.list_song_icon, headPhotoImageView);

    }

    public void setKtvSongCallBack(DemandedSongCallback ktvSongCallback){
        this.ktvSongCallback = ktvSongCallback;
    }
    /**
     * Requests a finished song: the tapped label carries the song, its record is read from the
     * local database by id, and the copied fields go to the callback. When no record is found, a
     * file-missing toast is shown and nothing else happens.
     */
    View.OnClickListener demandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final KaraokeDomain selectedSongDomain = (KaraokeDomain) view.getTag();
            //在数据库中找到这个id并且向app发送点歌请求
            KaraokeBean karaokeBean = KaraokeManager.getInstance().getKaraokeById((long) selectedSongDomain.getOmId());
            if (karaokeBean == null) {
                ToastUtil.show2("文件不存在");
                return;
            }
            DemandedSongDomain domain = new DemandedSongDomain();
            domain.setAddDate(karaokeBean.getAddDate());
            domain.setType(karaokeBean.getType());
            domain.setIntonationUrlLocalPath(karaokeBean.getIntonationUrlLocalPath());
            domain.setLrcLocalPath(karaokeBean.getLrcLocalPath());
            domain.setSingerName(karaokeBean.getSingerName());
            domain.setOmName(karaokeBean.getOmName());
            domain.setOmId(karaokeBean.getOmId());
            domain.setKaraokeLocalPath(karaokeBean.getKaraokeLocalPath());
            if (ktvSongCallback != null) {
                ktvSongCallback.onDemandedSong(domain);
            }
        }
    };
}
