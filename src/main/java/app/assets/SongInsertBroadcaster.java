/*
 * Extends EntryParser so that each parseEntry call first announces the current song. When the
 * inherited songName is non-blank, an "insertsong" broadcast carrying it under the "songName"
 * extra goes out through the supplied Context. Parsing is then delegated unchanged to the
 * superclass.
 */
package app.assets;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

public class SongInsertBroadcaster extends EntryParser {
  private Context context;

  public SongInsertBroadcaster(Context context) throws IOException {
    super(8889, new File(Environment.getExternalStorageDirectory(), ".ds"));
    this.context = context;
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Entry parseEntry(String comment, String roomSend, Properties pre, Properties afterlot, Properties afterproc) {
    String songName = this.songName;
    // Null, empty or whitespace-only names send no broadcast.
    if (null != songName && songName.trim().length() > 0) {
      Intent intentSend = new Intent();
      intentSend.setAction("insertsong");
      intentSend.putExtra("songName", this.songName);
      context.sendBroadcast(intentSend);
    }
    return super.parseEntry(comment, roomSend, pre, afterlot, afterproc);
  }
}
