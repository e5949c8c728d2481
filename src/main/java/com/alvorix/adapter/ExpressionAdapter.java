/*
 * Binds a list of expression entries to image rows. Each row's picture is looked up by the entry's
 * file name among the app's drawable resources.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.domain.DefaultExpressDomain;

import java.util.List;

public class ExpressionAdapter extends ArrayAdapter<DefaultExpressDomain>{

	public ExpressionAdapter(Context context, int resource, List<DefaultExpressDomain> datas) {
		super(context, resource, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.row_expression, null);
		}
		ImageView iv_expression = (ImageView)convertView.findViewById(R.id.iv_expression);
		DefaultExpressDomain d = getItem(position);
		// The file name must match a drawable resource name without extension, because
		// getIdentifier returns 0 when none matches.
		iv_expression.setImageResource(getContext().getResources().getIdentifier(d.getFilename(), "drawable", getContext().getPackageName()));
		return convertView;
	}

}
