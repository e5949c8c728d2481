package com.alvorix.widget.daypickerview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import wheeladapter.ArrayWheelAdapter;
import wheellistener.OnWheelChangedListener;

/**
 * Picker wheel over a list of values; integers are shown through the format set with
 * setIntegerNeedFormat (e.g. "%d年"). The listener hears the value that comes to the middle.
 */
public class WheelView<T> extends com.alvorix.cityadaper.widget.WheelView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private List<T> data = new ArrayList<>();
    private String integerFormat;
    private OnItemSelectedListener<T> onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(com.alvorix.cityadaper.widget.WheelView wheel, int oldValue, int newValue) {
                notifySelected();
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    /** A format for integer values, as String.format takes it. */
    public void setIntegerNeedFormat(String integerFormat) {
        this.integerFormat = integerFormat;
        setData(data);
    }

    public void setData(List<T> data) {
        this.data = data;
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = data.get(i);
            texts[i] = integerFormat != null && item instanceof Integer
                    ? String.format(integerFormat, item) : String.valueOf(item);
        }
        setViewAdapter(new ArrayWheelAdapter<>(getContext(), texts));
    }

    public List<T> getData() {
        return data;
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(getCurrentItem());
    }

    /** Moves the wheel to the value at position; the listener hears it even if it was there. */
    public void setSelectedItemPosition(int position) {
        int before = getCurrentItem();
        setCurrentItem(position);
        if (getCurrentItem() == before) {
            notifySelected();
        }
    }

    private void notifySelected() {
        if (onItemSelectedListener != null && !data.isEmpty()) {
            onItemSelectedListener.onItemSelected(this, getSelectedItemData(), getCurrentItem());
        }
    }
}
