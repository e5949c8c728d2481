/*
 * Shows the current user's greetings and lets them play, delete and add them. loadGreetings
 * fetches the list and puts every type-1 item into the RecyclerView. The last item of any other
 * type becomes the single voice row, and its URL and id are kept in voicePath and currentGreeting.
 * Voice playback uses one MediaPlayer, created on the first tap and prepared asynchronously.
 * onPrepared starts the audio and a ticker that counts the duration label down once per second
 * while playing. Deletes call the API and then reload the whole list, new text greetings go
 * through the lazy dialog to uploadVoice, and onDestroy cancels the ticker and releases the
 * player.
 */
package com.alvorix.activity

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.DataCallback
import api.AppApiClient
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.dialog.SayHelloDialog
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.SayHelloContentItemBinding
import com.alvorix.domain.SSUserGreetingModel
import com.alvorix.utils.MyUtils
import com.alvorix.utils.ProxyCacheManager
import com.alvorix.widget.ToastUtil
import pl.droidsonroids.gif.GifImageView
import pl.droidsonroids.gif.GifDrawable
import java.io.IOException

class YYSSayHelloWordActivity : YYSBaseActivity(), View.OnClickListener {

    /**
     * Reads sayHelloContents directly, so it must be notified after every change to that list.
     */
    private lateinit var contentAdapter: ViewBindingAdapter<SayHelloContentItemBinding>

    /**
     * Seconds shown on the voice label: set to the player's duration in whole seconds, then
     * lowered by durationTicker.
     */
    private var audioDuration = 0
    /**
     * Created only on the first playVoice call, so any other access must be guarded by
     * hasMediaPlayer, as onDestroy does.
     */
    private lateinit var mMediaPlayer: MediaPlayer
    /**
     * Voice greeting from the most recent non-empty load; its id is what the standalone delete
     * button sends.
     */
    private var currentGreeting: SSUserGreetingModel? = null
    /**
     * Full URL of the voice greeting; playVoice returns early while it is still empty.
     */
    private var voicePath: String = ""
    /**
     * Set by onPrepared and cleared by playVoice and onError; the voice-row click uses it to
     * choose between pause/resume and a fresh load.
     */
    private var isPrepared = false

    /**
     * Bound to the looper of the thread that constructs the activity and used only to schedule
     * durationTicker.
     */
    private val handler = Handler()
    /**
     * Built on the first confirm tap; text entered in the dialog is passed to uploadVoice.
     */
    private val editDialog: SayHelloDialog by lazy {
        SayHelloDialog(mContext) { content ->
            uploadVoice(content)
        }
    }
    private val sayHelloContents = ArrayList<SSUserGreetingModel>()

    /**
     * onPrepared and resume post this right after starting playback, so the first run decrements
     * at once. For 7 seconds the label shows 6'', then 5'' one second later, and so on. It stops
     * rescheduling itself as soon as the player is not playing.
     */
    private val durationTicker = object : Runnable {
        override fun run() {
            if (mMediaPlayer.isPlaying) {
                audioDuration--
                if (audioDuration < 0) audioDuration = 0
                findViewById<TextView>(R.id.tv_skill_voice_length).text = "${audioDuration}''"
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_say_hello_word)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
        // Views and the adapter must exist before loading, because the load callback notifies
        // contentAdapter.
        initViews()
        loadGreetings()
    }

    private fun onDeleteClick(view: View) {
        // Sends the voice greeting's id and reloads the list on success; errors are ignored.
        AppApiClient.getInstance().fetchTaskCount(currentGreeting!!.id, object : DataCallback<Int?> {
            override fun onSuccess(uiPath: Int?) {
                loadGreetings()
            }

            override fun onError(throwable: Exception?) {

            }
        })
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_voice).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.record_voice).setOnClickListener(this)

        contentAdapter = object: ViewBindingAdapter<SayHelloContentItemBinding>() {
            override fun getItemCount(): Int { return sayHelloContents.size }
            override fun onBindViewHolder(holder: BaseViewHolder<SayHelloContentItemBinding>, position: Int) {
                val greeting = sayHelloContents[position]
                // Rows are numbered from 1, so position 0 shows 打招呼1.
                holder.binding.sayHelloContentItemTitle.text = "打招呼${position + 1}: "
                holder.binding.sayHelloContentItemContent.text = greeting.content
                // Each row's delete sends that row's id and then reloads the whole list; failures
                // leave the list unchanged.
                holder.binding.deleteBtn.setOnClickListener {
                    AppApiClient.getInstance().fetchTaskCount(greeting.id, object : DataCallback<Int?> {
                        override fun onSuccess(uiPath: Int?) {
                            loadGreetings()
                        }
                        override fun onError(throwable: Exception?) {

                        }
                    })
                }
                // The status label is visible only when checkType is 0; the voice row applies the
                // same rule.
                holder.binding.sayHelloContentItemStatus.visibility = if(greeting.checkType == 0) View.VISIBLE else View.GONE
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rvView)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = contentAdapter
        findViewById<FrameLayout>(R.id.deleteBtn).setOnClickListener { onDeleteClick(it) }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.record_voice -> {
                val intent = Intent(this, YYSUserSayHelloVoiceActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_confirm -> {
                if (!editDialog.isShowing) {
                    editDialog.show()
                }
            }
            R.id.rl_voice -> {
                // Pause or resume applies only to a prepared player. With no player, a pending
                // prepare or a failed one, the voice is loaded again from voicePath.
                if (hasMediaPlayer() && isPrepared) {
                    togglePlayback()
                } else {
                    playVoice(voicePath)
                }
            }
        }
    }

    private fun loadGreetings() {
        val uid = Sheng.getInstance().getCurrentUser().getSsId()
        AppApiClient.getInstance().loadGreetings(uid, object : DataCallback<List<SSUserGreetingModel>> {
            override fun onSuccess(greetingList: List<SSUserGreetingModel>?) {
                // The voice row is hidden first and shown again only if a non-type-1 greeting
                // arrives, so a deleted voice greeting disappears after reload.
                findViewById<LinearLayout>(R.id.voiceLl).visibility = View.GONE
                // Cleared before refilling; on a null or empty result the list stays empty and the
                // notify below removes all rows.
                sayHelloContents.clear()
                if (greetingList != null && greetingList.isNotEmpty()) {
                    // If several non-type-1 greetings arrive, the last one sets voicePath, the
                    // label and currentGreeting.
                    currentGreeting = null
                    for (i in greetingList.indices) {
                        // type 1 is a text greeting, anything else is the voice greeting
                        when (greetingList[i].type) {
                            1 -> {
                                sayHelloContents.add(greetingList[i])
                            }
                            else -> {
                                findViewById<LinearLayout>(R.id.voiceLl).visibility = View.VISIBLE
                                voicePath = MyUtils.getFullUrl(greetingList[i].content)
                                findViewById<TextView>(R.id.tv_skill_voice_length).text = "${greetingList[i].audioTime}''"
                                val gifDrawable: GifDrawable = (findViewById<GifImageView>(R.id.iv_playing_voice).drawable) as GifDrawable
                                gifDrawable.stop()
                                currentGreeting = greetingList[i]
                                if (greetingList[i].checkType == 0) {
                                    findViewById<TextView>(R.id.say_hello_content_item_status).visibility = View.VISIBLE
                                } else {
                                    findViewById<TextView>(R.id.say_hello_content_item_status).visibility = View.GONE
                                }
                            }
                        }
                    }
                    contentAdapter.notifyDataSetChanged()
                    // Counts text and voice greetings together. For example, 4 text plus 1 voice
                    // gives 5, which hides the add button.
                    if (greetingList.size >= 5) {
                        findViewById<LinearLayout>(R.id.tv_confirm).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.tv_confirm).visibility = View.VISIBLE
                    }
                } else {
                    contentAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(throwable: Exception?) {

            }
        })
    }

    private fun hasMediaPlayer(): Boolean = ::mMediaPlayer.isInitialized

    private fun playVoice(localpath: String?) {
        if (TextUtils.isEmpty(localpath)) return
        // One player is reused for every later load.
        if (!hasMediaPlayer()) mMediaPlayer = MediaPlayer()
        isPrepared = false
        try {
            // Returns a reused player to the idle state so a new data source can be set.
            mMediaPlayer.stop()
            mMediaPlayer.reset()
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            val proxy = ProxyCacheManager.getHttpProxyCacheServer()
            // Playback uses the URL returned by the proxy cache server instead of the remote
            // address.
            val proxyUrl = proxy.getProxyUrl(localpath)
            mMediaPlayer.setDataSource(proxyUrl)
            mMediaPlayer.setOnPreparedListener { onPrepared(it) }
            mMediaPlayer.setOnCompletionListener { onCompletion(it) }
            mMediaPlayer.setOnErrorListener { mp, what, extra -> onError(mp, what, extra) }
            mMediaPlayer.setOnBufferingUpdateListener { mp, percent -> onBufferingUpdate(mp, percent) }
            // Returns before playback starts; onPrepared starts the audio.
            mMediaPlayer.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
            showToast("播放失败~")
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("播放失败~")
        }
    }

    private fun onBufferingUpdate(p0: MediaPlayer, p1: Int) {}

    /**
     * Returning false tells MediaPlayer the error was not handled, so it also calls the completion
     * listener, which resets the icon and the label.
     */
    private fun onError(p0: MediaPlayer, what: Int, extra: Int): Boolean {
        isPrepared = false
        showToast("播放失败~")
        return false
    }

    /**
     * isPrepared stays true, so the next tap goes to togglePlayback and starts the finished track
     * again.
     */
    private fun onCompletion(p0: MediaPlayer) {
        findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.new_main_page_voice_tag_play_icon)
        val gifDrawable: GifDrawable = (findViewById<GifImageView>(R.id.iv_playing_voice).drawable) as GifDrawable
        gifDrawable.stop()
        // Restores the full length after the countdown. For example, 12400 ms gives 12 because
        // integer division drops the remainder.
        audioDuration = mMediaPlayer.duration / 1000
        findViewById<TextView>(R.id.tv_skill_voice_length).text = "${audioDuration}''"
    }

    private fun onPrepared(p0: MediaPlayer) {
        isPrepared = true
        audioDuration = mMediaPlayer.duration / 1000
        findViewById<TextView>(R.id.tv_skill_voice_length).text = "${audioDuration}''"
        findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.new_main_page_voice_tag_pause_icon)
        val gifDrawable: GifDrawable = (findViewById<GifImageView>(R.id.iv_playing_voice).drawable) as GifDrawable
        gifDrawable.start()
        // Posted before start(), but it runs only after this method returns, when isPlaying is
        // already true.
        handler.post(durationTicker)
        mMediaPlayer.start()
    }

    /**
     * Pausing removes the ticker so the countdown freezes. Resuming posts it again, and it
     * continues from the current audioDuration.
     */
    private fun togglePlayback() {
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.pause()
            handler.removeCallbacks(durationTicker)
            findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.new_main_page_voice_tag_play_icon)
            val gifDrawable: GifDrawable = (findViewById<GifImageView>(R.id.iv_playing_voice).drawable) as GifDrawable
            gifDrawable.stop()
        } else {
            mMediaPlayer.start()
            handler.post(durationTicker)
            findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.new_main_page_voice_tag_pause_icon)
            val gifDrawable: GifDrawable = (findViewById<GifImageView>(R.id.iv_playing_voice).drawable) as GifDrawable
            gifDrawable.start()
        }
    }

    /**
     * Only result 1 closes the screen. Every other code, including null, shows a toast and keeps
     * the screen open.
     */
    private fun uploadVoice(content: String?) {
        AppApiClient.getInstance().fetchUserCheck(1, content, 0, object : DataCallback<Int?> {
            override fun onSuccess(result: Int?) {
                when (result) {
                    0 -> {
                        ToastUtil.show2(getString(R.string.SubmissionFailed))
                    }

                    1 -> {
                        ToastUtil.show2("审核中")
                        finish()
                    }

                    2 -> {
                        ToastUtil.show2("设置失败")
                    }

                    3 -> ToastUtil.show2("参数不合法")

                    4 -> ToastUtil.show2("非达人无法设置打招呼语")

                    5 -> ToastUtil.show2("文字招呼语存在违禁字")

                    6 -> ToastUtil.show2("当前已有招呼语在审核中")

                    else -> {
                        ToastUtil.show2("未知状态码")
                    }
                }
            }

            // Network or parse failures end here with a generic toast; the dialog text is not
            // kept.
            override fun onError(throwable: Exception) {
                showToast("上传失败~")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending tick so it cannot run after destruction; the player is released only
        // if one was created.
        handler.removeCallbacks(durationTicker)
        if (hasMediaPlayer()) {
            mMediaPlayer.stop()
            mMediaPlayer.release()
        }
    }
}
