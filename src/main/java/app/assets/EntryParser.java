package app.assets;

import com.alvorix.activity.dialog.ShareSongDialog3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import fi.iki.elonen.NanoHTTPD;

/**
 * The Wi-Fi song transfer's web server (NanoHTTPD), listening from construction on: it serves the
 * page tree under its root and saves each file uploaded through it (multipart POST) into the
 * folder of songs sent from a computer, remembering its name in songName. Every request then
 * reaches parseEntry with its uri, method, headers, parameters and uploaded files.
 */
public class EntryParser extends NanoHTTPD {

    /** The name of the song the current request uploaded, or null. */
    protected String songName;

    private final File root;

    public EntryParser(int port, File root) throws IOException {
        super(port);
        this.root = root;
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
    }

    /** Stops serving and forgets the last song. */
    public void reset() {
        stop();
        songName = null;
    }

    /** The answer to a request: after an upload a page that names the song, else the file asked for. */
    public Entry parseEntry(String uri, String method, Properties header, Properties parms, Properties files) {
        if ("POST".equals(method)) {
            if (songName == null) {
                return new Entry(Response.Status.BAD_REQUEST, MIME_HTML, page("没有收到歌曲文件"));
            }
            return new Entry(Response.Status.OK, MIME_HTML, page("上传成功: " + escape(songName)));
        }
        String path = uri == null || uri.endsWith("/") ? (uri == null ? "/" : uri) + "index.html" : uri;
        try {
            File file = new File(root, path).getCanonicalFile();
            String rootPath = root.getCanonicalPath();
            if (!file.getPath().startsWith(rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator) || !file.isFile()) {
                return new Entry(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
            }
            return new Entry(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
        } catch (IOException e) {
            return new Entry(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        songName = null;
        Map<String, String> files = new HashMap<>();
        if (session.getMethod() == Method.POST) {
            try {
                session.parseBody(files);
                for (Map.Entry<String, String> upload : files.entrySet()) {
                    String fileName = session.getParms().get(upload.getKey());
                    if (fileName == null || fileName.trim().isEmpty()) {
                        continue;
                    }
                    fileName = new File(fileName).getName();
                    File songsDir = new File(ShareSongDialog3.PC_SONGS_DIR);
                    songsDir.mkdirs();
                    copy(new File(upload.getValue()), new File(songsDir, fileName));
                    songName = fileName;
                }
            } catch (IOException | ResponseException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
            }
        }
        Entry entry = parseEntry(session.getUri(), session.getMethod().name(), properties(session.getHeaders()),
                properties(session.getParms()), properties(files));
        if (entry.data != null) {
            return newFixedLengthResponse(entry.status, entry.mimeType, entry.data, entry.length);
        }
        return newFixedLengthResponse(entry.status, entry.mimeType, entry.text);
    }

    /** One answer: a status, a content type and either a text or a stream of known length. */
    public static class Entry {
        final Response.Status status;
        final String mimeType;
        final String text;
        final InputStream data;
        final long length;

        public Entry(Response.Status status, String mimeType, String text) {
            this.status = status;
            this.mimeType = mimeType;
            this.text = text;
            this.data = null;
            this.length = 0;
        }

        public Entry(Response.Status status, String mimeType, InputStream data, long length) {
            this.status = status;
            this.mimeType = mimeType;
            this.text = null;
            this.data = data;
            this.length = length;
        }
    }

    private static Properties properties(Map<String, String> map) {
        Properties properties = new Properties();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                properties.setProperty(entry.getKey(), entry.getValue());
            }
        }
        return properties;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static String page(String message) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "</head><body><p>" + message + "</p><p><a href=\"/\">继续上传</a></p></body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
