/*
 * Binds album rows from a cursor into list items. Each row becomes an Album whose name and media
 * count fill two text views, and whose cover goes to the image engine held by SelectionSpec.
 * CursorAdapter calls newView only when no recycled view exists, then calls bindView with the
 * cursor already on the row.
 */
package app.album;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public class AlbumListAdapter extends CursorAdapter {

    /**
     * Read once from the theme and shared by every row; it is null when the theme does not define
     * the attribute.
     */
    private final Drawable placeholderDrawable;

    public AlbumListAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        Resources.Theme theme = context.getTheme();
        TypedArray ta = theme.obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
        placeholderDrawable = ta.getDrawable(0);
        // The TypedArray must be recycled; the drawable was already read out, so it stays usable.
        ta.recycle();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        TextView albumName = (TextView) view.findViewById(R.id.album_name);
        albumName.setText(album.getDisplayName(context));
        TextView tvCount = (TextView) view.findViewById(R.id.album_media_count);
        tvCount.setText(String.valueOf(album.getCount()));

        // The thumbnail size is the grid cell dimension, already converted to pixels by
        // getDimensionPixelSize.
        SelectionSpec.getInstance().imageEngine
                .loadThumbnail(context,
                context.getResources().getDimensionPixelSize(R.dimen.media_grid_size),
                placeholderDrawable,
                (ImageView) view.findViewById(R.id.album_cover),
                album.getCoverUri());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Passing the parent with false applies its layout params without attaching, since the
        // list attaches the row itself.
        return LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false);
    }

}
