package com.alvorix.run;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.bumptech.glide.integration.webp.WebpFrame;
import com.bumptech.glide.integration.webp.WebpImage;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-ins, under Robolectric, for what a device has and the JVM host lacks (robolectric.properties
 * instruments these classes and lists these shadows):
 * - the app's own native libraries, which are not in the repository (apm-shengaudio-prep,
 *   native_mp3Encoder, mp3decode, Mrc): the classes that load them skip the load, and their native
 *   methods do nothing, but for the MP3 encoder, which passes the recorded samples through as PCM;
 * - the Agora voice engine's native library, which its served jar loads: the engine is built with
 *   its native calls doing nothing, so there is no sound;
 * - android-gif-drawable's native decoder: a GIF is a still frame;
 * - Glide's WebP integration's native decoder (libglide-webp): an animated WebP's frames, drawn by
 *   the platform's WebP decoding;
 * - the microphone's minimum buffer, which on a device holds whole frames (Robolectric's does not,
 *   so a stereo 16-bit recorder can't be built);
 * - /proc/[pid]/cmdline, where the app reads its process name: the host's process is the app's
 *   main process;
 * - the media store (MediaStore), which lists the device's photos, videos and music for the pickers
 *   and the app's own queries.
 */
public final class DeviceStandIns {
    private DeviceStandIns() {
    }

    @Implements(className = "com.alvorix.Sheng")
    public static class ProcessName extends ShadowApplication {
        @Implementation
        protected String readProcessName(int pid) {
            return RuntimeEnvironment.getApplication().getPackageName();
        }
    }

    @Implements(className = "cn.ixteren.agora.AudioVideoPreProcessing")
    public static class AudioPreProcessing {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    /**
     * The karaoke recorder's encoder: with no MP3 codec here, it writes the take as raw 16-bit PCM.
     * The microphone here hands over its samples at once, so a buffer (stereo at 44.1 kHz) is let
     * through when the app's clock has reached its time, as a device's microphone paces the take.
     */
    @Implements(className = "cn.ixteren.record.MP3Encoder")
    public static class Mp3Encoder {
        private static long heardUntil; // the app's time up to which the take holds sound

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static void initMp3Encoder(int numChannels, int sampleRate) { // a take starts
            heardUntil = SystemClock.uptimeMillis();
        }

        @Implementation
        protected static void procMp3Encode(short[] samples, byte[] out, int[] encodedLength) throws InterruptedException {
            heardUntil += samples.length * 1000L / (2 * 44100);
            for (long waited = 0; SystemClock.uptimeMillis() < heardUntil && waited < 1000; waited += 5) {
                Thread.sleep(5); // the app's clock runs on while the screen is held
            }
            int count = Math.min(samples.length, out.length / 2);
            for (int i = 0; i < count; i++) { // little-endian, as a WAV file's data holds it
                out[2 * i] = (byte) samples[i];
                out[2 * i + 1] = (byte) (samples[i] >> 8);
            }
            encodedLength[0] = 2 * count;
        }
    }

    @Implements(className = "com.alvorix.service.karaoke.NativeMP3Decoder")
    public static class Mp3Decoder {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(className = "com.alvorix.service.karaoke.NativeMrcParse")
    public static class MrcParse {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(className = "io.agora.rtc.internal.RtcEngineImpl")
    public static class VoiceEngine {
        @Implementation
        protected static void loadNativeLibrary() {
        }

        @Implementation
        protected static boolean initializeNativeLibs() {
            return true;
        }
    }

    /** android-gif-drawable's decoder, whose native library is built for devices only: each GIF is one still 1x1 frame. */
    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
    public static class GifDecoder {
        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static int getNativeFileDescriptor(java.io.FileDescriptor descriptor, boolean closeOriginal) {
            return 0;
        }

        @Implementation
        protected static int getWidth(long handle) {
            return 1;
        }

        @Implementation
        protected static int getHeight(long handle) {
            return 1;
        }

        @Implementation
        protected static long renderFrame(long handle, Bitmap frame) {
            return -1; // no next frame
        }
    }

    /**
     * Glide's WebP integration (com.github.zjupure:webpdecoder), whose native library is built for
     * devices only: WebpImage reads the RIFF container (the canvas, the loop count and each ANMF
     * frame's place, size and duration), and a frame is drawn by decoding it alone as a still WebP
     * with BitmapFactory (Robolectric's native graphics decode WebP; its legacy graphics draw
     * nothing). So Glide gives a WebpDrawable that plays through its frames, as on a device.
     */
    @Implements(className = "com.bumptech.glide.integration.webp.WebpImage")
    public static class WebpDecoder {
        private final List<WebpFrame> frames = new ArrayList<>();
        private int size;

        @Implementation
        protected static void __staticInitializer__() {
        }

        @Implementation
        protected static WebpImage nativeCreateFromDirectByteBuffer(ByteBuffer buffer) {
            ByteBuffer riff = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            int width = 0;
            int height = 0;
            int loops = 0;
            int background = 0;
            List<WebpFrame> frames = new ArrayList<>();
            for (int at = 12; at + 8 <= riff.limit(); ) {
                String chunk = new String(new byte[] {riff.get(at), riff.get(at + 1), riff.get(at + 2), riff.get(at + 3)});
                int size = riff.getInt(at + 4);
                int data = at + 8;
                if (chunk.equals("VP8X")) {
                    width = int24(riff, data + 4) + 1;
                    height = int24(riff, data + 7) + 1;
                } else if (chunk.equals("ANIM")) {
                    background = riff.getInt(data); // BGRA bytes: 0xAARRGGBB
                    loops = riff.getShort(data + 4) & 0xFFFF;
                } else if (chunk.equals("ANMF")) {
                    int frameWidth = int24(riff, data + 6) + 1;
                    int frameHeight = int24(riff, data + 9) + 1;
                    int flags = riff.get(data + 15);
                    WebpFrame frame = ReflectionHelpers.callConstructor(WebpFrame.class, ClassParameter.from(long.class, 1L),
                            ClassParameter.from(int.class, 2 * int24(riff, data)), ClassParameter.from(int.class, 2 * int24(riff, data + 3)),
                            ClassParameter.from(int.class, frameWidth), ClassParameter.from(int.class, frameHeight),
                            ClassParameter.from(int.class, int24(riff, data + 12)),
                            ClassParameter.from(boolean.class, (flags & 2) == 0), ClassParameter.from(boolean.class, (flags & 1) != 0));
                    Shadow.<WebpFrameDrawer>extract(frame).still = still(riff, data + 16, size - 16, frameWidth, frameHeight);
                    frames.add(frame);
                }
                at = data + size + (size & 1);
            }
            int[] frameDurations = new int[frames.size()];
            int duration = 0;
            for (int i = 0; i < frameDurations.length; i++) {
                frameDurations[i] = frames.get(i).getDurationMs();
                duration += frameDurations[i];
            }
            WebpImage image = ReflectionHelpers.callConstructor(WebpImage.class, ClassParameter.from(long.class, 1L),
                    ClassParameter.from(int.class, width), ClassParameter.from(int.class, height), ClassParameter.from(int.class, frames.size()),
                    ClassParameter.from(int.class, duration), ClassParameter.from(int[].class, frameDurations),
                    ClassParameter.from(int.class, loops), ClassParameter.from(int.class, background));
            Shadow.<WebpDecoder>extract(image).frames.addAll(frames);
            Shadow.<WebpDecoder>extract(image).size = riff.limit();
            return image;
        }

        /** A frame's image chunks (ALPH, VP8 or VP8L) as a still WebP file of their own. */
        private static byte[] still(ByteBuffer riff, int from, int length, int width, int height) {
            ByteBuffer still = ByteBuffer.allocate(30 + length).order(ByteOrder.LITTLE_ENDIAN);
            still.put("RIFF".getBytes()).putInt(22 + length).put("WEBP".getBytes()).put("VP8X".getBytes()).putInt(10);
            still.putInt(0x10); // flags: alpha
            still.put((byte) (width - 1)).put((byte) ((width - 1) >> 8)).put((byte) ((width - 1) >> 16));
            still.put((byte) (height - 1)).put((byte) ((height - 1) >> 8)).put((byte) ((height - 1) >> 16));
            for (int i = 0; i < length; i++) {
                still.put(riff.get(from + i));
            }
            return still.array();
        }

        private static int int24(ByteBuffer riff, int at) {
            return (riff.get(at) & 0xFF) | (riff.get(at + 1) & 0xFF) << 8 | (riff.get(at + 2) & 0xFF) << 16;
        }

        @Implementation
        protected WebpFrame nativeGetFrame(int index) {
            return frames.get(index);
        }

        @Implementation
        protected int nativeGetSizeInBytes() {
            return size;
        }

        @Implementation
        protected void nativeDispose() {
        }

        @Implementation
        protected void nativeFinalize() {
        }
    }

    /** A frame of Glide's WebpImage (see WebpDecoder): drawn, scaled to the size asked for, from its still WebP. */
    @Implements(className = "com.bumptech.glide.integration.webp.WebpFrame")
    public static class WebpFrameDrawer {
        private byte[] still;

        @Implementation
        protected void nativeRenderFrame(int width, int height, Bitmap bitmap) {
            Bitmap frame = BitmapFactory.decodeByteArray(still, 0, still.length);
            if (frame != null) {
                new Canvas(bitmap).drawBitmap(frame, null, new Rect(0, 0, width, height), null);
            }
        }

        @Implementation
        protected void nativeDispose() {
        }

        @Implementation
        protected void nativeFinalize() {
        }
    }

    @Implements(AudioRecord.class)
    public static class Microphone {
        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
            return 4096 * channelCount * (audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2);
        }
    }

    /**
     * The device's media store (authority "media"): the images, videos and audio files in the
     * device's storage with their columns, answering queries of any collection (images, video,
     * audio, files; one item by its id), inserts, and opening an item's file. The gallery starts
     * with two photos and a clip, the music folder with a song; the runner adds the files it hands
     * to a picker.
     */
    public static class DeviceMedia extends ContentProvider {
        private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "mime_type", "media_type", "_size",
            "date_added", "date_modified", "datetaken", "width", "height", "duration", "orientation", "bucket_id",
            "bucket_display_name", "relative_path", "volume_name", "is_pending", "is_music", "album_id", "album", "artist", "album_art"};
        private static final int PIXELS = 320;
        private SQLiteDatabase db;
        private int made;

        /** Registers the media store and fills the gallery. */
        static DeviceMedia install() {
            DeviceMedia store = Robolectric.buildContentProvider(DeviceMedia.class).create("media").get();
            store.make("image");
            store.make("image");
            store.make("video");
            store.make("audio");
            return store;
        }

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT,"
                    + " media_type INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, width INTEGER,"
                    + " height INTEGER, duration INTEGER, orientation INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT,"
                    + " relative_path TEXT, volume_name TEXT DEFAULT 'external', is_pending INTEGER DEFAULT 0, is_music INTEGER DEFAULT 0,"
                    + " album_id INTEGER DEFAULT 0, album TEXT, artist TEXT, album_art TEXT)");
            return true;
        }

        /** Makes a new photo (a solid square PNG) or clip in the camera's folder, or a song in the music folder, and adds it. */
        File make(String kind) {
            boolean audio = kind.equals("audio");
            boolean video = kind.equals("video");
            File folder = Environment.getExternalStoragePublicDirectory(audio ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_DCIM);
            folder.mkdirs();
            made++;
            File file = new File(folder, (audio ? "song" : video ? "clip" : "photo") + made + (audio ? ".mp3" : video ? ".mp4" : ".png"));
            try {
                if (audio) {
                    // an MP3 file's ID3 header; the host decodes no audio (the runner's media info gives its length)
                    Files.write(file.toPath(), new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
                } else if (video) {
                    // an MP4 file's type box; the host decodes no video (see the metadata below)
                    Files.write(file.toPath(), new byte[] {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
                } else {
                    BufferedImage image = new BufferedImage(PIXELS, PIXELS, BufferedImage.TYPE_INT_RGB);
                    Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), made % 2 == 0 ? 0x2E7D32 : 0x1565C0);
                    ImageIO.write(image, "png", file);
                }
            } catch (IOException e) {
                throw new IllegalStateException("could not make " + file, e);
            }
            add(file);
            return file;
        }

        /** Adds a file (once); returns its URI in the collection of its kind. */
        Uri add(File file) {
            String mime = mimeType(file.getName());
            int mediaType = mime.startsWith("image") ? 1 : mime.startsWith("audio") ? 2 : mime.startsWith("video") ? 3 : 0;
            long id;
            try (Cursor known = db.query("files", new String[] {"_id"}, "_data = ?", new String[] {file.getPath()}, null, null, null)) {
                id = known.moveToFirst() ? known.getLong(0) : -1;
            }
            if (id < 0) {
                ContentValues values = new ContentValues();
                values.put("_data", file.getPath());
                values.put("_display_name", file.getName());
                values.put("title", file.getName().replaceAll("\\.[^.]*$", ""));
                values.put("mime_type", mime);
                values.put("media_type", mediaType);
                values.put("_size", file.length());
                values.put("date_added", System.currentTimeMillis() / 1000 + made);
                values.put("date_modified", file.lastModified() / 1000);
                values.put("bucket_display_name", file.getParentFile().getName());
                values.put("width", mediaType == 1 || mediaType == 3 ? PIXELS : 0);
                values.put("height", mediaType == 1 || mediaType == 3 ? PIXELS : 0);
                values.put("duration", mediaType == 2 || mediaType == 3 ? AppDriver.PLAY_MILLIS : 0);
                values.put("is_music", mediaType == 2 ? 1 : 0);
                id = db.insert("files", null, values);
                if (mediaType == 3) {
                    ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(AppDriver.PLAY_MILLIS));
                    ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(PIXELS));
                    ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(PIXELS));
                    ShadowMediaMetadataRetriever.addFrame(file.getPath(), 0, Bitmap.createBitmap(PIXELS, PIXELS, Bitmap.Config.ARGB_8888));
                }
            }
            String collection = mediaType == 1 ? "images/media" : mediaType == 2 ? "audio/media" : mediaType == 3 ? "video/media" : "file";
            return Uri.parse("content://media/external/" + collection + "/" + id);
        }

        /** The file most recently added of a kind ("image", "video", "audio"). */
        File newest(String kind) {
            try (Cursor newest = db.query("files", new String[] {"_data"}, "mime_type LIKE ?", new String[] {kind + "/%"}, null, null, "_id DESC", "1")) {
                if (!newest.moveToFirst()) {
                    throw new AssertionError("no " + kind + " on the device");
                }
                return new File(newest.getString(0));
            }
        }

        String mimeType(Uri item) {
            try (Cursor row = query(item, new String[] {"mime_type"}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : "";
            }
        }

        private static String mimeType(String name) {
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            switch (extension) {
                case "jpg": case "jpeg": return "image/jpeg";
                case "png": case "gif": case "webp": return "image/" + extension;
                case "mp4": case "3gp": case "webm": return "video/" + extension;
                case "mp3": return "audio/mpeg";
                case "wav": case "aac": case "m4a": case "ogg": return "audio/" + extension;
                default: return "application/octet-stream";
            }
        }

        /** The rows a URI names: "where" for its collection and id, with the caller's selection first. */
        private String where(Uri uri, String selection, String[] args, java.util.List<String> allArgs) {
            StringBuilder where = new StringBuilder(selection == null || selection.isEmpty() ? "1" : "(" + selection + ")");
            allArgs.addAll(Arrays.asList(args == null ? new String[0] : args));
            String collection = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file";
            int mediaType = collection.equals("images") ? 1 : collection.equals("audio") ? 2 : collection.equals("video") ? 3 : 0;
            if (mediaType > 0) {
                where.append(" AND media_type = ?");
                allArgs.add(String.valueOf(mediaType));
            }
            if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")) {
                where.append(" AND _id = ?");
                allArgs.add(uri.getLastPathSegment());
            }
            return where.toString();
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            java.util.List<String> args = new java.util.ArrayList<>();
            String where = where(uri, selection, selectionArgs, args);
            return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues known = new ContentValues();
            Set<String> columns = new HashSet<>(Arrays.asList(COLUMNS));
            for (String key : values.keySet()) {
                if (columns.contains(key)) {
                    known.putObject(key, values.get(key));
                }
            }
            if (!known.containsKey("_data")) {
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                folder.mkdirs();
                known.put("_data", new File(folder, known.containsKey("_display_name") ? known.getAsString("_display_name") : "item" + System.nanoTime()).getPath());
            }
            String collection = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file";
            known.put("media_type", collection.equals("images") ? 1 : collection.equals("audio") ? 2 : collection.equals("video") ? 3 : 0);
            known.put("date_added", System.currentTimeMillis() / 1000);
            return ContentUris.withAppendedId(uri, db.insert("files", null, known));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            java.util.List<String> args = new java.util.ArrayList<>();
            String where = where(uri, selection, selectionArgs, args);
            values.keySet().retainAll(Arrays.asList(COLUMNS));
            return values.size() == 0 ? 0 : db.update("files", values, where, args.toArray(new String[0]));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            java.util.List<String> args = new java.util.ArrayList<>();
            String where = where(uri, selection, selectionArgs, args);
            return db.delete("files", where, args.toArray(new String[0]));
        }

        @Override
        public String getType(Uri uri) {
            String type = mimeType(uri);
            return type.isEmpty() ? null : type;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
                if (!row.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }
}
