package com.alvorix.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.LocalBackend;

import com.alvorix.R;
import com.alvorix.activity.YYSMusicTiebaDetailActivity;
import com.alvorix.run.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Jobs 84 and 87: the dynamics square of the Find tab, and a work's detail page with likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {
    private LocalBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start(LocalBackend.DEFAULT_PORT); // each test starts from the seed
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the Find tab's dynamics square, as a user does from the home tab. */
    private static AppDriver square() {
        AppDriver app = new AppDriver(new File("target/screens")).quiet();
        Session.home(app).tap("Find").run(1000);
        app.tap("tab2").run(1000);
        return app.tap("Square").run(1500);
    }

    @Test
    public void squareListsNewestFirstAndTakesALike() {
        AppDriver app = square();
        List<String> feed = app.texts();
        int newest = feed.indexOf("Sang this one last night");
        assertTrue("square: " + feed, newest >= 0 && newest < feed.indexOf("Sunny day at the lake"));
        assertEquals("likes of the newest", "0", ((TextView) app.find("praiseNumTv")).getText().toString());

        app.tap("praiseLl").run(1000);
        assertEquals("likes after a tap", "1", ((TextView) app.find("praiseNumTv")).getText().toString());
    }

    @Test
    public void likeAndCommentOnAWork() {
        AppDriver app = square().tap("Sang this one last night").run(1500);
        assertTrue(app.activity() instanceof YYSMusicTiebaDetailActivity);
        List<String> texts = app.texts();
        assertTrue("detail: " + texts, texts.contains("Sang this one last night") && texts.contains("Tomas"));

        app.tap("iv_zan").run(1000);
        RecyclerView likes = (RecyclerView) app.activity().findViewById(R.id.zanRecyclerView);
        assertEquals("likers shown", 1, likes.getAdapter().getItemCount());

        app.tap("tv_input");
        app.type("private_msg_content", "Lovely voice");
        app.tap("send_button").run(1000);
        List<String> comments = Screens.textsIn(app, R.id.commentRecyclerView);
        assertTrue("comments: " + comments, comments.contains("Lovely voice") && comments.contains("Mira"));
    }
}
