/*
 * Tests that run the app's screens and the local web server on port 8889. Each test uploads files
 * to the server as a browser form would, then checks the saved file or the lists the screens show.
 * Each test first opens a screen that can start the server, calls serverUnlessStarted, and then
 * uploads. It always ends in stopServer, which stops the server so that the next test starts with
 * the port free. All tests share the Backend class rule and the fixed port.
 */
package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.dialog.SearchAccompDialog;
import com.alvorix.activity.dialog.ShareSongDialog3;
import com.alvorix.run.AppDriver;
import com.alvorix.run.Backend;
import com.alvorix.service.nanohttpd.WebService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Wi-Fi song transfer. The room's accompaniment dialog and the recorder's background music
 * dialog show the local web server's address and list each mp3 a computer on the network uploads
 * through it.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSongTransferTest {
    /**
     * A class rule, so one Backend serves every test in this class.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void uploadedMp3IsSavedAndListed() throws Exception {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app);
        // The room's music button opens this dialog; any of the app's screens can hold it.
        new SearchAccompDialog((YYSBaseActivity) app.activity(), song -> { }).show();
        app.run(1000);
        // This is null when the dialog already started the server; stopServer accepts null.
        ServiceController<WebService> service = serverUnlessStarted();
        try {
            // The text file must also get 200; the test shows it is refused only by leaving it out
            // of the list checked below.
            assertEquals(200, upload("Moon River.mp3"));
            assertEquals(200, upload("notes.txt"));
            // Lets the app's looper handle the uploads before the file and the list are read.
            app.run(1500);
            byte[] saved = Files.readAllBytes(new File(ShareSongDialog3.PC_SONGS_DIR, "Moon River.mp3").toPath());
            // The saved bytes must equal exactly the part's content that upload builds ("song
            // bytes " plus the name), so no boundary or header line was stored with them.
            assertEquals("song bytes Moon River.mp3", new String(saved, StandardCharsets.UTF_8));
            // Taps the dialog's entry with this label to show the songs received over Wi-Fi.
            app.tap("电脑伴奏").run(1000);
            List<String> texts = app.texts();
            assertTrue("wifi songs: " + texts, texts.contains("Moon River"));
            // The list shows names without ".mp3". Neither form of "notes" may appear, so the
            // non-mp3 upload is not listed.
            assertTrue("wifi songs: " + texts, !texts.contains("notes") && !texts.contains("notes.txt"));
        } finally {
            stopServer(app, service);
        }
    }

    @Test
    public void songSentOverWifiBecomesTheRecordingsBackgroundMusic() throws Exception {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).tap("Find").run(1000);
        app.tap("tab2").run(1000).tap("iv_send_dynamic_2").run(1000).tap("img_add_voice").run(1000);
        app.tap("tv_add_bgMusic").run(1000).tap("Wifi").run(1000);
        // Without a LAN address the sheet shows a network message instead of an http address;
        // either one passes.
        assertTrue("address sheet: " + app.texts(), app.texts().stream().anyMatch(t -> t.startsWith("http://") || t.equals("请检查网络连接")));
        app.back();
        ServiceController<WebService> service = serverUnlessStarted();
        try {
            assertEquals(200, upload("Moon River.mp3"));
            app.run(1500);
            // Adds the received song to the recording, whose screen should then name it.
            app.tap("btn_add_share_song_add_item").run(1000);
            assertTrue("recorder: " + app.texts(), app.texts().contains("Moon River"));
        } finally {
            stopServer(app, service);
        }
    }

    @Test
    public void transferScreenShowsTheSongReceived() throws Exception {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        // The screen is opened by its class name.
        Session.home(app).open("NanoHttpDActivity").run(1000); // named only in the manifest
        assertTrue("address: " + app.texts(), app.texts().stream().anyMatch(t -> t.startsWith("http://") || t.equals("请检查wifi连接")));
        ServiceController<WebService> service = serverUnlessStarted();
        try {
            assertEquals(200, upload("Blue Moon.mp3"));
            app.run(1500);
            // Unlike the dialog's list, this screen shows the received name with its extension.
            assertTrue("received: " + app.texts(), app.texts().contains("Blue Moon.mp3"));
        } finally {
            stopServer(app, service);
        }
    }

    /**
     * The screens start the web server only when the device has a LAN address (the runner then
     * runs it); without one it is created here, as the system would create it.
     */
    private static ServiceController<WebService> serverUnlessStarted() {
        // Binding the port checks whether it is free. The socket is closed at once so the service
        // can bind the port itself.
        try (ServerSocket free = new ServerSocket(8889)) {
            free.close();
        } catch (IOException started) {
            // Port taken: a screen already runs the server, so nothing is created here.
            return null;
        }
        // create() runs only the service's onCreate, as if the system created it.
        return Robolectric.buildService(WebService.class).create();
    }

    private static void stopServer(AppDriver app, ServiceController<WebService> created) {
        // Destroys only a service this test created.
        if (created != null) {
            created.destroy();
        }
        // Also stops a service that a screen started.
        RuntimeEnvironment.getApplication().stopService(new Intent(RuntimeEnvironment.getApplication(), WebService.class));
        // Gives the looper time to handle the stop before the next test.
        app.run(300);
    }

    /** Posts one file as a browser's upload form does; returns the HTTP status. */
    private static int upload(String fileName) throws Exception {
        // nanoTime keeps the boundary from matching the body's text.
        String boundary = "----song" + System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8889/").openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // One form part named "file" with CRLF line ends, closed by the boundary followed by "--",
        // as multipart/form-data requires.
        String body = "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n"
                + "song bytes " + fileName + "\r\n"
                + "--" + boundary + "--\r\n";
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Sends the request and waits for the server's status.
        int status = connection.getResponseCode();
        connection.disconnect();
        return status;
    }
}
