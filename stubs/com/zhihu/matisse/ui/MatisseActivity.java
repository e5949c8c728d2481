/*
 * Stand-in for Matisse's MatisseActivity (com.zhihu.matisse.ui), written for this project: a
 * plain picker built in code. It lists the device's media of the types in SelectionSpec (newest
 * first) in a grid, with thumbnails from the spec's ImageEngine; a tap picks an item, or with
 * maxSelectable above 1 marks it until the OK button. The result carries the picked content URIs
 * under "extra_result_selection" and their file paths under "extra_result_selection_path".
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.Set;

/**
 * Unlike Matisse's picker, this stub has no album switch, camera capture or full-size preview; it
 * shows only one flat grid of every matching file.
 */
public class MatisseActivity extends Activity {

    private static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private static final int SELECTED_COLOR = Color.rgb(0x21, 0x96, 0xF3);

    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<Integer> selected = new ArrayList<>();
    private SelectionSpec spec;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        // Without gridExpectedSize, this stub fits as many columns of about 120 dp as the width
        // allows, unlike Matisse, which then uses its fixed span count.
        cellSize = spec.gridExpectedSize > 0 ? spec.gridExpectedSize
                : (int) (120 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final GridView grid = new GridView(this);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(cellSize);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        final MediaAdapter adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (spec.maxSelectable <= 1) {
                    selected.clear();
                    selected.add(position);
                    finishWithSelection();
                } else if (selected.contains(position)) {
                    selected.remove(Integer.valueOf(position));
                    adapter.notifyDataSetChanged();
                } else if (selected.size() < spec.maxSelectable) {
                    selected.add(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (spec.maxSelectable > 1) {
            Button done = new Button(this);
            done.setText(android.R.string.ok);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithSelection();
                }
            });
            root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        loadMedia();
        adapter.notifyDataSetChanged();
    }

    private void loadMedia() {
        Set<MimeType> types = spec.mimeTypeSet != null ? spec.mimeTypeSet : MimeType.ofImage();
        StringBuilder where = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        String[] args = new String[types.size()];
        int i = 0;
        for (MimeType type : types) {
            where.append(i == 0 ? "?" : ",?");
            args[i++] = type.toString();
        }
        where.append(')');
        Uri collection = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(collection, projection, where.toString(), args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                uris.add(Uri.withAppendedPath(collection, Long.toString(cursor.getLong(0))));
                paths.add(cursor.getString(1));
            }
        } catch (SecurityException e) {
            // Without storage permission the grid stays empty.
        }
    }

    private void finishWithSelection() {
        ArrayList<Uri> pickedUris = new ArrayList<>();
        ArrayList<String> pickedPaths = new ArrayList<>();
        for (int position : selected) {
            pickedUris.add(uris.get(position));
            pickedPaths.add(paths.get(position));
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, pickedUris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, pickedPaths);
        setResult(pickedUris.isEmpty() ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    private class MediaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public Uri getItem(int position) {
            return uris.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cell = (ImageView) convertView;
            if (cell == null) {
                cell = new ImageView(MatisseActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int pad = cellSize / 20;
                cell.setPadding(pad, pad, pad, pad);
            }
            cell.setBackgroundColor(selected.contains(position) ? SELECTED_COLOR : Color.TRANSPARENT);
            if (spec.imageEngine != null) {
                spec.imageEngine.loadThumbnail(MatisseActivity.this, cellSize, null, cell, uris.get(position));
            } else {
                cell.setImageURI(uris.get(position));
            }
            return cell;
        }
    }
}
