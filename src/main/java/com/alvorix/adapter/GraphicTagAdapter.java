/*
 * Feeds a row of text tags from a list that setData replaces wholesale, and marks one position as
 * selected. Changing either the data or the selection redraws all rows.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.GraphicTagDomain;

import java.util.ArrayList;
import java.util.List;

public class GraphicTagAdapter extends BaseAdapter {
    private List<GraphicTagDomain> tags = new ArrayList<>();

    private LayoutInflater inflater;
    private Context context;
    /**
     * Defaults to 0, so the first tag is selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public GraphicTagAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when setData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TagViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_graphic_item, parent, false);
            viewHolder = new TagViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TagViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(tags.get(position).getWorkTag());
        // Both states are set in each branch because recycled views keep the selected flag from
        // their previous position.
        if (selectedPosition == position) {
            viewHolder.title.setSelected(true);
            viewHolder.line.setSelected(true);
        } else {
            viewHolder.title.setSelected(false);
            viewHolder.line.setSelected(false);
        }
        return convertView;
    }

    @Override
    public GraphicTagDomain getItem(int position) {
        return tags.get(position);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The list is kept by reference and must not be null, because getCount and getItem read it
     * directly.
     */
    public void setData(List<GraphicTagDomain> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    /**
     * Holds the title and underline views, found once when a row is inflated.
     */
    class TagViewHolder {
        private TextView title;
        private View line;

        public TagViewHolder(View itemView) {
            title = (TextView) itemView.findViewById(R.id.title);
            line = itemView.findViewById(R.id.v_line);
        }

    }
}
