/*
 * Callbacks a chat screen implements so a presenter can drive it: the message adapter and its
 * list, input clearing, scrolling, refresh and playback state, and saving greeting records.
 */
package com.alvorix.activity.ipresenter;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alvorix.adapter.ChatMsgListAdapter;

public interface ChatView {

	void showEmpty();

	void onRecordStart();

	boolean hasMessages();

	void setMsgAdapter(ChatMsgListAdapter adapter);

	void notifyDataChanged();

	void clearInput();

	void addMessage(int index, IMMessage message);

	void scrollTo(int index);

	void scrollToBottom();

	void setRefreshing(boolean refreshing);

	void bindViewHolder(ChatMsgListAdapter.ChatItemViewHolder holder);
	void setPlaying(Boolean isplaying);

	void saveGreetRecord(int type);
}
