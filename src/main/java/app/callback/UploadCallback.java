package app.callback;

/**
 * 上传回调接口
 */
public interface UploadCallback {
    /**
     * 上传完成回调
     * @param url 上传后的URL
     */
    void onUploaded(String url);

    /**
     * 上传失败回调
     * @param filePath 文件路径
     * @param expire 过期时间
     * @param error 错误信息
     */
    void onUploadFailed(String filePath, int expire, String error);
}
