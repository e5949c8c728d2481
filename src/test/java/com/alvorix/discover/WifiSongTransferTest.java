package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.LocalBackend;

import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.dialog.SearchAccompDialog;
import com.alvorix.activity.dialog.ShareSongDialog3;
import com.alvorix.run.AppDriver;
import com.alvorix.service.nanohttpd.WebService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Job 99: Wi-Fi song transfer. The room's accompaniment dialog shows the local web server's address
 * and lists each mp3 a computer on the network uploads through it.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSongTransferTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void uploadedMp3IsSavedAndListed() throws Exception {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app);
        // The room's music button opens this dialog; any of the app's screens can hold it.
        new SearchAccompDialog((YYSBaseActivity) app.activity(), song -> { }).show();
        app.run(1000);
        // The dialog starts the service only when the device has a LAN address; the system would
        // then create it. Here it is created as the system does.
        ServiceController<WebService> service = Robolectric.buildService(WebService.class).create();
        try {
            assertEquals(200, upload("Moon River.mp3"));
            assertEquals(200, upload("notes.txt"));
            app.run(1500);
            byte[] saved = Files.readAllBytes(new File(ShareSongDialog3.PC_SONGS_DIR, "Moon River.mp3").toPath());
            assertEquals("song bytes Moon River.mp3", new String(saved, StandardCharsets.UTF_8));
            app.tap("电脑伴奏").run(1000);
            List<String> texts = app.texts();
            assertTrue("wifi songs: " + texts, texts.contains("Moon River"));
            assertTrue("wifi songs: " + texts, !texts.contains("notes") && !texts.contains("notes.txt"));
        } finally {
            service.destroy();
        }
    }

    /** Posts one file as a browser's upload form does; returns the HTTP status. */
    private static int upload(String fileName) throws Exception {
        String boundary = "----song" + System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8889/").openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        String body = "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n"
                + "song bytes " + fileName + "\r\n"
                + "--" + boundary + "--\r\n";
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        connection.disconnect();
        return status;
    }
}
