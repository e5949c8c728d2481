/*
 * Builds, on the first initView call only, a grid whose cells are the emoji tokens derived from
 * EmojiUtils' map plus one last delete cell. A tap routes by position: an emoji cell goes to
 * insertEmoji, the extra cell goes to deleteBeforeCursor. Both edit the EditText given to
 * setInputMes, do nothing while it is null, and then tell the listener. The emoji map and token
 * list are filled in initView and read by the adapter, the click handler and insertEmoji.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvorix.utils.EmojiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji panel under a message input: a grid of the app's emoji ("[/00]" to "[/103]", see
 * EmojiUtils) ending in a delete key. A tap inserts the emoji's token at the input's cursor (shown
 * as its picture); the delete key removes the emoji or character before the cursor.
 */
public class ExpressionViewLayout extends LinearLayout {

    public interface ExpressionChangeListener {
        void onEmojiSelected();

        void onEmojiDeleted();
    }

    private static final int COLUMNS = 7;
    /**
     * Finds a token of two or three digits ending exactly at the end of the text it is given; for
     * "hi[/07]" it matches "[/07]".
     */
    private static final Pattern TRAILING_TOKEN = Pattern.compile("\\[/\\d{2,3}\\]$");

    private EditText inputMes;
    private long serviceId;
    private ExpressionChangeListener expressionChangeListener;
    private GridView gridView;
    private final List<String> tokens = new ArrayList<>();
    private Map<String, Integer> emojiMap;

    public ExpressionViewLayout(Context context) {
        this(context, null);
    }

    public ExpressionViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The input the emoji are typed into. */
    public void setInputMes(EditText inputMes) {
        this.inputMes = inputMes;
    }

    /** The service the typed message goes to; every service offers the same emoji. */
    public void setService(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setExpressionChangeListener(ExpressionChangeListener expressionChangeListener) {
        this.expressionChangeListener = expressionChangeListener;
    }

    /** Builds the emoji grid; later calls keep the grid already built. */
    public void initView() {
        // This guard makes repeat calls, including the aliases below, do nothing, so tokens is not
        // filled twice and no second grid is added.
        if (gridView != null) {
            return;
        }
        emojiMap = EmojiUtils.getEmojiMap();
        for (int i = 0; i < emojiMap.size(); i++) {
            // Zero-pads to two digits, so 7 gives "[/07]" and 12 gives "[/12]". The map's keys
            // must be exactly these tokens, because a missing key unboxes null in getView and
            // insertEmoji.
            tokens.add(i < 10 ? "[/0" + i + "]" : "[/" + i + "]");
        }
        // 40 dp in pixels; at density 2 each cell is 80 px square.
        final int cellSize = (int) (40 * getResources().getDisplayMetrics().density);
        gridView = new GridView(getContext());
        gridView.setNumColumns(COLUMNS);
        gridView.setGravity(Gravity.CENTER);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One cell more than there are emoji; that last position is the delete key.
                return tokens.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < tokens.size() ? tokens.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled cell when it is an ImageView.
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                if (position < tokens.size()) {
                    imageView.setImageResource(emojiMap.get(tokens.get(position)));
                } else {
                    imageView.setImageResource(android.R.drawable.ic_input_delete);
                }
                return imageView;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < tokens.size()) {
                    insertEmoji(tokens.get(position));
                } else {
                    deleteBeforeCursor();
                }
            }
        });
        // Zero height with weight 1 lets the grid fill the height left in this vertical layout.
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** Same as initView(). */
    public void init() {
        initView();
    }

    /** Same as initView(). */
    public void initExpressions() {
        initView();
    }

    /** Same as initView(). */
    public void initPanel() {
        initView();
    }

    /** Same as initView(). */
    public void refreshPanel() {
        initView();
    }

    /** Same as initView(). */
    public void loadExpressions() {
        initView();
    }

    private void insertEmoji(String token) {
        if (inputMes == null) {
            return;
        }
        SpannableString emoji = new SpannableString(token);
        Drawable drawable = getResources().getDrawable(emojiMap.get(token));
        // The picture is sized to the input's text size so it sits in the line like a character.
        int size = (int) inputMes.getTextSize();
        drawable.setBounds(0, 0, size, size);
        // The span covers the whole token, so the input keeps the token text while showing the
        // picture.
        emoji.setSpan(new ImageSpan(drawable), 0, token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable text = inputMes.getText();
        // A missing cursor (-1) is clamped to 0, and min and max order the ends. A selection from
        // 5 back to 2 is replaced over 2..5, and with no cursor the emoji goes in at the start.
        int start = Math.max(inputMes.getSelectionStart(), 0);
        int end = Math.max(inputMes.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
        if (expressionChangeListener != null) {
            expressionChangeListener.onEmojiSelected();
        }
    }

    private void deleteBeforeCursor() {
        if (inputMes == null) {
            return;
        }
        Editable text = inputMes.getText();
        // Only the selection start is used; any selected text after it is left alone.
        int end = inputMes.getSelectionStart();
        if (end <= 0) {
            return;
        }
        int start = end - 1;
        // With "ab[/12]" and the cursor at 7, the match starts at 2 and the whole token is
        // deleted; with "abc" and the cursor at 3, only "c" goes.
        Matcher matcher = TRAILING_TOKEN.matcher(text.subSequence(0, end));
        if (matcher.find()) {
            start = matcher.start();
        }
        text.delete(start, end);
        if (expressionChangeListener != null) {
            expressionChangeListener.onEmojiDeleted();
        }
    }
}
