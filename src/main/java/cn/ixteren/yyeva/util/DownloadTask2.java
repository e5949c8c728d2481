/*
 * Runnable that stores the arguments for one download. When run, it hands them to the static
 * EvaDownloader.download, so the download can be queued on a thread or executor.
 */
package cn.ixteren.yyeva.util;

public final class DownloadTask2 implements Runnable {

    public final EvaDownloader downloader;
    public final String url;
    public final EvaDownloader.Callback callback;
    public final String filePath;
    private final EvaDownloader.Listener listener;

    public DownloadTask2(EvaDownloader downloader, String url, EvaDownloader.Callback callback, String filePath, EvaDownloader.Listener listener) {
        this.downloader = downloader;
        this.url = url;
        this.callback = callback;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Runs on whichever thread calls run; the constructor only stores references.
        EvaDownloader.download(downloader,url, callback, filePath, listener);
    }

}
