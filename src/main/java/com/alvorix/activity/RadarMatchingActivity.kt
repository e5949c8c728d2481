/*
 * Runs a radar-style waiting screen that requests a match for the given skillType and sex,
 * animates the radar layout, then opens either a match-result screen or a private-message screen.
 * The fetchLeiDa result feeds matchNum and the radar view, then finishRadarPhase. When skillType
 * is -1003, a status check decides whether to open results, close the screen, or wait for IM
 * custom notifications under a 20-second fallback timer. The active flag and the notification
 * observer are shared by the push handler and that timer, so whichever acts first stops the other.
 * Back, cancel and the hardware back key all lead to the same cancel dialog.
 */
package com.alvorix.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import api.SkillApi
import app.callback.DataCallback
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.alvorix.R
import com.alvorix.domain.ChatUserSkillModelDomain
import com.alvorix.domain.MatchDomain
import com.alvorix.domain.leida.LeiDaDomain
import com.alvorix.utils.DialogUtils
import com.alvorix.widget.ToastUtil
import com.alvorix.widget.leida.LeiDaLayout
import java.io.Serializable

/**
 * 雷达匹配（等待配对）页
 */
class RadarMatchingActivity : YYSBaseActivity() {
    /**
     * Overwritten from the intent in onCreate. The value -1003 turns on the end-time row, the
     * server status check and login-key verification before cancelling.
     */
    private var skillType = 1
    private var sex = -1
    /**
     * Holds the server's match count string, shown in the cancel dialog. It stays "0" until
     * fetchLeiDa succeeds.
     */
    private var matchNum = "0"
    /**
     * The 6-second on-screen countdown. It is created in onCreate, and confirmCancel's dismiss
     * branch restarts it.
     */
    var timer: CountDownTimer? = null
    /**
     * The 20-second fallback timer started by checkMatchStatus. onDestroy cancels it.
     */
    var end_timer: CountDownTimer? = null
    /**
     * Starts true and is set false once a push notification is acted on. It gates both the
     * private-message push branch and the fallback timer's onFinish.
     */
    private var active = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_radar_matching)
        ImmersionBar.with(this)
            .statusBarColor(R.color.ff171435)
            .statusBarDarkFont(false)
            .statusBarView(findViewById<View>(R.id.mSateBarView))
            .init()
        // If an extra is absent, the field's default is kept: 1 for skillType and -1 for sex.
        skillType = intent.getIntExtra("skillType", skillType)
        sex = intent.getIntExtra("sex", sex)

        if (skillType == -1003) {
            findViewById<LinearLayout>(R.id.ll_end_time).setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.ll_end_time).setVisibility(View.GONE)
        }
        // A zero delay still defers the animation to a later main-loop turn, after onCreate
        // returns, instead of running it inline.
        findViewById<LeiDaLayout>(R.id.leida)?.postDelayed({ startLeidaOnDelay(this) }, 0L)
        findViewById<ImageView>(R.id.mIvBack)?.setOnClickListener { view -> onBackClick(this, view) }
        findViewById<TextView>(R.id.mTvCancel)?.setOnClickListener { view -> onCancelClick(this, view) }
        // The data request and the countdown run independently, so the countdown starts before any
        // server reply.
        loadLeiDaData()
        startMatchCountdown()
    }

    // ═══ 匹配数据 ═══

    private fun loadLeiDaData() {
        // A null domain or an error leaves the radar running with no transition to another screen.
        SkillApi.getInstance().fetchLeiDa(skillType, sex, object : DataCallback<LeiDaDomain> {
            override fun onSuccess(domain: LeiDaDomain?) {
                if (domain != null) {
                    try {
                        // matchNum is stored before the radar gets the data. An exception in
                        // setData skips triggerRadarFinish.
                        setMatchNum(this@RadarMatchingActivity, domain.getMatchNum())
                        findViewById<LeiDaLayout>(R.id.leida)?.setData(domain.getMatchNum(), domain)
                        triggerRadarFinish(this@RadarMatchingActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    // ═══ 匹配计时(6秒) ═══

    private fun startMatchCountdown() {
        // With 1000 ms ticks, the integer division shows whole seconds left, for example 4999 ms
        // shows "4". onFinish then swaps the number for status text.
        timer = object : CountDownTimer(6000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.tv_end_time)!!.setText("" + millisUntilFinished / 1000)
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_end_time)!!.textSize = 17f
                findViewById<TextView>(R.id.tv_end_time)!!.setText("匹配中")
                findViewById<TextView>(R.id.tv_time)!!.setText("......")
            }
        }.apply {
            start()
        }
    }

    private fun triggerRadarFinish(activity: RadarMatchingActivity) {
        activity.finishRadarPhase()
    }

    private fun finishRadarPhase() {
        // For -1003 the server is asked for the current status. Any other skillType waits 5
        // seconds on the radar view and then opens the result screen.
        if (skillType == -1003) {
            checkMatchStatus()
        } else {
            findViewById<LeiDaLayout>(R.id.leida)?.postDelayed({ navigateToMatchingFinish(this) }, 5000L)
        }
    }

    private fun checkMatchStatus() {
        // A status of 0 opens the result screen and 2 hides the end-time row and closes. Any other
        // value, including null, starts the 20-second fallback and registers for pushes.
        SkillApi.getInstance().checkSkillAvailable(skillType, sex, object : DataCallback<Int> {
            override fun onSuccess(status: Int?) {
                if (status != null && status == 0) {
                    triggerMatchingFinish(this@RadarMatchingActivity)
                } else if (status != null && status == 2) {
                    findViewById<LinearLayout>(R.id.ll_end_time).setVisibility(View.GONE)
                    this@RadarMatchingActivity.finish()
                } else {
                    triggerEndCountdown(this@RadarMatchingActivity)
                    triggerObserve(this@RadarMatchingActivity, true)
                }
            }

            override fun onError(e: Exception) {}
        })
    }

    private fun triggerMatchingFinish(activity: RadarMatchingActivity) {
        activity.openMatchingFinish()
    }

    private fun triggerObserve(activity: RadarMatchingActivity, enabled: Boolean) {
        activity.observeNotifications(enabled)
    }

    private fun navigateToMatchingFinish(activity: RadarMatchingActivity) {
        activity.openMatchingFinish()
    }

    /** 倒计时20秒failsafe：超时则触发降级匹配 */
    private fun startEndCountdown() {
        // Only onFinish matters here. If no push has cleared active within 20 s, the observer is
        // removed and the match list is queried directly.
        end_timer = object : CountDownTimer(20000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (isActive()) {
                    triggerObserve(this@RadarMatchingActivity, false)
                    triggerFallbackMatch(this@RadarMatchingActivity)
                }
            }
        }.apply {
            start()
        }
    }

    private fun triggerEndCountdown(activity: RadarMatchingActivity) {
        activity.startEndCountdown()
    }

    /** IM通知监听（服务端匹配推送） */
    private val notificationObserver = Observer<CustomNotification> { notification -> onMatchNotification(this, notification) }

    /** 解析服务端匹配推送 */
    private fun onMatchNotification(activity: RadarMatchingActivity, notification: CustomNotification) {
        try {
            // The notification content is parsed as JSON into MatchDomain. Malformed content
            // throws, is caught below, and leaves the observer registered.
            val domain = Gson().fromJson(notification.content, MatchDomain::class.java)
            if (domain != null) {
                val ssId = domain.ssId
                // Unregistering happens before the type check, so any parsed notification stops
                // further pushes, even one that is then ignored because active is already false.
                activity.observeNotifications(false) // ── 收到通知立即取消监听 ──
            // Type 0 fetches the match list and navigates to its first entry. Any other type opens
            // a private message directly, with accid built as "lp" plus ssId, but only while
            // active is true.
            if (domain.type == 0) {
                activity.active = false
                activity.observeNotifications(false)
                activity.fetchMatchAndNavigate()
            } else if (activity.isActive()) {
                activity.active = false
                activity.observeNotifications(false)
                val intent = Intent(activity, YYSSendPrivateMsgActivity::class.java)
                intent.putExtra("private_msg_ssid", ssId)
                intent.putExtra("private_msg_accid", "lp$ssId")
                intent.putExtra("from_lei_da", true)
                activity.startActivity(intent)
                activity.finish()
            }
            }
        } catch (e: Exception) {
            // ignore parse error
        }
    }

    private fun observeNotifications(enabled: Boolean) {
        // The same observer instance is passed each time, so a false call removes exactly what a
        // true call registered.
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(notificationObserver, enabled)
    }

    /** 倒计时完成后主动查询匹配结果 -> 跳转私信页 */
    private fun triggerFallbackMatch(activity: RadarMatchingActivity) {
        activity.fetchMatchAndNavigate()
    }

    /**
     * Used by both the type-0 push and the fallback timer. Only the first list element is used,
     * and an empty list, null list or error shows a toast and closes the screen.
     */
    private fun fetchMatchAndNavigate() {
        SkillApi.getInstance().fetchChatUserSkillsBySex(skillType, sex, object : DataCallback<List<ChatUserSkillModelDomain>> {
            override fun onSuccess(list: List<ChatUserSkillModelDomain>?) {
                if (list != null && list.size > 0) {
                    val intent = Intent(this@RadarMatchingActivity, YYSSendPrivateMsgActivity::class.java)
                    intent.putExtra("private_msg_ssid", list[0].ssId)
                    intent.putExtra("private_msg_accid", list[0].accId)
                    intent.putExtra("from_lei_da", true)
                    this@RadarMatchingActivity.startActivity(intent)
                    this@RadarMatchingActivity.finish()
                } else {
                    ToastUtil.showWithDuration("暂时无法匹配成功~", Toast.LENGTH_SHORT)
                    this@RadarMatchingActivity.finish()
                }
            }

            override fun onError(exception: Exception?) {
                ToastUtil.showWithDuration("暂时无法匹配成功~", Toast.LENGTH_SHORT)
                this@RadarMatchingActivity.finish()
            }
        })
    }

    // ═══ 按钮事件 ═══

    private fun onBackClick(activity: RadarMatchingActivity, view: View?) {
        // For -1003 the login key is verified first, and any success reply cancels the 6-second
        // timer. Codes 0 and 2 show a toast and keep the screen open, while other codes, including
        // null, open the cancel dialog. Errors do nothing.
        if (activity.skillType == -1003) {
            SkillApi.getInstance().verifyLoginKey(object : DataCallback<Int> {
                override fun onSuccess(code: Int?) {
                    activity.timer?.cancel()
                    if (code != null && code == 0) {
                        ToastUtil.showWithDuration(activity.getString(R.string.AbnormalError), Toast.LENGTH_SHORT)
                    } else if (code != null && code == 2) {
                        ToastUtil.showWithDuration("登陆失效", Toast.LENGTH_SHORT)
                    } else {
                        triggerCancelDialog(activity)
                    }
                }

                override fun onError(exception: Exception) {
                }
            })
        } else {
            activity.confirmCancel()
        }
    }

    /**
     * Follows the same flow as onBackClick, so a change to one should normally go into both and
     * into onKeyDown.
     */
    private fun onCancelClick(activity: RadarMatchingActivity, view: View?) {
        if (activity.skillType == -1003) {
            SkillApi.getInstance().verifyLoginKey(object : DataCallback<Int> {
                override fun onSuccess(code: Int?) {
                    activity.timer?.cancel()
                    if (code != null && code == 0) {
                        ToastUtil.showWithDuration(activity.getString(R.string.AbnormalError), Toast.LENGTH_SHORT)
                    } else if (code != null && code == 2) {
                        ToastUtil.showWithDuration("登陆失效", Toast.LENGTH_SHORT)
                    } else {
                        triggerCancelDialog(activity)
                    }
                }

                override fun onError(exception: Exception) {
                }
            })
        } else {
            activity.confirmCancel()
        }
    }

    private fun triggerCancelDialog(activity: RadarMatchingActivity) {
        activity.confirmCancel()
    }

    /** 显示取消对话框 */
    private fun confirmCancel() {
        // Confirming closes the screen. Dismissing calls start() again, which restarts the display
        // countdown from the full 6 seconds.
        DialogUtils.showMatchingCancelDialog(this, matchNum, object : DialogUtils.MatchDialogListener {
            override fun onConfirm() {
                finish()
            }

            override fun onCancel() {
                timer!!.start()
            }
        })
    }

    private fun openMatchingFinish() {
        // The list is cast to Serializable so it can travel in the bundle. Nothing happens if the
        // list is empty or the activity is already finishing. An error re-enters finishRadarPhase,
        // which repeats the status check or the 5-second delay.
        SkillApi.getInstance().fetchChatUserSkillsBySex(skillType, sex, object : DataCallback<List<ChatUserSkillModelDomain>> {
            override fun onSuccess(list: List<ChatUserSkillModelDomain>?) {
                if (list != null && list.size > 0 && !this@RadarMatchingActivity.isFinishing) {
                    val intent = Intent(this@RadarMatchingActivity, MatchingFinishActivity::class.java)
                    intent.putExtra("mSkillType", getSkillType(this@RadarMatchingActivity))
                    intent.putExtra("mSex", getSex(this@RadarMatchingActivity))
                    val bundle = Bundle()
                    bundle.putSerializable("list", list as Serializable)
                    intent.putExtras(bundle)
                    this@RadarMatchingActivity.startActivity(intent)
                    this@RadarMatchingActivity.finish()
                }
            }

            override fun onError(exception: Exception?) {
                triggerRadarFinish(this@RadarMatchingActivity)
            }
        })
    }

    private fun getSkillType(activity: RadarMatchingActivity): Int {
        return activity.skillType
    }

    private fun getSex(activity: RadarMatchingActivity): Int {
        return activity.sex
    }

    // ═══ 生命周期 ═══

    override fun onPause() {
        super.onPause()
        // Pause stops scan, wave and user animation. onRestart resumes scan and wave and restarts
        // the main animation, but does not restart the user animation.
        findViewById<LeiDaLayout>(R.id.leida)?.stopScan()
        findViewById<LeiDaLayout>(R.id.leida)?.stopWave()
        findViewById<LeiDaLayout>(R.id.leida)?.stopUserAnimation()
    }

    private fun startLeidaOnDelay(activity: RadarMatchingActivity) {
        activity.findViewById<LeiDaLayout>(R.id.leida)?.initAnimation()
        activity.findViewById<LeiDaLayout>(R.id.leida)?.startAnimation()
    }

    override fun onRestart() {
        super.onRestart()
        findViewById<LeiDaLayout>(R.id.leida)?.resumeScan()
        findViewById<LeiDaLayout>(R.id.leida)?.resumeWave()
        findViewById<LeiDaLayout>(R.id.leida)?.startAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps IM pushes from reaching a destroyed activity, and cancelling
        // end_timer keeps the fallback fetch from firing afterwards.
        observeNotifications(false)
        end_timer?.cancel()
    }

    fun isActive(): Boolean {
        return active
    }

    private fun setMatchNum(activity: RadarMatchingActivity, num: String) {
        activity.matchNum = num
    }

    /**
     * The back key takes the same login-check and dialog path as the buttons. Here a null code
     * also opens the dialog, because null matches neither 0 nor 2.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (skillType == -1003) {
               SkillApi.getInstance().verifyLoginKey( object : DataCallback<Int>{
                   override fun onSuccess(code: Int?) {
                       timer?.cancel()
                       if (code == 0){
                           ToastUtil.showWithDuration(getString(R.string.AbnormalError), Toast.LENGTH_SHORT)
                       } else if (code == 2){
                           ToastUtil.showWithDuration("登陆失效", Toast.LENGTH_SHORT)
                       } else {
                           confirmCancel()
                       }
                   }

                   override fun onError(exception: Exception) {

                   }

               })
            } else {
                confirmCancel()
            }
            // Returning without calling super keeps the default back handling from closing the
            // screen, so only the dialog's confirm branch finishes it.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
