/*
 * Shows a gift quantity picker with a send button and a countdown ring, and reports sends and
 * countdown expiry to a ComboListener. The caller fills the public send fields (gift, users and
 * flags), registers a listener with setComboListener, then calls startCountdown to show the view.
 * Each tap on fl_combo passes the current quantity and flags unchanged to onComboSend. The four
 * quantity buttons act as a single-choice group that keeps mChoseNum and their selected states in
 * step. When the countdown's animation listener fires, the view hides itself and calls
 * onCountdownFinished, while resetCombo hides it and restores quantity 1 without notifying anyone.
 */
package com.alvorix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.alvorix.R
import com.alvorix.domain.ChatRoomMicPhoneDomain
import com.alvorix.domain.GiftDomain
import com.alvorix.utils.LogUtils
import kotlinx.android.synthetic.main.view_gift_combo_button.view.*

class GiftComboButtonView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), View.OnClickListener {

    // Quantity sent on the next combo tap: onClick only ever sets it to 1, 52, 520 or 1314, and
    // resetCombo and setDefaultNum return it to 1.
    var mChoseNum = 1
    var giftDomain : GiftDomain? = null
    var mUserList : List<ChatRoomMicPhoneDomain> = ArrayList()
    var micDown = false
    var fIsAllMic = false
    var anonymous = false
    var checkBag = false
    var checkIntegral = false
    var allNum = false

    interface ComboListener{
        fun onComboSend(num : Int, users : List<ChatRoomMicPhoneDomain>? ,gift: GiftDomain?, fIsAllMic:Boolean,
                        checkBag:Boolean, checkIntegral:Boolean,allNum:Boolean, anonymous:Boolean, micDown:Boolean)
        fun onCountdownFinished()
    }

    fun setMuserList (list: List<ChatRoomMicPhoneDomain>) {
        mUserList = list
    }

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_gift_combo_button, this)

        tv_num.setOnClickListener(this)
        // Marks the first button as chosen so the display matches mChoseNum's starting value of 1.
        tv_num.isSelected = true
        tv_num2.setOnClickListener(this)
        tv_num3.setOnClickListener(this)
        tv_num4.setOnClickListener(this)

        // The fields are read at tap time, so changes made between taps take effect on the next
        // send.
        fl_combo.setOnClickListener {
            mComboListener.onComboSend(mChoseNum, mUserList, giftDomain, fIsAllMic,
                    checkBag, checkIntegral,allNum, anonymous, micDown)
        }

        // mComboListener is lateinit, so setComboListener must be called before this fires or
        // before fl_combo is tapped; reading it unset throws.
        cp_countdown.setAnimationListener {
            visibility = View.GONE
            mComboListener.onCountdownFinished()
        }
    }

    // Pauses and refills the ring before animating, so a restart always begins from full rather
    // than from wherever a running countdown had reached.
    fun startCountdown() {
        visibility = View.VISIBLE
        cp_countdown.pause()
        cp_countdown.setPercent(1f)
        cp_countdown.setAnimationDuration(20)
        cp_countdown.animateToZero()
    }

    fun resetCombo(){
        // Resets to the same quantity and selection state as setDefaultNum, and also hides the
        // view and refills the ring without animating it.
        LogUtils.debug("devlog", "hideCombo")
        visibility = View.GONE
        mChoseNum = 1
        tv_num.isSelected = true
        tv_num2.isSelected = false
        tv_num3.isSelected = false
        tv_num4.isSelected = false
        cp_countdown.pause()
        cp_countdown.setPercent(1f)
    }

    // Same restart as startCountdown but with a duration of 10 instead of 20, and it leaves
    // visibility unchanged.
    fun startShortCountdown(){
        cp_countdown.pause()
        cp_countdown.setPercent(1f)
        cp_countdown.setAnimationDuration(10)
        cp_countdown.animateToZero()
    }

    private lateinit var mComboListener: ComboListener

    fun setComboListener(listener: ComboListener) {
        mComboListener = listener
    }

    // Clicks from any view other than the four quantity buttons fall through with no change.
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.tv_num -> {
                mChoseNum = 1
                tv_num.isSelected = true
                tv_num2.isSelected = false
                tv_num3.isSelected = false
                tv_num4.isSelected = false
            }

            R.id.tv_num2 -> {
                mChoseNum = 52
                tv_num.isSelected = false
                tv_num2.isSelected = true
                tv_num3.isSelected = false
                tv_num4.isSelected = false
            }

            R.id.tv_num3 -> {
                mChoseNum = 520
                tv_num.isSelected = false
                tv_num2.isSelected = false
                tv_num3.isSelected = true
                tv_num4.isSelected = false
            }

            R.id.tv_num4 -> {
                mChoseNum = 1314
                tv_num.isSelected = false
                tv_num2.isSelected = false
                tv_num3.isSelected = false
                tv_num4.isSelected = true
            }


        }
    }

    fun setDefaultNum() {
        mChoseNum = 1
        tv_num.isSelected = true
        tv_num2.isSelected = false
        tv_num3.isSelected = false
        tv_num4.isSelected = false
    }
}
