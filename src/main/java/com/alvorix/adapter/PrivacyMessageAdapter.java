/*
 * Shows a list of privacy switch settings, each row with a title, an optional description and a
 * toggle that reflects the setting's state. onBindViewHolder maps each item's state onto the
 * toggle, reading one setting type inverted, and as a side effect of binding it writes one setting
 * type's toggle state into AppConfig. Row taps go to the listener registered through
 * setOnItemClickListener, together with the row's current layout position.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.PersonalSwitchInfoDomain;
import com.alvorix.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class PrivacyMessageAdapter extends RecyclerView.Adapter<PrivacyMessageAdapter.ItemViewHolder> {

	private Activity activity;
	private List<PersonalSwitchInfoDomain> items = new ArrayList<PersonalSwitchInfoDomain>();
	private  PrivacyItemClickListener itemClickListener;
	private int listType;
	
	public PrivacyMessageAdapter(Activity activity, List<PersonalSwitchInfoDomain>items, int type) {
		this.activity = activity;
		this.items = items;
		this.listType = type;
	}
	
	public class ItemViewHolder extends RecyclerView.ViewHolder{

        private TextView titleText;
        private TextView descText;
        private ToggleButton stateToggle;
        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            descText = (TextView) itemView.findViewById(R.id.tv_desc);
            stateToggle = (ToggleButton) itemView.findViewById(R.id.tb_state);
        }
    }

	@Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_privacy_message_list, parent, false);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

	@Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final PersonalSwitchInfoDomain item = items.get(position);
        if(item != null) {
        	holder.titleText.setText(item.getTitle());
        	holder.descText.setText(item.getDes());
			// The description view is hidden when the text is null or empty and shown otherwise,
			// so a recycled row never keeps the visibility of its previous item.
			holder.descText.setVisibility(TextUtils.isEmpty(item.getDes()) ? View.GONE : View.VISIBLE);
			// Type 6 is inverted: a state of 1 leaves the toggle off and any other state turns it
			// on. For all other types only state 1 turns it on.
			if(item.getType() == 6){
				holder.stateToggle.setChecked(item.getState() == 1? false : true);
			}else{
				holder.stateToggle.setChecked(item.getState() == 1? true : false);
			}

			// For type 13 the toggle's checked state is saved to AppConfig as 1 or 0 each time the
			// row binds, so scrolling the row back into view saves the value again.
			if(item.getType() == 13){
				if(holder.stateToggle.isChecked()){
					AppConfig.setPrivateMessage(1);
				}else{
					AppConfig.setPrivateMessage(0);
				}
			}
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                    	// The position is read with getLayoutPosition at click time rather than
                    	// captured at bind time, so it matches where the row sits when tapped.
                    	itemClickListener.onItemClick(item, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public interface PrivacyItemClickListener {
        void onItemClick(PersonalSwitchInfoDomain messageRecord, int position);
    }

    public void setOnItemClickListener(PrivacyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
