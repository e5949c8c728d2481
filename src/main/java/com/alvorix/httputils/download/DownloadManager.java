package com.alvorix.httputils.download;

import android.content.Context;

import com.alvorix.domain.KaraokeBean;
import com.alvorix.domain.KaraokeDomain;
import com.alvorix.httputils.request.BaseRequest;
import com.alvorix.utils.AppDirectories;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import database.KaraokeManager;

/**
 * Keeps the karaoke download tasks of this process, one per URL, each saving into the karaoke
 * folder under {@link DownloadTask#generateFilePathFromUrl(String)}. When a song's own file
 * (its karaoke URL) is complete, the song is recorded in {@link KaraokeManager} under its omId,
 * with the local paths of the song and of its lyric or intonation file, so it can be picked from
 * the downloaded list.
 */
public class DownloadManager {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSE = 3;
    public static final int FINISH = 4;
    public static final int ERROR = 5;

    private static DownloadManager instance;

    private final Map<String, DownloadInfo> tasks = new LinkedHashMap<>();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    private DownloadManager() {
    }

    /**
     * Queues the URL unless a task for it is already waiting, running or done; a failed one is
     * started again. The request, if given, is sent in place of a plain GET of the URL.
     */
    public void addTask(String url, BaseRequest<?, ?> request, KaraokeDomain karaokeDomain) {
        DownloadInfo info;
        synchronized (tasks) {
            info = tasks.get(url);
            if (info != null && info.getState() != ERROR && info.getState() != NONE) {
                return;
            }
            if (info == null) {
                info = new DownloadInfo(url,
                        AppDirectories.getInstance().getKaraokDirPath() + DownloadTask.generateFilePathFromUrl(url),
                        karaokeDomain);
                tasks.put(url, info);
            }
        }
        info.request = request != null ? request.buildRequest() : null;
        start(info);
    }

    public DownloadInfo getTaskByUrl(String url) {
        synchronized (tasks) {
            return tasks.get(url);
        }
    }

    /**
     * Stops the task and forgets it, deleting what it had saved.
     */
    public void removeTask(String url) {
        DownloadInfo info;
        synchronized (tasks) {
            info = tasks.remove(url);
        }
        if (info != null) {
            stop(info);
            new File(info.getTargetPath()).delete();
        }
    }

    /**
     * Starts the URL's task again from the beginning; an unknown URL is ignored.
     */
    public void restartTask(String url) {
        DownloadInfo info = getTaskByUrl(url);
        if (info == null) {
            return;
        }
        stop(info);
        start(info);
    }

    /**
     * Removes every task of the song with this omId, and its files.
     */
    public void deleteAllTaskByOmId(int omId) {
        List<String> urls = new ArrayList<>();
        synchronized (tasks) {
            for (DownloadInfo info : tasks.values()) {
                if (info.getKaraokeDomain() != null && info.getKaraokeDomain().getOmId() == omId) {
                    urls.add(info.getUrl());
                }
            }
        }
        for (String url : urls) {
            removeTask(url);
        }
    }

    private void start(DownloadInfo info) {
        DownloadTask task = new DownloadTask(info, this);
        info.task = task;
        task.start(info.request);
    }

    private void stop(DownloadInfo info) {
        DownloadTask task = info.task;
        if (task != null) {
            task.cancel();
        }
        info.setState(NONE);
    }

    /**
     * Called on the download thread when a file is complete.
     */
    void onTaskFinished(DownloadInfo info) {
        KaraokeDomain song = info.getKaraokeDomain();
        if (song == null || !info.getUrl().equals(song.getKaraokeUrl())) {
            return;
        }
        KaraokeBean bean = new KaraokeBean();
        bean.setId((long) song.getOmId());
        bean.setOmId(song.getOmId());
        bean.setOmName(song.getOmName());
        bean.setSingerName(song.getSingerName());
        bean.setType(song.getType());
        bean.setAddDate(song.getAddDate());
        bean.setKaraokeLocalPath(info.getTargetPath());
        if (song.getType() == 0) {
            bean.setIntonationUrlLocalPath(song.getLrclocalFilePath());
        } else {
            bean.setLrcLocalPath(song.getLrclocalFilePath());
        }
        KaraokeManager.getInstance().save(bean);
    }
}
