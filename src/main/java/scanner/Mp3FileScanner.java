package scanner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the MP3 files in a folder and the folders below it.
 */
public class Mp3FileScanner {

    private final List<String> mLegalFilePath = new ArrayList<>();

    /** Adds the path of each MP3 file under scanDir; a missing folder adds none. */
    public void scan(String scanDir) {
        if (scanDir != null && !scanDir.isEmpty()) {
            scanFolder(new File(scanDir));
        }
    }

    private void scanFolder(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolder(file);
            } else if (file.getName().toLowerCase().endsWith(".mp3")) {
                mLegalFilePath.add(file.getAbsolutePath());
            }
        }
    }

    /** The MP3 files found so far. */
    public List<String> getmLegalFilePath() {
        return mLegalFilePath;
    }
}
