package com.alvorix.activity.ipresenter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.ChatMessageCallback;
import app.callback.PlaybackListener;
import app.callback.ResultFlagListener;
import app.callback.UploadCallback;
import app.karaoke.store.BadWordStore;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.dialog.GuardianDialog;
import com.alvorix.adapter.GroupRoomRecommendUserAdapter;
import com.alvorix.adapter.RoomGreetingListAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.domain.GiftBannerBean;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.PublicRoomUtile;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FixLinearLayoutManager;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Presenter for a group karaoke room. It builds and reuses the chat input dialog and routes sent
 * text either to the public screen or to messagePresenter.
 */
public class GroupKRoomPresenter extends BasePresenter implements PlaybackListener, RoomAccountProvider,
		ResultFlagListener, GroupRoomRecommendUserAdapter.OnRecommendUserListener {

	public ChatRoomInfoDomain roomInfo;
	private ImageView roomBackgroundView;
	private ImageView roomCoverView;
	private boolean initialized;
	private EditText inputEdit;
	private RoomGreetingListAdapter greetingAdapter;
	private ImageView roomIconView;
	public boolean isActive;
	private RecyclerView recommendUserList;
	private UploadCallback uploadCallback;
	private GuardianDialog guardianDialog;
	AdaptiveDialog editDialog;
	/**
	 * Gift banners are held in arrival order. A LinkedList queue polls from the head.
	 */
	public Queue<GiftBannerBean> giftBannerQueue = new LinkedList<>();
	private List<String> greetings;
	public ChatRoomMessaePresenter messagePresenter;
	Activity activity;
	public String roomTitle;

	public interface GeneralPresenterInterface {
	}

	public void showChatInput(String name, int showTypeFlag, final Activity activity, final boolean publicSend,
							  final boolean hit, final boolean isPublicId, final boolean isPrivate, final ChatRoomMsgDomain msg) {

		// Input is refused with no room info. It is also refused when the chat switch is 2 and
		// adminType is 0, so admins can still type while the public screen is closed.
		if (roomInfo == null || (roomInfo.getChatInfoSwitch() == 2 && roomInfo.getAdminType() == 0)) {
			showToast(context.getString(R.string.the_current_public_screen_has_been_closed));
			return;
		}
		// If the dialog is already open, only the mention is added and nothing is rebuilt. The
		// mention goes in at the cursor, so existing text is kept.
		if (editDialog != null && editDialog.isShowing() && !TextUtils.isEmpty(name)) {
			if (hit) {
				inputEdit.setHint("@" + name);
			} else {
				int index = inputEdit.getSelectionStart();
				Editable editable = inputEdit.getText();
				editable.insert(index, "@" + name + " ");
			}
			return;
		}

		// The dialog is built once and reused, so the text typed into it stays between shows.
		if (editDialog == null) {
			editDialog = new AdaptiveDialog(context, R.style.dialog_tran);
			editDialog.setContentView(R.layout.layout_room_editmess);
			editDialog.setCanceledOnTouchOutside(true);
			editDialog.setGravity2(0);
			editDialog.setWidthRatio(0.0);
			// 设置软键盘类型
			editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		}

		// Height goes back to 80 dp on every show because the emoji panel may have left it at 287
		// dp.
		editDialog.setHeightDp(80);
		editDialog.applyWindowParams();

		editDialog.show();

		inputEdit = (EditText) editDialog
				.findViewById(R.id.private_msg_content);

		//增加@内容
		if (!TextUtils.isEmpty(name)) {
			if (hit) {
				inputEdit.setHint("@" + name);
			} else {
				int index = inputEdit.getSelectionStart();
				Editable editable = inputEdit.getText();
				editable.insert(index, "@" + name + " ");
			}
		}
		RelativeLayout rl_fansTeam = (RelativeLayout) editDialog
				.findViewById(R.id.rl_fansTeam);
		TextView tv_medal = (TextView) editDialog
				.findViewById(R.id.tv_medal);
		RelativeLayout rl_medal = (RelativeLayout) editDialog
				.findViewById(R.id.rl_medal);
		ImageView iv_team = (ImageView) editDialog
				.findViewById(R.id.iv_team);
		TextView tv_teamName = (TextView) editDialog
				.findViewById(R.id.tv_teamName);
		LinearLayout ll_danmu = (LinearLayout) editDialog
				.findViewById(R.id.ll_danmu);
		LinearLayout ll_danmu_preview = (LinearLayout) editDialog
				.findViewById(R.id.ll_danmu_preview);
		TextView tv_danmu = (TextView) editDialog
				.findViewById(R.id.tv_danmu);
		TextView tv_danmu_state = (TextView) editDialog
				.findViewById(R.id.tv_danmu_state);
		LinearLayout ll_danmuTxt = (LinearLayout) editDialog
				.findViewById(R.id.ll_danmuTxt);
		ImageView iv_head = (ImageView) editDialog
				.findViewById(R.id.iv_head);
		EmojiTextView tv_danmuTxt = (EmojiTextView) editDialog
				.findViewById(R.id.tv_danmuTxt);
		ImageView iv_danmu_switch = (ImageView) editDialog
				.findViewById(R.id.iv_danmu_switch);
		RecyclerView mRvGreetings = (RecyclerView) editDialog
				.findViewById(R.id.mRvGreetings);
		ToggleButton toggleButtonRadio = (ToggleButton) editDialog
				.findViewById(R.id.tb_radio);
		RelativeLayout rl_report = (RelativeLayout) editDialog
				.findViewById(R.id.rl_report);
		Button expressionView = (Button) editDialog
				.findViewById(R.id.expression);
		Button sendMessBut = (Button) editDialog.findViewById(R.id.send_button);
		ExpressionViewLayout expresViewLayout = (ExpressionViewLayout) editDialog
				.findViewById(R.id.expresViewLayout);

		expresViewLayout.setInputMes(inputEdit);
		expresViewLayout.setVisibility(View.GONE);
		expresViewLayout.setService(getCurrentUserId());
		expresViewLayout.loadExpressions();
		// 获取焦点
		inputEdit.setFocusable(true);
		inputEdit.setFocusableInTouchMode(true);
		inputEdit.requestFocus();
		if (hit) {
			inputEdit.setHint("@" + name);
		}

		//常用语
		mRvGreetings.setLayoutManager(new FixLinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
		greetingAdapter = new RoomGreetingListAdapter(this.activity, greetings);
		mRvGreetings.setAdapter(greetingAdapter);
		// greetings must be non-null here. The list row is hidden when there are no greetings.
		if (greetings.size() > 0) {
			mRvGreetings.setVisibility(View.VISIBLE);
		} else {
			mRvGreetings.setVisibility(View.GONE);
		}

		toggleButtonRadio.setVisibility(View.GONE);
		ll_danmu.setVisibility(View.GONE);

		//粉丝团
		UserDomain u = Sheng.getInstance().getCurrentUser();
		// The fans-team row shows only when getJoinedDaemonRemark() is above 0. The medal image is
		// used when a medal URL exists; otherwise the text label is shown.
		if (u.getJoinedDaemonRemark() > 0) {
			rl_fansTeam.setVisibility(View.VISIBLE);

			//粉丝团图标
			if (!TextUtils.isEmpty(u.getMedalIcoUrl())) {
				tv_medal.setVisibility(View.GONE);
				rl_medal.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().loadPlaceholderImage(this.activity, u.getMedalIcoUrl(), R.drawable.fans_level07, iv_team);
				tv_teamName.setText(u.getDaemonName());
			} else {
				tv_medal.setVisibility(View.VISIBLE);
				rl_medal.setVisibility(View.GONE);
			}
		} else {
			rl_fansTeam.setVisibility(View.GONE);
		}
		// The barrage preview state lives in AppConfig, so it carries over between dialogs. The
		// VIP label is hidden only when vip > 0 and vip >= getAudioVipId(). For example, vip 3
		// against a required 2 hides it, and vip 0 always shows the required level name.
		if (AppConfig.isDanmuPreviewIsOpen()) {
			if (roomInfo != null && u.getVip() > 0
					&& u.getVip() >= roomInfo.getAudioVipId()) {
				tv_danmu_state.setVisibility(View.GONE);
			} else if (roomInfo != null) {
				tv_danmu_state.setVisibility(View.VISIBLE);
				tv_danmu_state.setText(roomInfo.getAudioVipName());
			}
			ll_danmuTxt.setVisibility(View.VISIBLE);
			tv_danmu.setText(R.string.barrage_preview);
			ll_danmu_preview.setBackgroundColor(Color.parseColor("#ff3153"));
		} else {
			tv_danmu_state.setVisibility(View.GONE);
			ll_danmuTxt.setVisibility(View.GONE);
			tv_danmu.setText(R.string.open_barrage);
			ll_danmu_preview.setBackgroundColor(Color.parseColor("#80000000"));
		}
		// The avatar is requested at 50x50.
		String imgUrl = YYSCOSClient.pullSizeImagePath(this.activity, Sheng.getInstance().getCurrentUser().getProfilePath(), 50, 50);
		ImageLoader.getInstance().loadPlaceholderImage(this.activity, imgUrl,
				R.drawable.head_default_man, iv_head);

		if (toggleButtonRadio.isChecked()) {
			inputEdit.setHint(R.string._300_shells_for_a_member_only);
		} else {
			inputEdit.setHint(R.string.please_enter_chat_content);
		}
		if (isPublicId) {
			//大屏不显示投诉
			toggleButtonRadio.setVisibility(View.GONE);
			rl_report.setVisibility(View.GONE);
		} else {
			toggleButtonRadio.setVisibility(View.GONE);
			rl_report.setVisibility(View.GONE);
		}


		//密语回复给谁
		if (isPublicId) {
			if (isPrivate) {
				inputEdit.setHint("@" + msg.getNickName());
				inputEdit.setText("");
			} else {
				inputEdit.setHint("@" + context.getString(R.string.mystery_man));
				inputEdit.setText("");
			}
		}

		//举报
		rl_report.setOnClickListener(new ReportClickListener(this, msg, hit));

		//消费
		toggleButtonRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					inputEdit.setHint(R.string._300_shells_for_a_member_only);
				} else {
					inputEdit.setHint(R.string.please_enter_chat_content);
				}
			}
		});

		//粉丝团动态
		rl_fansTeam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is closed before the medal dialog opens. The host activity must be a
				// YYSGroupKRoomActivity for this cast.
				editDialog.dismiss();
				((YYSGroupKRoomActivity) GroupKRoomPresenter.this.activity).showMedalDialog();
			}
		});

		//弹幕控制
		ll_danmu_preview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This handler only opens the preview. Closing it goes through iv_danmu_switch.
				if (!AppConfig.isDanmuPreviewIsOpen()) {//显示
					MyUtils.showWithScaleAnimation(GroupKRoomPresenter.this.activity, ll_danmuTxt);
					AppConfig.setDanmuPreviewIsOpen(true);
					if (roomInfo != null && u.getVip() > 0
							&& u.getVip() >= roomInfo.getAudioVipId()) {
						tv_danmu_state.setVisibility(View.GONE);
					} else if (roomInfo != null) {
						tv_danmu_state.setVisibility(View.VISIBLE);
						tv_danmu_state.setText(roomInfo.getAudioVipName());
					}

					ll_danmuTxt.setVisibility(View.VISIBLE);
					tv_danmu.setText(R.string.barrage_preview);
					ll_danmu_preview.setBackgroundColor(Color.parseColor("#ff3153"));
				}
			}
		});
		iv_danmu_switch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (AppConfig.isDanmuPreviewIsOpen()) {
					MyUtils.animateShowThenHide(GroupKRoomPresenter.this.activity, ll_danmuTxt);
					AppConfig.setDanmuPreviewIsOpen(false);
					tv_danmu_state.setVisibility(View.GONE);
					ll_danmuTxt.setVisibility(View.GONE);
					tv_danmu.setText(R.string.open_barrage);
					ll_danmu_preview.setBackgroundColor(Color.parseColor("#80000000"));
				}
			}
		});

		inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning false leaves the IME action to its default handling. Blank text only
				// shows a toast. Text with a bad word returns with the dialog still open and the
				// text kept.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					String contString = inputEdit.getText().toString();
					if (contString.trim().length() > 0) {
						if (BadWordStore.containsBadWord(contString)) {
							return false;
						}
						if (editDialog != null) {
							editDialog.dismiss();
							if (isPublicId) { //公屏
								PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, contString, publicSend, hit, isPrivate, new ChatMessageCallback() {
									@Override
									public void onChatMessages(List<ChatRoomMessage> mList) {
										updateMiYuMessages(mList);
									}
								});
							} else {
								// Only flags 1 and 2 send from the keyboard action. Any other flag
								// sends nothing, but the input is still cleared and
								// sendFirstMessage() still runs.
								if (showTypeFlag == 1) {
									messagePresenter.sendText(contString);
								} else if (showTypeFlag == 2) {
									messagePresenter.sendText(contString);
								}
							}
							// The input is cleared only after a send attempt, so a rejected
							// message stays editable.
							inputEdit.setText("");
							sendFirstMessage();
						}
					} else {
						showToast(context.getString(R.string.say_something));
					}
				}
				return false;
			}
		});

		inputEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// The barrage preview mirrors the input on each keystroke.
				tv_danmuTxt.setEmojiText(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		inputEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the input collapses the emoji panel and returns to the 80 dp keyboard
				// height.
				editDialog.setHeightDp(80);
				editDialog.applyWindowParams();
				expresViewLayout.setVisibility(View.GONE);
			}
		});

		expressionView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The keyboard is hidden before the window grows to 287 dp for the emoji panel, so
				// the panel takes the keyboard's space.
				if (!expresViewLayout.isShown()) {
					MyUtils.hideSoftInput(context, inputEdit);
					editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
					editDialog.setHeightDp(287);
					editDialog.applyWindowParams();
					expresViewLayout.setVisibility(View.VISIBLE);
				}

			}
		});


		sendMessBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// On the public screen the dialog closes before the text is checked. Blank or
				// bad-word text therefore closes it without sending. The input is not cleared
				// here, so the text is still there on the next open.
				if (isPublicId) { //公屏
					if (editDialog != null) {
						editDialog.dismiss();
						String contString = inputEdit.getText().toString();
						if (contString.trim().length() > 0) {
							if (BadWordStore.containsBadWord(contString)) {
								return;
							}
							PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, contString,
									publicSend, hit, isPrivate, new ChatMessageCallback() {
										@Override
										public void onChatMessages(List<ChatRoomMessage> mList) {
											updateMiYuMessages(mList);
										}
									});
						} else {
							showToast(context.getString(R.string.say_something));
						}
					}
				} else {
					// Off the public screen the text is checked before the dialog closes. Flags 1,
					// 2 and 4 send.
					String contString = inputEdit.getText().toString();
					if (contString.trim().length() > 0) {
						if (BadWordStore.containsBadWord(contString)) return;
						if (editDialog != null) {
							editDialog.dismiss();
							if (isPublicId) { //公屏
								PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, contString,
										publicSend, hit, isPrivate, new ChatMessageCallback() {
											@Override
											public void onChatMessages(List<ChatRoomMessage> mList) {
												updateMiYuMessages(mList);
											}
										});
							} else {
								if (showTypeFlag == 1) {
									messagePresenter.sendText(contString);
								} else if (showTypeFlag == 2) {
									messagePresenter.sendText(contString);
								} else if (showTypeFlag == 4) {
									messagePresenter.sendText(contString);
								}

							}
							inputEdit.setText("");
							sendFirstMessage();
						}
					} else {
						showToast(context.getString(R.string.say_something));
					}
				}
			}
		});

		// Tapping a greeting sends it at once and leaves the typed input as it is. Empty content
		// is ignored.
		greetingAdapter.setOnItemClickListener(new RoomGreetingListAdapter.GreetingClickListener() {
			@Override
			public void onItemClick(String content, int position) {
				if (!TextUtils.isEmpty(content)) {
					if (isPublicId) { //公屏
						if (editDialog != null) {
							editDialog.dismiss();
							PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, content,
									publicSend, hit, isPrivate, new ChatMessageCallback() {
										@Override
										public void onChatMessages(List<ChatRoomMessage> mList) {
											updateMiYuMessages(mList);
										}
									});
						}
					} else {
						if (editDialog != null) {
							editDialog.dismiss();
							if (isPublicId) { //公屏
								PublicRoomUtile.getInstance().sendText(GroupKRoomPresenter.this.activity, content,
										publicSend, hit, isPrivate, new ChatMessageCallback() {
											@Override
											public void onChatMessages(List<ChatRoomMessage> mList) {
												updateMiYuMessages(mList);
											}
										});
							} else {
								// Flag 3 sends plain text. Every other flag, including ones not
								// listed, goes through sendText().
								if (showTypeFlag == 1) {
									messagePresenter.sendText(content);
								} else if (showTypeFlag == 2) {
									messagePresenter.sendText(content);
								} else if (showTypeFlag == 3) {
									messagePresenter.sendPlainText(content);
								} else {
									messagePresenter.sendText(content);
								}
							}
							sendFirstMessage();
						}
					}
				}
			}
		});

	}

}
