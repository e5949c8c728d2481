/*
 * Shows a bottom dialog where the user picks one of three guard tiers for a target user in a chat
 * room, then buys or renews that tier. The starting tier travels through the fragment arguments
 * into guardType. The host calls setup after onInitFinished fires, because setup needs the view to
 * exist. setup loads the tier list, and setWardList then redraws the current tab. The three select
 * methods share guardType, wardList and renewing. The apply button asks for confirmation and then
 * calls requestPurchase, which reads the same shared state.
 */
package com.alvorix.activity.tabfragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.ipresenter.ChatRoomMessaePresenter
import com.alvorix.domain.UserGuardModelDomain
import com.alvorix.im.account.GuardCache
import com.alvorix.utils.DialogUtils
import com.alvorix.widget.ToastUtil

import api.ChatRoomApiImpl

import app.callback.DataCallback

/**
 * 守护位申请弹窗
 */
class NewRadioWardApplyFragment : DialogFragment() {

    /**
     * Stores the starting tier under the "type" key, which onCreate reads back. Any value other
     * than 1 or 2 is later shown and bought as bronze.
     */
    companion object FACTORY {
        @JvmStatic
        fun newInstance(type: Int): NewRadioWardApplyFragment {
            return NewRadioWardApplyFragment().apply {
                arguments = Bundle().apply { putInt("type", type) }
            }
        }
    }

    /**
     * Set by the host before the view is created. It fires once at the end of onViewCreated, which
     * is the earliest point at which setup can update the name label.
     */
    var fragmentInitFinish: InitFinishCallback? = null

    private var roomId: String? = null
    private var presenter: ChatRoomMessaePresenter? = null
    private var toUserId = 0L
    private var nickName: String? = null
    /**
     * Written only by the three select methods. Read by the tab, chair and medal helpers and by
     * the confirm handler when it buys.
     */
    private var guardType: Int = 3  // 1=黄金 2=白银 3=青铜

    /**
     * Compared with UserGuardModelDomain.type from the server list, so these codes must match the
     * server's tier codes.
     */
    private val typeGold = 1
    private val typeSilver = 2
    private val typeBronze = 3

    /**
     * Stays empty until loadWardList succeeds. Until then the select methods find no entry, so the
     * price, day and button texts keep their layout values.
     */
    private var wardList: List<UserGuardModelDomain> = ArrayList()
    /**
     * Chooses the confirm and failure wording. If a newly selected tier has no matching entry, it
     * keeps the value from the tier shown before.
     */
    private var renewing: Boolean = false

    interface InitFinishCallback {
        fun onInitFinished()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent. The select and tab logic treat 0 as bronze, the
        // same as the default of 3.
        arguments?.let {
            guardType = it.getInt("type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A full-size window with a transparent background lets the root FrameLayout cover the
        // whole screen, so a tap anywhere outside the content dismisses the dialog.
        dialog?.window!!.let { window ->
            window.setWindowAnimations(R.style.AnimBottom)
            window.setBackgroundDrawableResource(R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        return inflater.inflate(R.layout.fragment_new_radio_ward_apply, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.mTvhj)?.setOnClickListener { selectGoldGuard() }
        view.findViewById<TextView>(R.id.mTvby)?.setOnClickListener { selectSilverGuard() }
        view.findViewById<TextView>(R.id.mTvqt)?.setOnClickListener { selectBronzeGuard() }
        view.findViewById<FrameLayout>(R.id.mFlRoot)?.setOnClickListener { dismissAllowingStateLoss() }
        // consumes clicks on the content so they do not reach the dismissing root
        view.findViewById<LinearLayout>(R.id.mLlRoom2)?.setOnClickListener { }

        // The button is disabled before the dialog opens so repeated taps cannot send a second
        // purchase. Cancel turns it back on; after confirm it stays off until requestPurchase gets
        // a reply.
        view.findViewById<TextView>(R.id.mTvApply)?.setOnClickListener {
            view.findViewById<TextView>(R.id.mTvApply)?.isClickable = false
            val msg = if (renewing) "是否确认续费守护" else "是否确认开通守护"
            DialogUtils.showMsgDialogWithWindow(context, msg, object : DialogUtils.ConfirmListener {
                override fun onCancel2() {
                    view.findViewById<TextView>(R.id.mTvApply)?.isClickable = true
                }
                override fun onConfirm() {
                    // Buys whichever tier is selected when the user confirms, not when the button
                    // was tapped.
                    requestPurchase(guardType)
                }
            })
        }

        fragmentInitFinish?.onInitFinished()
    }

    /**
     * Must run after onViewCreated; otherwise view is null and the name label is silently not set,
     * though the list still loads.
     */
    fun setup(roomId: String, mPresenter: ChatRoomMessaePresenter, toUserId: Long, toNickName: String) {
        this.roomId = roomId
        this.presenter = mPresenter
        this.toUserId = toUserId
        this.nickName = toNickName

        var displayName = toNickName
        // Names longer than 10 characters are cut. For example, a 12-character name becomes its
        // first 10 characters plus "...", while a 10-character name is shown whole.
        if (!TextUtils.isEmpty(toNickName) && toNickName.length > 10) {
            displayName = toNickName.substring(0, 10) + "..."
        }
        view?.findViewById<TextView>(R.id.mTvName)?.text = displayName
        loadWardList(roomId, toUserId)
    }

    private fun loadWardList(roomId: String, toUserId: Long) {
        // An empty room id or a non-positive user id shows a toast and sends no request, so
        // wardList stays empty.
        if (TextUtils.isEmpty(roomId) || toUserId <= 0) {
            ToastUtil.show2("信息异常，请尝试重新进入")
            return
        }

        ChatRoomApiImpl.getInstance().requestGuardList(roomId, toUserId, object :
            DataCallback<List<UserGuardModelDomain>> {
            override fun onSuccess(list: List<UserGuardModelDomain>?) {
                // A null list or an error leaves wardList and the displayed texts unchanged.
                if (list == null) return
                setWardList(list)
            }

            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * Replaces the list and reruns the select method for the current tier, so the price, duration
     * and button wording come from the new data. An unknown tier falls back to bronze.
     */
    fun setWardList(list: List<UserGuardModelDomain>) {
        wardList = list
        when (guardType) {
            typeGold -> selectGoldGuard()
            typeSilver -> selectSilverGuard()
            else -> selectBronzeGuard()
        }
    }

    /**
     * guardType is assigned first because resetTabColors, updateChairIcon and updateMedalIcon all
     * read it. Each entry whose type matches sets the texts, so if several entries match, the last
     * one wins. The price is shellNum minus couponShells, floored at 0: 100 shells with a 120
     * coupon shows 0. A remainTime above 0 switches the button to renewal.
     */
    private fun selectGoldGuard() {
        guardType = typeGold
        resetTabColors()
        view?.findViewById<ImageView>(R.id.mIvTitle)?.setImageResource(R.drawable.new_radio_ward_hj_title)
        updateChairIcon()
        updateMedalIcon()
        view?.findViewById<TextView>(R.id.mTvTips)?.text = "的黄金守护"

        for (info in wardList) {
            if (guardType == info.type) {
                var price = info.shellNum - info.couponShells
                if (price < 0) price = 0
                view?.findViewById<TextView>(R.id.mTvPrice)?.text = price.toString() + getString(R.string.shell)
                view?.findViewById<TextView>(R.id.mTvDay)?.text = info.guardDays.toString() + getString(R.string.day)
                if (0L < info.remainTime) {
                    view?.findViewById<TextView>(R.id.mTvApply)?.text = "立即续费"
                    renewing = true
                } else {
                    view?.findViewById<TextView>(R.id.mTvApply)?.text = getString(R.string.ActivateNow)
                    renewing = false
                }
            }
        }
    }

    /**
     * Follows the same steps as the gold tab for the silver code, with its own title image and tip
     * text.
     */
    private fun selectSilverGuard() {
        guardType = typeSilver
        resetTabColors()
        view?.findViewById<ImageView>(R.id.mIvTitle)?.setImageResource(R.drawable.new_radio_ward_by_title)
        updateChairIcon()
        updateMedalIcon()
        view?.findViewById<TextView>(R.id.mTvTips)?.text = "的白银守护"

        for (info in wardList) {
            if (guardType == info.type) {
                var price = info.shellNum - info.couponShells
                if (price < 0) price = 0
                view?.findViewById<TextView>(R.id.mTvPrice)?.text = price.toString() + getString(R.string.shell)
                view?.findViewById<TextView>(R.id.mTvDay)?.text = info.guardDays.toString() + getString(R.string.day)
                if (0L < info.remainTime) {
                    view?.findViewById<TextView>(R.id.mTvApply)?.text = "立即续费"
                    renewing = true
                } else {
                    view?.findViewById<TextView>(R.id.mTvApply)?.text = getString(R.string.ActivateNow)
                    renewing = false
                }
            }
        }
    }

    /**
     * Follows the same steps as the gold tab for the bronze code. This is also where unknown tier
     * values end up.
     */
    private fun selectBronzeGuard() {
        guardType = typeBronze
        resetTabColors()
        view?.findViewById<ImageView>(R.id.mIvTitle)?.setImageResource(R.drawable.new_radio_ward_qt_title)
        updateChairIcon()
        updateMedalIcon()
        view?.findViewById<TextView>(R.id.mTvTips)?.text = "的青铜守护"

        for (info in wardList) {
            if (guardType == info.type) {
                var price = info.shellNum - info.couponShells
                if (price < 0) price = 0
                view?.findViewById<TextView>(R.id.mTvPrice)?.text = price.toString() + getString(R.string.shell)
                view?.findViewById<TextView>(R.id.mTvDay)?.text = info.guardDays.toString() + getString(R.string.day)
                if (0L < info.remainTime) {
                    view?.findViewById<TextView>(R.id.mTvApply)?.text = "立即续费"
                    renewing = true
                } else {
                    view?.findViewById<TextView>(R.id.mTvApply)?.text = getString(R.string.ActivateNow)
                    renewing = false
                }
            }
        }
    }

    /**
     * Sets all three tabs to grey at 14sp, then enlarges and darkens the tab matching guardType to
     * 16sp. Any value other than gold or silver highlights bronze.
     */
    private fun resetTabColors() {
        view?.findViewById<TextView>(R.id.mTvhj)?.setTextColor(Color.parseColor("#949494"))
        view?.findViewById<TextView>(R.id.mTvby)?.setTextColor(Color.parseColor("#949494"))
        view?.findViewById<TextView>(R.id.mTvqt)?.setTextColor(Color.parseColor("#949494"))
        view?.findViewById<TextView>(R.id.mTvhj)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view?.findViewById<TextView>(R.id.mTvby)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view?.findViewById<TextView>(R.id.mTvqt)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        if (guardType == typeGold) {
            highlightTab(view?.findViewById<TextView>(R.id.mTvhj))
        } else if (guardType == typeSilver) {
            highlightTab(view?.findViewById<TextView>(R.id.mTvby))
        } else {
            highlightTab(view?.findViewById<TextView>(R.id.mTvqt))
        }
    }

    private fun highlightTab(view: TextView?) {
        view?.setTextColor(Color.parseColor("#303030"))
        view?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    /**
     * isAdded is checked first because Fragment.getResources needs an attached context. Any
     * exception is printed and swallowed, which leaves the chair icon and label as they were.
     */
    private fun updateChairIcon() {
        try {
            if (!isAdded) return
            getResources().getDrawable(R.drawable.new_radio_ward_chair_hj)
            val iconRes = if (guardType == typeGold) {
                getResources().getDrawable(R.drawable.new_radio_ward_chair_hj)
            } else if (guardType == typeSilver) {
                getResources().getDrawable(R.drawable.new_radio_ward_chair_by)
            } else {
                getResources().getDrawable(R.drawable.new_radio_ward_chair_qt)
            }
            val chairDrawable: Drawable = iconRes
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first or nothing visible appears.
            chairDrawable.setBounds(0, 0, chairDrawable.getMinimumWidth(), chairDrawable.getMinimumHeight())
            view?.findViewById<TextView>(R.id.mTvChair)?.setCompoundDrawables(null, chairDrawable, null, null)

            val chairName = if (guardType == typeGold) {
                Sheng.getInstance().getString(R.string.chair_hj)
            } else if (guardType == typeSilver) {
                Sheng.getInstance().getString(R.string.chair_by)
            } else {
                Sheng.getInstance().getString(R.string.chair_qt)
            }
            view?.findViewById<TextView>(R.id.mTvChair)?.text = chairName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors updateChairIcon for the medal icon and label, but without a try/catch, so a failure
     * here reaches the select method that called it.
     */
    private fun updateMedalIcon() {
        if (!isAdded) return
        getResources().getDrawable(R.drawable.new_radio_ward_chair_hj)
        val iconRes = if (guardType == typeGold) {
            getResources().getDrawable(R.drawable.new_radio_ward_medal_hj)
        } else if (guardType == typeSilver) {
            getResources().getDrawable(R.drawable.new_radio_ward_medal_by)
        } else {
            getResources().getDrawable(R.drawable.new_radio_ward_medal_qt)
        }
        val medalDrawable: Drawable = iconRes
        medalDrawable.setBounds(0, 0, medalDrawable.getMinimumWidth(), medalDrawable.getMinimumHeight())
        view?.findViewById<TextView>(R.id.mTvMedal)?.setCompoundDrawables(null, medalDrawable, null, null)

        val medalName = if (guardType == typeGold) {
            Sheng.getInstance().getString(R.string.medal_hj)
        } else if (guardType == typeSilver) {
            Sheng.getInstance().getString(R.string.medal_by)
        } else {
            Sheng.getInstance().getString(R.string.medal_qt)
        }
        view?.findViewById<TextView>(R.id.mTvMedal)?.text = medalName
    }

    /**
     * Sends the room, the target user and the tier. The button is turned back on first on both
     * reply paths. On result 4 it shows the opening-success dialog; on 5 it shows the renewal
     * toast. In both of those cases it reloads GuardCache for the current user and room, then
     * closes. On 1 it shows the low-credit message, whose confirm closes the dialog. Any other
     * result, including null, gets a failure toast worded by renewing.
     */
    private fun requestPurchase(type: Int) {
        ChatRoomApiImpl.getInstance().requestRoomStrLong2(roomId, toUserId, type, object : DataCallback<Long> {
            override fun onSuccess(result: Long?) {
                view?.findViewById<TextView>(R.id.mTvApply)?.isClickable = true
                if (result == 4L) {
                    DialogUtils.showGuardSuccess(context, "恭喜你，守护位开通成功！")
                    GuardCache.loadGuards(Sheng.getInstance().currentUser.ssId, roomId)
                    dismissAllowingStateLoss()
                } else if (result == 5L) {
                    ToastUtil.show2("守护位续费成功~")
                    GuardCache.loadGuards(Sheng.getInstance().currentUser.ssId, roomId)
                    dismissAllowingStateLoss()
                } else if (result == 1L) {
                    DialogUtils.showMsgDialogWithWindow(context, context?.getString(R.string.SorryYourCreditLow), object : DialogUtils.ConfirmListener {
                        override fun onCancel2() {}
                        override fun onConfirm() {
                            dismissAllowingStateLoss()
                        }
                    })
                } else {
                    ToastUtil.show2(if (renewing) "续费失败，请稍后重试~" else "开通失败，请稍后重试~")
                }
            }

            override fun onError(e: Exception) {
                view?.findViewById<TextView>(R.id.mTvApply)?.isClickable = true
                ToastUtil.show2(if (renewing) "续费失败，请稍后重试~" else "开通失败，请稍后重试~")
            }
        })
    }
}
