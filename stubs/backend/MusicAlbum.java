/*
 * Stand-in for the music album service (the host i.music-album.example that app.api2.ApiUrls names),
 * written for this project from its callers (app.audio.KaraokeRepository): the karaoke accompaniments'
 * hot list and search. The backend stand-in's server answers for it: a request for the album host
 * (the runner and the tests route that host to this server as an HTTP proxy) comes here. Its data:
 * seed.json's "accompaniments" (KaraokeDomain rows). Their files, at the paths karaokeUrl and lrc on
 * the CDN hosts (cdn.voice.base.url, cdn.file.base.url: the backend stand-in), are served as uploads
 * are: each sound a second of silence (a WAV made here), each lyric file one line with the song's name.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MusicAlbum {
    static final String HOST = "i.music-album.example";
    /** ApiUrls.albumModelUrl as KaraokeRepository fills it: keyword, offset, count. */
    static final Pattern SEARCH = Pattern.compile("^/api/yyalbum/model/v1/searchoriginalmusiclist/([^/]*)/(-?\\d+)/(-?\\d+)$");

    private final LocalBackend backend;
    private final JSONArray accompaniments;

    MusicAlbum(LocalBackend backend) {
        this.backend = backend;
        accompaniments = backend.seed.getJSONArray("accompaniments");
        for (Object each : accompaniments) {
            JSONObject song = (JSONObject) each;
            backend.files.put(song.getString("karaokeUrl"), silence());
            backend.fileTypes.put(song.getString("karaokeUrl"), "audio/wav");
            backend.files.put(song.getString("lrc"), ("[00:00.00]" + song.getString("omName") + "\n").getBytes(StandardCharsets.UTF_8));
            backend.fileTypes.put(song.getString("lrc"), "text/plain;charset=utf-8");
        }
    }

    /** Answers in the backend's envelope, content the KaraokeDomain rows (CommonListDomain). */
    void handle(HttpExchange exchange, String path) throws IOException {
        Matcher search = SEARCH.matcher(path);
        if (path.equals("/api/yyalbum/model/v1/popularrecommendoriginalmusic")) { // the hot list
            backend.sendEnvelope(exchange, 200, "ok", accompaniments);
        } else if (search.matches()) { // the accompaniments whose name or singer holds the keyword
            String keyword = search.group(1).toLowerCase(Locale.ROOT);
            JSONArray found = new JSONArray();
            for (Object each : accompaniments) {
                JSONObject song = (JSONObject) each;
                if ((song.getString("omName") + "\n" + song.getString("singerName")).toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(song);
                }
            }
            backend.sendEnvelope(exchange, 200, "ok", LocalBackend.page(found, search.group(2), search.group(3)));
        } else {
            LocalBackend.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One second of silence: 16-bit mono PCM at 8000 Hz in a WAV file. */
    static byte[] silence() {
        int data = 16000;
        ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return wav.array();
    }
}
