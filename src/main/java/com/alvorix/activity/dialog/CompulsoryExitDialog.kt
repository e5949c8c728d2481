/*
 * Shows a dialog that lets a member pay a diamond refund to leave a family room. Room details are
 * requested from the chat-room API when the dialog is built and again on every show. Each
 * successful response fills the labels and stores the refund price, room id and join time that the
 * pay button uses later. The pay button opens a confirmation, and only its confirm sends the exit
 * request. The request's numeric result code then picks a toast, a low-credit prompt, or success,
 * which notifies the registered listener and dismisses the dialog.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.widget.TextView
import com.alvorix.R
import com.alvorix.domain.ExitfamilyDomain
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.MyUtils
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.ToastUtil
import app.callback.DataCallback
import api.ChatRoomApiImpl

class CompulsoryExitDialog(val mContext: Context) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {
    private var refundPrice: String? = null
    /**
     * Replaced by each room response; exitFamily reads it with a non-null assertion, so a response
     * must arrive before paying.
     */
    private var roomId: Long? = 0L
    private var isPayable = false
    private var joinSeconds: Long = 0
    /**
     * Thirty days in seconds: 30 × 24 × 60 × 60 = 2,592,000.
     */
    private val thirtyDaysSeconds: Long = 30 * 24 * 60 * 60L

    init {
        setContentView(R.layout.compulsory_exit_dialog)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravity2(0)
        setWidthRatio(-2.0)
        setHeightDp(-2f)
        applyWindowParams()
        // initListener runs before any response reaches refreshInfo, so the clickable flag that
        // refreshInfo sets is not changed again by setOnClickListener.
        initListener()
        initData()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_immediately_pay).setOnClickListener {
            // The message uses the refundPrice from the latest refreshInfo, and only confirming
            // proceeds to exitFamily.
            DialogUtils.showMsgDialog(mContext, "确认支付", "是否确认花费" + refundPrice + "钻石用来支付退会金", mContext.getString(R.string.cancel), "确认", object : DialogUtils.ConfirmListener {
                override fun onConfirm() {
                    exitFamily()
                }

                override fun onCancel2() {}
            })
        }
    }

    private fun initData() {
        // Errors are ignored and a null body is skipped, so the labels keep whatever they last
        // showed.
        ChatRoomApiImpl.getInstance().requestRoomCurrent(object : DataCallback<ExitfamilyDomain> {
            override fun onError(e: Exception) {}

            override fun onSuccess(exitfamilyDomain: ExitfamilyDomain?) {
                if (exitfamilyDomain != null) {
                    refreshInfo(exitfamilyDomain)
                }
            }

        })
    }

    private fun refreshInfo(exitfamilyDomain: ExitfamilyDomain) {
        findViewById<TextView>(R.id.tv_in_family).text = exitfamilyDomain.roomTitle
        findViewById<TextView>(R.id.tv_identity).text = exitfamilyDomain.memberRole
        findViewById<TextView>(R.id.tv_family_shell).text = exitfamilyDomain.refundPrice
        findViewById<TextView>(R.id.tv_join_family).text = MyUtils.formatDurationDayHour(exitfamilyDomain.joinFamilySeconds)
        refundPrice = exitfamilyDomain.refundPrice
        roomId = exitfamilyDomain.roomId
        joinSeconds = exitfamilyDomain.joinFamilySeconds
        // Paying is only possible after more than 30 days in the family
        isPayable = joinSeconds > thirtyDaysSeconds
        // The test is strict: exactly 2,592,000 seconds gives not_pay_shape and an unclickable
        // button, while 2,592,001 gives pay_shape and a clickable one.
        if (isPayable) {
            findViewById<TextView>(R.id.tv_immediately_pay).setBackgroundResource(R.drawable.pay_shape)
            findViewById<TextView>(R.id.tv_immediately_pay).isClickable = true
        } else {
            findViewById<TextView>(R.id.tv_immediately_pay).setBackgroundResource(R.drawable.not_pay_shape)
            findViewById<TextView>(R.id.tv_immediately_pay).isClickable = false
        }
    }

    private fun exitFamily() {
        // The returned Long is narrowed to Int and matched; errors, a null result and codes other
        // than 0 to 6 give no feedback.
        ChatRoomApiImpl.getInstance().requestRoomLongCb(roomId!!, object : DataCallback<Long> {
            override fun onError(e: Exception) {}

            override fun onSuccess(res: Long?) {
                if (res != null) {
                    // Result code returned by the server for the exit request
                    when (res.toInt()) {
                        1 -> {
                            ToastUtil.show2("支付成功,你已成功退出家族")
                            // The listener is told before dismiss, so the caller learns of the
                            // exit as the dialog closes.
                            exitListener?.onExited()
                            dismiss()
                        }

                        0 -> ToastUtil.show2("失败")
                        2 -> ToastUtil.show2("登录失效")
                        3 -> ToastUtil.show2("不属于该家族成员")
                        4 -> ToastUtil.show2("加入家族时间小于30天")
                        // This opens a message dialog whose confirm, through DismissCallback, also
                        // closes this dialog.
                        5 -> DialogUtils.showMsgDialogWithWindow(mContext, mContext.getString(R.string.SorryYourCreditLow) + getString2(R.string.ze_go_to_recharge_title), DismissCallback(this@CompulsoryExitDialog))
                        6 -> ToastUtil.show2("房主不能退出")
                    }
                }
            }

        })
    }

    /**
     * Optional; when unset, a successful exit still shows its toast and dismisses.
     */
    private var exitListener: ExitFamilyListener? = null

    fun setExitFamilySuccessListener(onSuccessExchangeListener: ExitFamilyListener) {
        exitListener = onSuccessExchangeListener
    }


    interface ExitFamilyListener {
        fun onExited()
    }

    /**
     * Holds this dialog so the low-credit prompt can close it on confirm; cancel leaves it open.
     */
    class DismissCallback internal constructor(private val dialog: CompulsoryExitDialog) : DialogUtils.ConfirmListener {
        override fun onConfirm() {
            dialog.dismiss()
        }



        override fun onCancel2() {

        }
    }

    /**
     * Each show requests fresh room data, in addition to the request made at construction.
     */
    override fun show() {
        super.show()
        initData()
    }

}
