/*
 * Shows one line of text built from an integer passed in the arguments: newInstance stores it
 * under the key in tag, onCreate reads it back, and onCreateView puts it in front of a fixed
 * message.
 */
package com.alvorix.activity.tabfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alvorix.R;

public class RadarLastFragment  extends BaseFragment {
    private  final String tag="test";
    private TextView textView;
    private  int index;
    /**
     * 工厂方法：设置参数并返回新实例
     */
    public static RadarLastFragment newInstance( int testIndex){
        RadarLastFragment fragment=new RadarLastFragment();
        Bundle bundle=new Bundle();
        // tag holds the same constant on every instance, so this key matches the one read in
        // onCreate.
        bundle.putInt(fragment.tag,testIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments=getArguments();
        // Without arguments, index stays 0 and the text then starts with 0.
        if(arguments!=null){
            index=arguments.getInt(tag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.radar_last_fragment,container,false);
        textView=(TextView) view.findViewById(R.id.radar_last_text);
        textView.setText(index+"位大神正在赶来");
        return  view;
    }
}
