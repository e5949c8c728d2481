package com.alvorix.service.cos;

/**
 * Hears one upload of {@link YYSCOSClient}; every call comes on the main thread. The position
 * given to the constructor is the index of the file in the caller's own list (-1 when none is
 * given); a tagged upload reports success with it through {@link #upLoadSuccess(String, int)}.
 */
public abstract class COSUploadListener {

    private final int position;

    public COSUploadListener() {
        this(-1);
    }

    public COSUploadListener(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Bytes sent so far, of all bytes to send.
     */
    public abstract void onProgress(long progress, long max);

    /**
     * The path the file is stored under, as the backend's own image paths are (e.g. /pic/…).
     */
    public abstract void upLoadSuccess(String url);

    /**
     * Success of a tagged upload, with the position given to the constructor.
     */
    public void upLoadSuccess(String url, int position) {
    }

    public abstract void upLoadFailed(String msg);

    /**
     * The local file is missing or can't be read; nothing was sent.
     */
    public abstract void fileCannotRead();
}
