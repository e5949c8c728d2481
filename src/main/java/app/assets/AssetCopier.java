/*
 * Copies a path from the app's bundled assets to the filesystem, recursing through asset folders.
 * copyAssetTree treats a path whose listing is empty as a file and streams it into targetPath.
 * Otherwise it calls itself for each child, extending both the asset path and the target path by
 * the same name, so the target tree mirrors the asset tree. copyDsToExternal applies this to the
 * "ds" asset folder, writing under a ".ds" directory on external storage.
 */
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class AssetCopier {
    // 资产管理器
    private AssetManager assetManager;

    public AssetCopier(Context context) {
        assetManager = context.getAssets();
    }

    /**
     * 复制asset文件夹中的文件到指定目录
     *
     * @param filename String 如 aaa, 文件夹则为 bbb/ccc
     * @param targetPath 如 /sdcard/bbb
     * @throws IOException
     */
    public void copyAssetTree(String filename, String targetPath) throws IOException {
      String[] list = assetManager.list(filename);
      if (list.length == 0) {
          // 复制文件
          InputStream is = assetManager.open(filename);
          File file = new File(targetPath);
          // 创建文件父目录
          file.getParentFile().mkdirs();
          // 创建文件
          file.createNewFile();
          FileOutputStream fos = new FileOutputStream(file);
          byte[] buff = new byte[1024];
          int len;
          // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
          // len bytes actually read each time.
          while ((len = is.read(buff)) != -1) {
              fos.write(buff, 0, len);
              fos.flush();
          }
          is.close();
          fos.close();
      } else {
          // 复制目录
          for (String folderName : list) {
              // For example, an asset "ds/a/b.txt" reached from copyAssetTree("ds", T) lands at
              // T/a/b.txt.
              copyAssetTree(filename + "/" + folderName, targetPath + "/" + folderName);
          }
      }
    }

    public boolean copyDsToExternal() {
      try {
        Objects.toString(Environment.getExternalStorageDirectory());
        // Any IOException from the recursive copy makes this return false; files already copied
        // before the failure are left in place.
        copyAssetTree("ds", Environment.getExternalStorageDirectory() + "/.ds");
        return true;
      } catch (IOException e) {
        e.printStackTrace();
        return false;
      }
    }
}
