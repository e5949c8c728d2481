/*
 * Shows a dialog, opened with a bottom animation, for exchanging gifts into hammers or golden
 * keys. A pop-up menu leads to a detail dialog and to a rules overlay. configure must run first:
 * it stores the item type, the gift scope and exchangeId, then loadGiftList fetches an
 * ExChangeDomain that showExchangeInfo renders, keeping its exchangeNum. submitExchange sends the
 * same three values plus a timestamp and maps the numeric reply to toasts; on a positive code it
 * notifies the success listener and calls dismiss. While the rules overlay is shown, dismiss and
 * key presses only hide the overlay.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import api.ChatRoomApiImpl
import com.alvorix.R
import com.alvorix.domain.ExChangeDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.ToastUtil
import app.callback.DataCallback
import kotlin.math.abs

class ExchangeDialog(mContext: Context) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {
    private val mContext = mContext
    private var exchangeType = 1 //1是锤子 2是钥匙
    private var selectedOnly = false //全部礼物还是所选礼物
    private var giftType = 2 //1全部礼物 2所选礼物
    /**
     * Set only from the last ExChangeDomain shown, and the success toast reports this value rather
     * than the number the exchange request returns.
     */
    private var exchangeNum: Long? = 0L //兑换数量
    /**
     * Stays null until configure runs, and is then sent unchanged with both the list request and
     * the exchange request.
     */
    private var exchangeId: String? = null
    /**
     * Millisecond timestamp of the latest submit, passed along with the exchange request.
     */
    private var requestTime: String? = null

    private var successListener: OnExchangeSuccessListener? = null

    /**
     * Created on the first detail click, and the same instance is shown again on later clicks.
     */
    private var detailDialog: ExChangeDetailDialog? = null

    /**
     * When the rules overlay is visible, dismiss only hides the overlay and the dialog stays open;
     * a second dismiss then closes it. The dismiss after a successful exchange follows the same
     * rule.
     */
    override fun dismiss() {
        if (findViewById<RelativeLayout>(R.id.rl_exchange_describe).visibility == View.VISIBLE) {
            setDescribeVisible(false)
        } else {
            super.dismiss()
        }
    }

    fun getMContext(): Context {
        return mContext
    }

    private fun init() {
        //设置主题布局
        setContentView(R.layout.exchange_hammer_dialog)
        //设置动画
        val myWindow1 = window
        myWindow1!!.setWindowAnimations(R.style.AnimBottom)
        //设置点外边可取消
        setCanceledOnTouchOutside(true)

        //设置位置
        setGravity2(Gravity.NO_GRAVITY)
        // Both size setters receive the platform WRAP_CONTENT constant, -2, converted to Double
        // and Float. Listeners are wired only after setContentView, because they look up views in
        // that layout.
        setWidthRatio(ViewGroup.LayoutParams.WRAP_CONTENT.toDouble())
        setHeightDp(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        applyWindowParams()
        setupListeners()
    }

    private fun setupListeners() {
        // Toggles the menu: VISIBLE becomes GONE, and any other state becomes VISIBLE.
        findViewById<TextView>(R.id.tv_exchange_describe).setOnClickListener {
            //描述 菜单
            if (findViewById<RelativeLayout>(R.id.rl_menu).visibility == View.VISIBLE) {
                setMenuVisible(false)
            } else setMenuVisible(true)
        }
        findViewById<TextView>(R.id.tv_exchange_submit).setOnClickListener {
            //点击兑换
            submitExchange()
        }
        findViewById<TextView>(R.id.tv_detail_menu).setOnClickListener {
            //明细
            if (detailDialog == null) detailDialog = ExChangeDetailDialog(mContext)
            detailDialog?.show()
            if (findViewById<RelativeLayout>(R.id.rl_menu).visibility == View.VISIBLE)
                findViewById<RelativeLayout>(R.id.rl_menu).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_describe_menu).setOnClickListener {
            //规则
            setDescribeVisible(true)
        }
        findViewById<RelativeLayout>(R.id.rl_exchange_describe).setOnClickListener {
            //规则详情蒙板 点击关闭
            setDescribeVisible(false)
        }

    }

    /**
     * 设置菜单
     * @param bo
     */
    private fun setMenuVisible(bo: Boolean) {
        findViewById<RelativeLayout>(R.id.rl_menu).visibility = if (bo) View.VISIBLE else View.GONE
    }

    /**
     * Opening or closing the rules overlay also hides the menu if it is showing.
     */
    private fun setDescribeVisible(bo: Boolean) {
        findViewById<RelativeLayout>(R.id.rl_exchange_describe).visibility =
            if (bo) View.VISIBLE else View.GONE
        if (findViewById<RelativeLayout>(R.id.rl_menu).visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.rl_menu).visibility = View.GONE
        }
    }

    fun loadGiftList() {
        //调用接口加载礼物列表
        ChatRoomApiImpl.getInstance().requestRoomUserCheck(exchangeId, giftType, exchangeType, object :
            DataCallback<ExChangeDomain> {
            // A null body or an error leaves every view as it was.
            override fun onSuccess(t: ExChangeDomain?) {
                if (t == null) {
                } else {
                    showExchangeInfo(t)
                }
            }

            override fun onError(e: java.lang.Exception?) {
            }

        })
    }

    /**
     * exchangeType 2 selects the key texts and image, and any other value falls back to the
     * hammer. selectedOnly changes only the label prefix, while totalPrice is shown as returned.
     */
    fun showExchangeInfo(t: ExChangeDomain) {
        findViewById<TextView>(R.id.tv_charm_num).text = t.remark
        if (selectedOnly) {
            findViewById<TextView>(R.id.tv_gift_value).text =
                "所选礼物:" + t.totalPrice + mContext.getString(R.string.shell)
        } else {
            findViewById<TextView>(R.id.tv_gift_value).text =
                "全部礼物:" + t.totalPrice + mContext.getString(R.string.shell)
        }

        if (exchangeType == 2) {
            findViewById<TextView>(R.id.tv_hammer_num).text = "当前金钥匙剩余数量:" + t.remainNum + "个"
            findViewById<TextView>(R.id.tv_key_num).text = "金钥匙数:" + t.exchangeNum
            findViewById<TextView>(R.id.tv_exchange).text = "兑换金钥匙"
            ImageLoader.getInstance().loadResourceId(
                mContext,
                R.drawable.exchange_key,
                findViewById<ImageView>(R.id.im_exchange_props)
            )
        } else {
            findViewById<TextView>(R.id.tv_hammer_num).text = "当前锤子剩余数量:" + t.remainNum + "个"
            findViewById<TextView>(R.id.tv_key_num).text = "锤子数:" + t.exchangeNum
            findViewById<TextView>(R.id.tv_exchange).text = "兑换锤子"
            ImageLoader.getInstance().loadResourceId(
                mContext,
                R.drawable.im_exchange_hammer,
                findViewById<ImageView>(R.id.im_exchange_props)
            )
        }
        exchangeNum = t.exchangeNum
        // The rule image is loaded from exchangeRule, with 0 passed as the placeholder argument.
        ImageLoader.getInstance().loadPlaceholderImage(
            mContext,
            t.exchangeRule,
            0,
            findViewById<ImageView>(R.id.im_describe_exchange)
        )
    }

    /**
     * 点击兑换
     */
    fun submitExchange() {
        // Disabled here and re-enabled on both callback paths, so repeated taps can't send a
        // second request while one is pending.
        findViewById<TextView>(R.id.tv_exchange_submit).isClickable = false
        requestTime = System.currentTimeMillis().toString()
        ChatRoomApiImpl.getInstance().requestRoomStrIntStr(
            exchangeId,
            giftType,
            exchangeType,
            requestTime,
            object : DataCallback<Long> {
                override fun onSuccess(t: Long?) {
                    if (t == null) {
                    } else {
                        // Reply codes: -1, -3, -4 and -5 show fixed messages, a positive value
                        // means success, and below -1000 the magnitude is the minimum amount (for
                        // example, -2000 shows 2000). Null, 0, -2 and -6 through -1000 show
                        // nothing and only re-enable the button.
                        if (t.toInt() == -1) {
                            ToastUtil.show2("非法参数异常")
                        } else if (t.toInt() == -3) {
                            ToastUtil.show2(context.getString(R.string.FrequentOperations))
                        } else if (t.toInt() == -4) {
                            ToastUtil.show2("loginKey失效")
                        } else if (t.toInt() == -5) {
                            ToastUtil.show2("暂不支持该功能")
                        } else if (t.toInt() > 0) { //兑换成功
                            // Type 1 reports hammers, and any other type reports keys.
                            if (exchangeType == 1) {
                                ToastUtil.show2("已成功兑换" + exchangeNum + "个锤子")
                            } else {
                                ToastUtil.show2("已成功兑换" + exchangeNum + "个钥匙")
                            }
                            // The listener must be set before a successful reply arrives, because
                            // it is dereferenced with !!.
                            successListener!!.onExchangeSuccess()
                            dismiss()
                        } else if (t.toInt() < -1000) {
                            ToastUtil.show2(
                                "最小兑换金额不能小于" + abs(t.toInt()) + getMContext().getString(
                                    R.string.shell
                                )
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tv_exchange_submit).isClickable = true
                }

                override fun onError(e: java.lang.Exception?) {
                    findViewById<TextView>(R.id.tv_exchange_submit).isClickable = true
                }

            })
    }

    /**
     * 初始化页面
     * @param exchangeType
     * @param selectedOnly
     * @param exchangeId
     */
    fun configure(exchangeType: Int, selectedOnly: Boolean, exchangeId: String) {

        // giftType mirrors selectedOnly, so true sends 2 and false sends 1; the list reload that
        // follows uses these new values.
        this.exchangeType = exchangeType
        this.selectedOnly = selectedOnly
        this.exchangeId = exchangeId
        giftType = if (selectedOnly) 2 else 1
        //更新礼物列表
        loadGiftList()

    }

    interface OnExchangeSuccessListener {
        fun onExchangeSuccess()
    }

    override fun show() {
        super.show()
    }

    fun setOnExchangeSuccessListener(onSuccessExchangeListener: OnExchangeSuccessListener) {
        this.successListener = onSuccessExchangeListener
    }

    /**
     * With the rules overlay open, any key hides it and returns false; otherwise the default key
     * handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (findViewById<RelativeLayout>(R.id.rl_exchange_describe).visibility == View.VISIBLE) {
            dismiss()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Declared after all properties, so Kotlin has run their initializers by the time init()
     * builds the layout.
     */
    init {
        init()
    }
}
