package checksum.util;

import org.apache.commons.codec.digest.DigestUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Checksum of a downloaded file, compared with the checksum the server gives for it.
 */
public class FileCheckSum {

    /**
     * Lower-case hex MD5 of the file's bytes. For a directory, the bytes of the files in it are
     * read one after the other in name order. Returns null when nothing can be read.
     */
    public static String fileChecksum(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        List<File> files = new ArrayList<>();
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                Arrays.sort(children);
                for (File child : children) {
                    if (child.isFile()) {
                        files.add(child);
                    }
                }
            }
        } else {
            files.add(file);
        }
        List<InputStream> streams = new ArrayList<>();
        try {
            for (File f : files) {
                streams.add(new FileInputStream(f));
            }
            try (InputStream in = new SequenceInputStream(Collections.enumeration(streams))) {
                return DigestUtils.md5Hex(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            for (InputStream s : streams) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
}
