package app.callback;

/**
 * 压缩回调接口
 */
public interface CompressCallback {
    /**
     * 压缩成功回调
     * @param filePath 文件路径
     */
    void compressSuccess(String filePath);
    /**
     * 压缩失败回调
     * @param throwable 异常
     */
    void compressFailed(Throwable throwable);
}
