/*
 * Wraps an icon and a name label inflated from a layout, forwarding text calls to the label and
 * background calls to the icon.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;

public class UserHeaderWidget extends FrameLayout{
	private Context context;
	private ImageView iconView;
	private TextView nameText;

	public UserHeaderWidget(Context context,AttributeSet attrs,
			int defStyle) {
		super(context,attrs,defStyle);
		this.context=context;
		initView();
	}

  

	public UserHeaderWidget(Context context, AttributeSet attrs) {
		super(context,attrs);
		this.context=context;
		initView();
	}
	public UserHeaderWidget(Context context) {
        super(context);
        this.context = context;
        initView();
    }
	private void initView(){
		// View.inflate with this as root attaches the layout to this widget and returns this, so
		// the lookups search the inflated children.
		View view = View.inflate(context, R.layout.header_info_widget, this);
		iconView=(ImageView) view.findViewById(R.id.inforIcon);
		nameText=(TextView) view.findViewById(R.id.infoName);
		
	}
	public CharSequence getText() {
		
		return nameText.getText();
	}
	/**
	 * Overridden so a background resource goes to the icon instead of the widget's own frame.
	 */
	@Override
	public void setBackgroundResource(int resId) {
		iconView.setBackgroundResource(resId);
	}
	public void setText(String text) {
		nameText.setText(text);
		
	}
	/**
	 * TextView.setTextSize with a single argument reads the value in scaled pixels (sp).
	 */
	public void setTextSize(int textSize) {
		nameText.setTextSize(textSize);
		
	}
	
	
}
