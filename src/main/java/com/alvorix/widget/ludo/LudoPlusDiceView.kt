/*
 * Dice widget for one seat of a Ludo game. A tap or an outside rollDice call plays a sound, loops
 * a rolling GIF and asks FlightChessChatApi for a value under gameId. The server callback only
 * stores the value in diceValue and sets isNextStop. The face is drawn later, when a GIF pass ends
 * and onRollComplete finds diceValue is no longer -1. The dialog's mDiceListType map, keyed by
 * airportId, picks the special "s" artwork and is cleared once that artwork is shown. setSelect
 * and the click handler decide when the dice area accepts taps.
 */
package com.alvorix.widget.ludo

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.yt.ahlavoice.widget.ludoplus.LudoPlusUserView
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.dialog.LudoPlusDialog

import app.callback.DataCallback

import api.FlightChessChatApi

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class LudoPlusDiceView : FrameLayout {
    /**
     * Game id sent with every server request; stays 0 until setGameId is called.
     */
    private var gameId: Long = 0
    /**
     * Owner dialog whose mDiceListType map is read and cleared per airportId; when null, the plain
     * dice artwork is used.
     */
    private var dialog: LudoPlusDialog? = null

    /**
     * The shorter constructors delegate to the full one, which does the inflation and listener
     * setup.
     */
    constructor(context: Context, userView: LudoPlusUserView, dialog: LudoPlusDialog?, airportId: Int) : this(context, null, userView, dialog, airportId)
    {
        this.userView = userView
    }
    constructor(context: Context, attrs: AttributeSet?, userView: LudoPlusUserView, dialog: LudoPlusDialog?, airportId: Int): this(context, attrs, 0, userView, dialog, airportId) {
        this.userView = userView
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, userView: LudoPlusUserView, dialog: LudoPlusDialog?, airportId: Int) : super(context, attrs, defStyleAttr)
    {
        this.userView = userView
        this.dialog = dialog
        this.airportId = airportId
        // Inflates the dice layout into this FrameLayout, so the findViewById lookups below
        // resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.view_ludo_plus_dice, this)
        userView.setCountDownVisible(false)
        // Starts with the static face visible and both the rolling GIF and the selection
        // background hidden.
        findViewById<ImageView>(R.id.iconIV).visibility = View.VISIBLE
        findViewById<GifImageView>(R.id.gifIV).visibility = View.GONE
        findViewById<ImageView>(R.id.bg).visibility = View.GONE
        // Tap handler: debounce, restart the countdown, play the roll sound, request a value, then
        // lock the dice area.
        findViewById<RelativeLayout>(R.id.diceRL).setOnClickListener { view ->
            if(view != null) {
                val mContext: Context = view.context
                if (mContext is Activity) {
                    // Disables the view for 1000 ms against double taps, and re-enables it only if
                    // the hosting Activity is not finishing or destroyed.
                    view.isEnabled = false
                    view.postDelayed({
                        val a: Activity = mContext as Activity
                        if (!a.isFinishing && !a.isDestroyed) {
                            view.isEnabled = true
                        }
                    }, 1000)
                }
            }
            this.userView.setCountDownVisible(false)
            this.userView.startCountDown()
            if (soundEnabled) {
                // The player is created once and reused; MediaPlayer.create can return null, hence
                // the check before start.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(context, R.raw.roll)
                }
                if (mediaPlayer != null) {
                    mediaPlayer!!.start()
                }
            }
            this@LudoPlusDiceView.getDiceNum()
            // isClickable false outlasts the 1000 ms re-enable above, so another roll needs
            // setSelect(true) first.
            findViewById<RelativeLayout>(R.id.diceRL).isClickable = false
        }

        // The dice area starts locked and shows the default face through setDice(0).
        findViewById<RelativeLayout>(R.id.diceRL).apply {
            isClickable = false
        }
        setDice(0)
    }

    /**
     * 请求服务器获取点数
     */
    private fun getDiceNum() {
        // The GIF loop is started before diceValue is cleared; it keeps restarting while diceValue
        // is -1, which marks a pending reply.
        this.startRollAnimation()
        diceValue = -1
        FlightChessChatApi.getInstance().queryRoomVersion(gameId, object :
                DataCallback<Int> {
                override fun onSuccess(data: Int?) {
                    if (data != null) {
                        diceValue = data
                        isNextStop = true
                        // Non-positive values leave the face untouched; 1 to 6 map to their face
                        // image and larger values to the default one. onRollComplete redraws the
                        // face again at the end of the current pass.
                        if (diceValue > 0) {
                            when (diceValue) {
                                1 -> {
                                    findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_1)
                                }
                                2 -> {
                                    findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_2)
                                }
                                3 -> {
                                    findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_3)
                                }
                                4 -> {
                                    findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_4)
                                }
                                5 -> {
                                    findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_5)
                                }
                                6 -> {
                                    findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_6)
                                }
                                else -> {
                                    findViewById<ImageView>(R.id.iconIV).setImageResource(defaultDiceRes)
                                }
                            }
                        }
                    }
                }

                // On failure the GIF is hidden and the face reset to default, which also restarts
                // the countdown through setDice.
                override fun onError(throwable: Exception) {
                    stopRollAnimation()
                    setDice(0)
                }
            })

    }

    /**
     * 设置骰子点数
     *
     * @param value 值
     */
    fun setDice(value: Int) {
        // isRunning mirrors the dialog flag for this airportId; a null dialog, map or entry counts
        // as false.
        isRunning = dialog?.mDiceListType?.get(airportId) ?: false
        // Flag true selects the special artwork, and showSelectedDice clears the flag, so the next
        // setDice call uses the plain faces.
        if (dialog?.mDiceListType?.get(airportId) == true){

            showSelectedDice(value)
        }else{
            showDiceFace(value)

        }
        // Every face update restarts the player's countdown.
        userView.startCountDown()
    }

    /**
     * lateinit: reading it before setUser throws.
     */
    lateinit var userInfoBase: SSUserInfoBase
    var airportId = 0
    /**
     * Assigned by startRollAnimation; stopRollAnimation relies on that having run at least once.
     */
    private lateinit var gifDrawable: GifDrawable
    private var isRunning = false
    /**
     * 是否下一次停留才显示点数
     */
    private var isNextStop = false
    private val className: String = LudoPlusDiceView::class.java.canonicalName
    private var mediaPlayer: MediaPlayer? = null
    private var userView: LudoPlusUserView
    private val defaultDiceRes = R.drawable.ludo_plus_dice_default
    private val handler: Handler = Handler()
    /**
     * -1 means a reply is still pending; any other value is the server result.
     */
    private var diceValue: Int = -1
    private var soundEnabled = true

    /**
     * 设置开始时动画
     */
    private fun startRollAnimation() {
        findViewById<GifImageView>(R.id.gifIV).visibility = View.VISIBLE
        isRunning = dialog?.mDiceListType?.get(airportId) ?: false
        if (isRunning) {
            findViewById<GifImageView>(R.id.gifIV).setImageResource(R.drawable.ludo_plus_dice_s_run)
        } else {
            findViewById<GifImageView>(R.id.gifIV).setImageResource(R.drawable.ludo_plus_dice_run)
        }
        // Two loops per pass; the listener calls onRollComplete when the pass ends, which either
        // restarts the pass or settles the face.
        gifDrawable = findViewById<GifImageView>(R.id.gifIV).drawable as GifDrawable
        gifDrawable.setLoopCount(2)
        gifDrawable.addAnimationListener {
            onRollComplete()
        }
        gifDrawable.stop()
        gifDrawable.start()
    }

    /**
     * 动画一轮结束：点数未返回时继续播放，否则停止动画
     */
    private fun onRollComplete() {
        // Each pass end first resets to the default face, clearing the dialog flag if it was set,
        // and then decides.
        findViewById<RelativeLayout>(R.id.diceRL).isClickable = false
        setDice(0)
        // Example: the reply 4 arrives mid-pass. At the pass end diceValue is 4 and isNextStop is
        // true, so the animation stops and setDice(4) shows the 4 face. Plain artwork is used
        // because setDice(0) just cleared the flag. Any other negative value stops the animation
        // and leaves the default face.
        if (diceValue == -1) {

            this.startRollAnimation()
        } else {
            stopRollAnimation()
            if (diceValue < 0) {
                return
            }
            if (isNextStop) {
                setDice(diceValue)
                // Cleared so a later pass end does not redraw the same value.
                isNextStop = false
            }

        }
    }


    /**
     * Stops and hides the GIF; the static icon underneath stays as last set.
     */
    private fun stopRollAnimation() {
        gifDrawable.stop()
        findViewById<GifImageView>(R.id.gifIV).visibility = View.GONE
    }
    /**
     * 显示骰子点数样式
     *
     * @param dice 点数
     */
    private fun showDiceFace(dice: Int) {
        findViewById<ImageView>(R.id.iconIV).visibility = View.VISIBLE
        // Values 1 to 6 pick their face; 0, negatives and anything above 6 fall back to the
        // default face.
        when (dice) {
            1 -> {
                findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_1)
            }
            2 -> {
                findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_2)
            }
            3 -> {
                findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_3)
            }
            4 -> {
                findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_4)
            }
            5 -> {
                findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_5)
            }
            6 -> {
                findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_6)
            }
            else -> {
                findViewById<ImageView>(R.id.iconIV).setImageResource(defaultDiceRes)
            }
        }
    }

    /**
     * 显示骰子选择点数样式
     *
     * @param dice 点数
     */
    private fun showSelectedDice(dice: Int) {
        findViewById<ImageView>(R.id.iconIV).visibility = View.VISIBLE
        // Only 6 has a dedicated special face, and every other value shows the special default.
        // Either way the dialog flag for this airportId is reset to false, so the special look
        // applies to one display only.
        if (dice == 6) {
            findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_s_6)
            isRunning = false
            dialog?.mDiceListType?.put(airportId, false)
        } else {
            isRunning = false
            dialog?.mDiceListType?.put(airportId, false)
            findViewById<ImageView>(R.id.iconIV).setImageResource(R.drawable.ludo_plus_dice_s_default)
        }
    }

    /**
     * 请求服务器摇骰子
     */
    fun rollDice(dice: Int) {
        // Same flow as a tap, but started from outside and using the rollDice endpoint; the face
        // appears only when onRollComplete runs after the reply.
        userView.setCountDownVisible(false)
        userView.startCountDown()
        if (soundEnabled) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(context, R.raw.roll)
            }
            if (mediaPlayer != null) {
                mediaPlayer!!.start()
            }
        }
        this.startRollAnimation()
        diceValue = -1
        findViewById<RelativeLayout>(R.id.diceRL).isClickable = false
        FlightChessChatApi.getInstance().rollDice(gameId, object :
                DataCallback<Int> {
                override fun onSuccess(data: Int?) {
                    if (data != null) {
                        // A negative reply stops and hides the GIF without a face update and
                        // leaves diceValue at -1.
                        if (data < 0) {
                            gifDrawable.stop()
                            findViewById<GifImageView>(R.id.gifIV).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.diceRL).isClickable = false
                            return
                        }
                        // The value is not drawn here; onRollComplete shows it at the end of the
                        // current GIF pass.
                        diceValue = data
                        isNextStop = true
                    }
                }

                override fun onError(throwable: Exception) {
                    stopRollAnimation()
                    setDice(0)
                }
            })
    }

    /**
     * Shows the selection background and makes the dice area tappable, or hides the background and
     * locks the area.
     */
    fun setSelect(isSelected: Boolean) {
        findViewById<ImageView>(R.id.bg).visibility =
            if (isSelected) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.diceRL).isClickable = isSelected
    }

    fun setSelect(isSelected: Boolean, userId: Long) {
        findViewById<ImageView>(R.id.bg).visibility =
            if (isSelected) View.VISIBLE else View.GONE
        // Clickability changes only when userId is the current user's ssId; for any other user
        // only the background toggles and clickability stays as it was.
        if( userId == Sheng.getInstance().currentUser.ssId) {
            findViewById<RelativeLayout>(R.id.diceRL).isClickable = isSelected
        }
    }

    fun setGameId(gameId: Long) {
        this.gameId = gameId
    }

    fun setUser(userInfoBase: SSUserInfoBase) {
        this.userInfoBase = userInfoBase
    }

}
