/*
 * Shows a bottom-sheet dialog listing the comments and likes of one target id, lets the user post
 * text or press-and-hold voice comments, and plays the audio attached to comment rows. The
 * constructor configures the window, binds views, attaches listeners and opens the comments tab,
 * which builds the adapter and fetches the first page; it then sets up the recorder and fetches
 * the target's counts. The offset and tabIndex fields drive paging for both tabs. replyId decides
 * whether a new comment is a reply. playingId, playing and audioPrepared keep the single
 * MediaPlayer and the adapter's play icons in step. A voice comment runs from the touch handler
 * through stopRecording, uploadAudio and the upload callback to loadBoardEntries, then reloads the
 * first page.
 */
package com.alvorix.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.adapter.GiveLikeListAdapter;
import com.alvorix.adapter.GraphicCommentAdapter;
import com.alvorix.domain.GraphicCommentDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicPraiseDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.COSUploadListener;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.SoftKeyboardWatcher;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FullyLinearLayoutManager;
import com.alvorix.widget.RecordingDialog;
import com.alvorix.widget.ReportDialog;
import com.alvorix.widget.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import api.GraphicRepository;

import app.callback.DataCallback;

import app.event.MessageSender;

import h3.KtvRecorder;

import app.widget.RefreshListenerAdapter;

import app.karaoke.store.BadWordStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every tappable control registered in setListeners routes to onClick below, which switches on the
 * view id. Context is cast to Activity in several places, so the dialog must be created with an
 * Activity.
 */
public class CommentDialog extends AdaptiveDialog implements View.OnClickListener {

    private TextView tvCommentSelect;
    private GraphicCommentAdapter commentAdapter;

    private TextView tvPraiseSelect;
    private GiveLikeListAdapter praiseAdapter;
    private RecyclerView recyclerView;
    /**
     * Rows for each tab, only ever cleared and appended to in place; the loaders call
     * notifyDataSetChanged on the matching adapter after each change.
     */
    private List<GraphicPraiseDomain> praises = new ArrayList<>();
    private List<GraphicCommentDomain> comments = new ArrayList<>();
    private GraphicDomain graphicDomain;
    /**
     * Start index sent with each page request; when it is 0 the loader callbacks clear their list
     * before appending, so a first page replaces rather than extends.
     */
    private int offset = 0;
    /**
     * 0 selects comments and 1 selects likes; refresh and load-more use it to choose which loader
     * to call.
     */
    private int tabIndex = 0;
    private TwinklingRefreshLayout refreshLayout;
    private int commentCount;
    private LinearLayout llKeyBoard;
    private Button btnSend;
    private EditText commentInput;
    private Button btnExpression;
    private List<String> badWordList = new ArrayList<>();
    private Long targetId;
    /**
     * Comment being replied to, with 0 for a top-level comment; set by tapping a comment or reply
     * row, cleared when the keyboard hides, and passed to loadBoardEntries.
     */
    private long replyId = 0;
    private String commentContent;
    private Context context;
    private ImageButton ibtAudio;
    private TextView tvVoiceSend;
    /**
     * Updated by the recorder's length listener and reset before each take; stopRecording treats a
     * value of 0 or less as too short.
     */
    private long recordLength;
    private KtvRecorder ktvRecorder;
    private String audioPath;
    private boolean recording = false;
    /**
     * Id of the comment whose audio is loaded in mediaPlayer; the voice click handlers compare
     * against it to choose between toggling the current clip and loading a new one.
     */
    private long playingId = -100;
    private String uploadedUrl;
    private long audioDuration;
    /**
     * False from the moment a new source is set until onPrepared fires; togglePlayback refuses to
     * act while it is false.
     */
    private boolean audioPrepared = false;
    private RecordingDialog recordingDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Reported to the adapter through isPlaying so rows can draw their play state.
     */
    private boolean playing = false;

    /**
     * The call order matters: views must be bound before setListeners and switchTab dereference
     * them, and switchTab creates commentAdapter before any loadComments callback calls
     * notifyDataSetChanged on it.
     */
    public CommentDialog(Context context, Long targetId) {
        super(context, R.style.send_gift_dialog);
        setContentView(R.layout.item_video_comment);
        this.context = context;
        this.targetId = targetId;
        badWordList = Sheng.getInstance().getBadWordLists();

        getWindow().setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);
        setWidthDp(-1.0F);
        setHeightDp(400.0F);
        applyWindowParams();

        bindViews();
        setListeners();
        switchTab(tabIndex);
        initRecorder();
        loadTargetInfo();
    }

    private void bindViews() {
        tvCommentSelect = (TextView) findViewById(R.id.tv_comment_select);
        tvPraiseSelect = (TextView) findViewById(R.id.tv_praise_select);
        recyclerView = (RecyclerView) findViewById(R.id.rv_comment);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.iv_refresh);
        llKeyBoard = (LinearLayout) findViewById(R.id.ll_keyBoard);
        btnSend = (Button) findViewById(R.id.send_button);
        commentInput = (EditText) findViewById(R.id.private_msg_content);
        btnExpression = (Button) findViewById(R.id.expression);

        ibtAudio = (ImageButton) findView(R.id.ibt_audio);
        tvVoiceSend = (TextView) findView(R.id.tv_voiceSend);
        // One recording dialog is created here and reused for every press of the voice button.
        recordingDialog = new RecordingDialog(context);

        commentInput.requestFocus();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListeners() {
        tvPraiseSelect.setOnClickListener(this);
        tvCommentSelect.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        commentInput.setOnClickListener(this);
        ibtAudio.setOnClickListener(this);
        btnExpression.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from offset 0, and the callback then replaces the
                // whole list with the first page.
                offset = 0;
                if (tabIndex == 0) {
                    loadComments();
                } else {
                    loadPraises();
                }

            }

            // Load-more continues after the rows already held. With 20 comments loaded, offset
            // becomes 20 and the next page of 10 is appended.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Computes the offset for the active tab from the rows already held.
                offset = tabIndex == 0 ? comments.size() : praises.size();
                if (tabIndex == 0) {
                    loadComments();
                } else {
                    loadPraises();
                }
            }
        });

        // Keyboard visibility is watched on the host Activity's window.
        SoftKeyboardWatcher.attach((Activity) context, new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int scrollHeight) {
                // Hiding the keyboard abandons a pending reply, so the hint goes back to the
                // default and the next send is a top-level comment.
                commentInput.setHint(getString2(R.string.text_reply));
                replyId = 0;
            }

            @Override
            public void onKeyboardShown(int height) {

            }
        });

        // Press-and-hold voice input: pressing starts a take, dragging above the button switches
        // the overlay to its cancel state, and releasing either discards or sends the take.
        tvVoiceSend.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        recordingDialog.showRecording();
                        recordingDialog.showMoveState();
                        tvVoiceSend.setPressed(true);
                        tvVoiceSend.setText(getString2(R.string.voice_over_talk));
                        tvVoiceSend.setBackgroundResource(R.drawable.bg_voice_color_select);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Touch coordinates are relative to the button, so a negative y means the
                        // finger has moved above its top edge.
                        if (motionEvent.getY() < 0) {
                            recordingDialog.showCancelState();
                            tvVoiceSend.setText(getString2(R.string.voice_over_off));
                            tvVoiceSend.setBackgroundResource(R.drawable.bg_voice_color_select);
                        } else {
                            recordingDialog.showMoveState();
                            tvVoiceSend.setText(getString2(R.string.voice_over_talk));
                            tvVoiceSend.setBackgroundResource(R.drawable.bg_voice_color_select);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Releasing above the button discards the take through resetRecorder;
                        // releasing on or below it hands the take to stopRecording for upload.
                        if (motionEvent.getY() < 0) {
                            resetRecorder();
                        } else {
                            stopRecording();
                        }
                        recordingDialog.dismissRecording();
                        tvVoiceSend.setPressed(false);
                        tvVoiceSend.setText(getString2(R.string.voice_press_talk));
                        tvVoiceSend.setBackgroundResource(R.drawable.bg_voice_color);
                        break;
                }
                // Consuming every event keeps MOVE and UP arriving at this listener after DOWN.
                return true;
            }
        });
    }

    private void initRecorder() {
        ktvRecorder = KtvRecorder.newInstance();
        // Keeps recordLength current while recording, which stopRecording relies on to reject
        // empty takes.
        ktvRecorder.setRecordLengthDelegate(new KtvRecorder.RecordLengthListener() {
            @Override
            public void onRecordLength(long length) {
                recordLength = length;
            }
        });
    }

    /**
     * Resets paging and both lists, rebuilds the adapter for the chosen tab, fetches its first
     * page and restyles the two headers. The input row is visible only on the comments tab.
     */
    private void switchTab(int selectId) {
        switch (selectId) {
            case 0:
                offset = 0;
                clearLists();
                initCommentList();
                loadComments();
                tvCommentSelect.setBackground(context.getResources().getDrawable(R.drawable.video_comment_select));
                tvCommentSelect.setTextColor(context.getResources().getColor(R.color.red2));
                tvPraiseSelect.setBackground(null);
                tvPraiseSelect.setTextColor(context.getResources().getColor(R.color.video_follow_color));
                llKeyBoard.setVisibility(View.VISIBLE);
                break;
            case 1:
                offset = 0;
                clearLists();
                initPraiseList();
                loadPraises();
                tvPraiseSelect.setBackground(context.getResources().getDrawable(R.drawable.video_comment_select));
                tvPraiseSelect.setTextColor(context.getResources().getColor(R.color.red2));
                tvCommentSelect.setTextColor(context.getResources().getColor(R.color.video_follow_color));
                tvCommentSelect.setBackground(null);

                llKeyBoard.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A fresh adapter and layout manager are attached on every switch to the likes tab; tapping a
     * liker's head opens their user zone with their ssId as the extra.
     */
    public void initPraiseList() {
        if (praiseAdapter != null) {
            praiseAdapter = null;
        }
        praiseAdapter = new GiveLikeListAdapter((Activity) context, praises);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(praiseAdapter);
        praiseAdapter.setOnHeadClickListener(new GiveLikeListAdapter.OnPraiseClickListener() {
            @Override
            public void onItemClick(GraphicPraiseDomain graphicPraiseDomain, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", graphicPraiseDomain.getSsId());
                ((Activity) context).startActivity(intent);
            }
        });
    }

    private void loadTargetInfo() {
        // Errors are ignored, so the tab labels keep their layout text until a detail arrives.
        GraphicRepository.getInstance().loadBoardDetail(targetId, new DataCallback<GraphicDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(GraphicDomain graphicDomain) {
                if (graphicDomain != null) {
                    CommentDialog.this.graphicDomain = graphicDomain;
                    // Each label is its fixed prefix followed by the count, for example a prefix
                    // plus 12 for twelve comments.
                    tvCommentSelect.setText("评论" + CommentDialog.this.graphicDomain.getCommentNum());
                    tvPraiseSelect.setText("点赞" + CommentDialog.this.graphicDomain.getPointNum());
                }
            }
        });
    }

    private void loadPraises() {
        // Requests up to 10 likes starting at offset.
        GraphicRepository.getInstance().loadBoardStatus(targetId, offset, 10, new DataCallback<List<GraphicPraiseDomain>>() {
            @Override
            public void onError(Exception e) {
                finishRefresh();
            }

            @Override
            public void onSuccess(List<GraphicPraiseDomain> graphicPraiseDomains) {
                // A null page leaves the rows untouched, but the refresh indicator is still ended
                // and the adapter still notified.
                if (null != graphicPraiseDomains && graphicPraiseDomains.size() >= 0) {
                    if (offset == 0) {
                        praises.clear();
                    }
                    praises.addAll(graphicPraiseDomains);
                }
                finishRefresh();
                praiseAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadComments() {
        // Requests up to 10 comments starting at offset; success and error both end the refresh
        // indicator.
        GraphicRepository.getInstance().loadBoardVotes(targetId, offset, 10, new DataCallback<List<GraphicCommentDomain>>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                finishRefresh();
            }

            @Override
            public void onSuccess(List<GraphicCommentDomain> graphicCommentDomains) {
                DialogUtils.hideToast();
                // A null or empty page changes nothing, even when offset is 0, so the rows already
                // shown stay in place.
                if (null != graphicCommentDomains && graphicCommentDomains.size() > 0) {
                    if (offset == 0) {
                        comments.clear();
                    }
                    comments.addAll(graphicCommentDomains);
                }
                finishRefresh();
                commentAdapter.notifyDataSetChanged();
            }
        });
    }

    private void startRecording() {
        // While the user is in a chat room, recording is refused with an acknowledge-only dialog.
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(context, getString2(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        MessageSender.postEvent8006();
        // Clears the length and path left from any earlier take before the recorder starts.
        recordLength = 0;
        audioPath = "";
        ktvRecorder.start4();
        recording = true;
    }

    private void stopRecording() {
        // The file path is read back from the recorder when the finger is released.
        audioPath = ktvRecorder.getMp3FilePath();
        recording = false;
        if (recordLength <= 0) {
            showToastMessage("语音太短哦，请重新发送！");
            recordLength = 0;
            audioPath = "";
        } else {
            // Length is divided by 1000 and rounded, so 2600 becomes 3 and 400 becomes 0;
            // uploadAudio sends nothing for a result of 0.
            uploadAudio(replyId, audioPath, Math.round(recordLength / 1000F));
        }
    }

    /**
     * Calls getMp3FilePath as stopRecording does but discards the path, and clears the length and
     * path so the take is never uploaded.
     */
    private void resetRecorder() {
        ktvRecorder.getMp3FilePath();
        recording = false;
        recordLength = 0;
        audioPath = "";
    }

    private void uploadAudio(long log_id, String url, long dura) {
        // Nothing happens unless there is a file path and a duration above zero.
        if (!TextUtils.isEmpty(url) && dura > 0) {
            YYSCOSClient.getInstance().uploadAudio(url, new COSUploadListener() {
                @Override
                public void onProgress(long progress, long max) {

                }

                @Override
                public void upLoadSuccess(String cosUrl) {
                    // An empty storage URL ends the flow silently with no comment posted.
                    if (TextUtils.isEmpty(cosUrl)) return;
                    uploadedUrl = cosUrl;
                    audioDuration = dura;

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The reply target is read from the replyId field at the moment the
                            // upload finishes; the text is empty and the uploaded URL and duration
                            // are sent instead.
                            GraphicRepository.getInstance().loadBoardEntries(replyId, targetId, uploadedUrl, "", audioDuration, 2, new DataCallback<Long>() {
                                @Override
                                public void onError(Exception e) {
                                    showToastMessage("评论好像有点问题");
                                }

                                @Override
                                public void onSuccess(Long comment_id) {
                                    showToastMessage("评论成功!");
                                    if (graphicDomain != null) {
                                        // The count is bumped locally rather than fetched again,
                                        // so 12 becomes 13 on the label.
                                        commentCount = graphicDomain.getCommentNum() + 1;
                                        graphicDomain.setCommentNum(commentCount);
                                        tvCommentSelect.setText("评论" + graphicDomain.getCommentNum());
                                    }
                                    MyUtils.hideSoftInput(context, commentInput);
                                    // Recording happens while the voice button is shown, so this
                                    // flips the row back to text input.
                                    toggleInputMode();
                                    // Offset 0 makes the reload replace the rows with a fresh
                                    // first page that includes the new comment.
                                    offset = 0;
                                    loadComments();
                                    MessageEvent messageEvent = new MessageEvent(2022);
                                    EventBus.getDefault().post(messageEvent);
                                }
                            });
                        }
                    });
                }

                @Override
                public void upLoadFailed(String error) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToastMessage("评论好像有点问题");
                        }
                    });
                }

                @Override
                public void fileCannotRead() {

                }
            });
        }
    }

    /**
     * Empties both row lists in place; adapters are notified later by the loaders.
     */
    public void clearLists() {
        praises.clear();
        comments.clear();
    }

    public void postComment(String commentContent, long log_id) {
        // Sends the text stored in the commentContent field by the send handler, with an empty
        // audio URL and duration 0.
        GraphicRepository.getInstance().loadBoardEntries(log_id, targetId, "", this.commentContent, 0, 2, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToastMessage("评论好像有点问题");
            }

            @Override
            public void onSuccess(Long comment_id) {
                showToastMessage("评论成功!");
                // The input is cleared only after the server accepts the comment, so a failure
                // leaves the text for another try.
                commentInput.setText("");
                MyUtils.hideSoftInput(context, commentInput);
                if (graphicDomain != null) {
                    commentCount = graphicDomain.getCommentNum() + 1;
                    graphicDomain.setCommentNum(commentCount);
                    tvCommentSelect.setText("评论" + graphicDomain.getCommentNum());
                }
                offset = 0;
                loadComments();

                MessageEvent messageEvent = new MessageEvent(2031);
                EventBus.getDefault().post(messageEvent);
            }
        });
    }

    // Ends whichever of pull-to-refresh or load-more is currently running
    public void finishRefresh() {
        // Both loaders call this on success and on error, so whichever indicator was running is
        // always ended.
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    /**
     * Loads a clip into the one shared MediaPlayer and starts it once prepared; the player is
     * created on first use and reused afterwards.
     */
    private void playAudio(String audioUrl) {
        if (TextUtils.isEmpty(audioUrl)) return;

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        audioPrepared = false;
        try {
            // Stopping and resetting returns the player to its idle state so a new data source can
            // be set.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The URL is routed through the proxy cache server and the player reads the proxied
            // address.
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(audioUrl);
            mediaPlayer.setDataSource(proxyUrl);
            mediaPlayer.prepareAsync();//准备播放,prepareAsync是异步进行的，所以直接进行播放会出错

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    audioPrepared = true;
                    // togglePlayback starts the clip here because the freshly reset player is not
                    // playing.
                    togglePlayback();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // When a clip ends, the flag is cleared and the rows redrawn so the play icon
                    // resets.
                    playing = false;
                    commentAdapter.notifyDataSetChanged();
                }
            });
        } catch (IOException e) {
            // Failures are only printed; audioPrepared stays false, so a later toggle shows the
            // not-ready toast.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void pausePlayback() {
        // Only acts if the player is actually playing, so calling it with nothing loaded or
        // already paused does nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playing = false;
            commentAdapter.notifyDataSetChanged();
            MessageEvent messageEvent = new MessageEvent(2009);
            EventBus.getDefault().post(messageEvent);
        }

    }


    /**
     * Flips the prepared player between playing and paused, updating the flag, redrawing the rows
     * and posting a matching event for each direction.
     */
    private void togglePlayback() {
        if (mediaPlayer != null && audioPrepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playing = false;
                commentAdapter.notifyDataSetChanged();
                MessageEvent messageEvent = new MessageEvent(2009);
                EventBus.getDefault().post(messageEvent);
            } else {
                mediaPlayer.start();
                playing = true;
                commentAdapter.notifyDataSetChanged();
                MessageEvent messageEvent = new MessageEvent(2008);
                EventBus.getDefault().post(messageEvent);
            }

        } else {
            showToastMessage("音频还没准备好噢");
        }

    }

    public void setPlayingId(long playingId) {
        this.playingId = playingId;
    }

    /**
     * 初始化评论adapter
     */
    public void initCommentList() {
        if (commentAdapter != null) {
            commentAdapter = null;
        }
        commentAdapter = new GraphicCommentAdapter((Activity) context, comments);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(commentAdapter);
        // The adapter reports row taps here and queries isPlaying and getPlayingCommentId to draw
        // play state.
        commentAdapter.setOnItemClickListener(new GraphicCommentAdapter.CommentActionListener() {

            @Override
            public void onCommentClick(GraphicCommentDomain graphicCommentDomain, int position) {
                commentInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
                // Replying to a top-level comment targets its own comment id.
                replyId = graphicCommentDomain.getCommentId();
                commentInput.setHint("回复" + graphicCommentDomain.getNickName());
            }

            @Override
            public void onReportClick(GraphicCommentDomain graphicCommentDomain, int position) {
                // Opens a report dialog for the comment.
                new ReportDialog(context, graphicCommentDomain.getCommentId(), 3, graphicCommentDomain.getNickName(), "").show();
            }

            @Override
            public void onReplyVoiceClick(GraphicCommentDomain graphicCommentDomain, int position) {
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(context, getString2(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                MessageSender.postEvent8006();
                // Reply audio is keyed by the reply's comment id. With playingId 5, tapping reply
                // 5 pauses or resumes it; tapping reply 7 pauses 5, records 7 and loads its audio.
                if (playingId == graphicCommentDomain.getReplyCommentId()) {
                    setPlayingId(graphicCommentDomain.getReplyCommentId());
                    togglePlayback();
                } else {
                    pausePlayback();
                    setPlayingId(graphicCommentDomain.getReplyCommentId());
                    playAudio(graphicCommentDomain.getReplyAudioUrl());
                }
            }

            @Override
            public void onAvatarClick(GraphicCommentDomain graphicCommentDomain, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", graphicCommentDomain.getSsId());
                context.startActivity(intent);
            }

            @Override
            public void onReplyClick(GraphicCommentDomain graphicCommentDomain, int position) {
                commentInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
                // Replying to a reply targets the reply's comment id rather than the parent's.
                replyId = graphicCommentDomain.getReplyCommentId();
                commentInput.setHint("回复" + graphicCommentDomain.getReplyNickName());
            }

            @Override
            public boolean isPlaying() {
                return playing;
            }

            @Override
            public void onVoiceClick(GraphicCommentDomain graphicCommentDomain, int position) {
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(context, getString2(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                MessageSender.postEvent8006();
                // Same rule as for replies, keyed by the comment's own id: a repeat tap toggles
                // and a new comment loads its audio.
                if (playingId == graphicCommentDomain.getCommentId()) {
                    setPlayingId(graphicCommentDomain.getCommentId());
                    togglePlayback();
                } else {
                    pausePlayback();
                    setPlayingId(graphicCommentDomain.getCommentId());
                    playAudio(graphicCommentDomain.getAudioUrl());
                }
            }

            @Override
            public void onReplyAvatarClick(GraphicCommentDomain graphicCommentDomain, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", graphicCommentDomain.getReplySsId());
                context.startActivity(intent);
            }

            @Override
            public long getPlayingCommentId() {
                return playingId;
            }
        });
    }

    public void toggleInputMode() {
        // Swaps between the text field and the hold-to-talk button; switching to voice also hides
        // the keyboard, and the icon always shows the mode the button would switch to.
        if (commentInput.getVisibility() == View.GONE) {
            commentInput.setVisibility(View.VISIBLE);
            tvVoiceSend.setVisibility(View.GONE);
            ibtAudio.setBackgroundResource(R.drawable.chat_setmode_voice_btn);
        } else {
            commentInput.setVisibility(View.GONE);
            tvVoiceSend.setVisibility(View.VISIBLE);
            MyUtils.hideSoftInput(context, commentInput);
            ibtAudio.setBackgroundResource(R.drawable.chat_setmode_keyboard_btn);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_select:
                tabIndex = 0;
                switchTab(tabIndex);
                break;
            case R.id.tv_praise_select:
                tabIndex = 1;
                switchTab(tabIndex);
                loadPraises();
                break;
            case R.id.send_button:
                // Text is sent only after three checks: it must be non-empty, free of words
                // flagged by BadWordStore, and free of the gift phrase. Text made only of spaces
                // skips the two filters and is still sent.
                commentContent = commentInput.getText().toString();
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtil.showToast("说点什么吧~");
                    return;
                }
                if (commentContent.trim().length() > 0) {
                    // A match returns silently, with no toast.
                    if (BadWordStore.containsBadWord(commentContent)) {
                        return;
                    }

                    /** 礼物过滤 **/
                    if (commentContent.contains("赠送了")) {
                        showToastMessage("涉及到关键字，不允许发这样的评论!");
                        return;
                    }

                }
                // The text goes through the commentContent field just set above, and the current
                // replyId decides whether it is posted as a reply.
                postComment(null, replyId);
                break;
            case R.id.ibt_audio:
                toggleInputMode();
                break;
        }
    }

}
