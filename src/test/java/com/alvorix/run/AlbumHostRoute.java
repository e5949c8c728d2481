package com.alvorix.run;

import backend.LocalBackend;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The setting that points the music album host (ApiUrls' i.music-album.example) at this machine:
 * the JVM's proxy selector sends its requests, as to an HTTP proxy, to the backend stand-in on
 * backend.port (default 8080), whose album stand-in answers them; other hosts go as before.
 * Robolectric calls it before each test's application starts, so it is set before the app builds its
 * HTTP client, which reads the setting (META-INF/services names this class).
 */
public class AlbumHostRoute implements TestEnvironmentLifecyclePlugin {
    private static boolean set;

    @Override
    public synchronized void onSetupApplicationState() {
        if (set) {
            return;
        }
        set = true;
        ProxySelector others = ProxySelector.getDefault();
        Proxy backend = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", LocalBackend.DEFAULT_PORT)));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return "i.music-album.example".equals(uri.getHost()) ? Collections.singletonList(backend) : others.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                others.connectFailed(uri, address, e);
            }
        });
    }
}
