/*
 * Shows a top-anchored, full-width pop-up telling the user that someone patted them, built from
 * values passed in the fragment arguments. onCreate copies the arguments into fields,
 * onActivityCreated styles the dialog window, and onViewCreated binds the description, avatar and
 * optional tag and wires the buttons. A five-second countdown, started in onViewCreated, writes
 * the remaining seconds onto the close button each second and dismisses the dialog when it ends.
 * Dismissal also happens through the close button or the reply button, which first pats the sender
 * back through PatMessageUtils.
 */
package com.alvorix.activity.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.alvorix.R
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.PatMessageUtils
import com.alvorix.utils.TickCountDownTimer

/**
 * 会话拍一拍弹窗
 */
class TakeAPatDialogFragment : DialogFragment() {
    private var senderNickName: String = ""
    private var ssId = 0L
    private var anonymous: Boolean = false

    private var headUrl: String = ""
    private var description: String = ""
    private var sex: Int = 0
    /**
     * Unlike the other strings, this is read without a template, so it stays null when the key is
     * absent; onViewCreated then hides the tag.
     */
    private var masterVoice: String? = ""

    /**
     * Called from the dialog's own dismiss listener, after the fragment has dismissed itself.
     */
    var mOnDismissListener: DialogInterface.OnDismissListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val window = dialog?.window
        // Back presses and outside touches cannot close the dialog, so only the two buttons or the
        // countdown end it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // This has to run before super.onActivityCreated, which sets the dialog's content view; a
        // window feature requested after content is added throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        window?.setWindowAnimations(R.style.AnimTopSlow) // 添加动画
        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context!!,
                android.R.color.transparent
            )
        )
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.TOP)
        val windowParams = window?.attributes
        // A dim amount of 0 leaves the screen behind the dialog undimmed, so the pop-up reads as a
        // banner rather than a modal.
        windowParams?.dimAmount = 0.0f
        window?.attributes = windowParams

        dialog?.setOnDismissListener { di ->
            try {
                // Any exception from dismissing or from the external listener is swallowed here.
                dismissAllowingStateLoss()
                mOnDismissListener?.let { it.onDismiss(di) }
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing key into the text "null" rather than an empty
            // string, and the same applies to the nickname and head URL.
            description = "${it.getString(ARG_PAT_MSG)}"
            ssId = it.getLong(ARG_SS_ID)
            senderNickName = "${it.getString(ARG_SENDER_NICK_NAME)}"
            anonymous = it.getBoolean(ARG_IS_ANONYMOUS)

            headUrl = "${it.getString(ARG_HEAD)}"
            sex = it.getInt(ARG_SEX)
            masterVoice = it.getString(ARG_MASTER_VOICE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_take_a_pat_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.mTvDsc)?.text = description
        requireView().findViewById<TextView>(R.id.mTvRePly)?.setOnClickListener {
            // Sends a pat back to the sender with the stored id, nickname and anonymous flag, then
            // closes this dialog.
            PatMessageUtils.patUserWithAnimation(null, ssId, senderNickName, true, anonymous)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.mTvClose)?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Anonymous senders always get the fixed mysterious avatar as both image and placeholder,
        // so headUrl is ignored for them.
        if (anonymous) {
            ImageLoader.getInstance().loadResourceWithPlaceholder(context, R.drawable.mysterious_head_bg, R.drawable.mysterious_head_bg, requireView().findViewById(
                R.id.mIvHead))
        } else {
            ImageLoader.getInstance().loadImage(context, headUrl, R.drawable.default_head_square_imag, requireView().findViewById(
                R.id.mIvHead))
        }

        // The tag is shown only for a non-anonymous sender with a non-empty masterVoice.
        if (TextUtils.isEmpty(masterVoice) || anonymous) {
            requireView().findViewById<TextView>(R.id.mTvTagName)?.visibility = View.GONE
        } else {
            //加主播标签
            requireView().findViewById<TextView>(R.id.mTvTagName)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.mTvTagName)?.text = masterVoice
            // Only sex == 1 gets the male background; any other value, including the default 0,
            // gets the female one.
            if (sex == 1) {
                requireView().findViewById<TextView>(R.id.mTvTagName)
                    .setBackgroundResource(R.drawable.img_user_sound_male)
            } else {
                requireView().findViewById<TextView>(R.id.mTvTagName)
                    .setBackgroundResource(R.drawable.img_user_sound_female)
            }
        }

        //计时器
        val countDownTimer =
            TickCountDownTimer(5 * 1000L, 1 * 1000L, object : TickCountDownTimer.TickListener {
                // Integer division truncates, so 4999 ms remaining shows as "4s".
                override fun onTick2(millisUntilFinished: Long) {
                    // requireView throws once the view is gone, which the catch absorbs if a tick
                    // arrives after the dialog closes.
                    try {
                        requireView().findViewById<TextView>(R.id.mTvClose).text =
                            "${millisUntilFinished / 1000}s"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFinish() {
                    try {
                        // Runs after 5 seconds unless the dialog was already closed.
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        countDownTimer.start()

    }

    /**
     * Bundle keys read in onCreate; callers must store the values under these exact keys with the
     * matching types: String, Long, Boolean, Int and String.
     */
    companion object {
        private const val ARG_PAT_MSG = "pat_msg"
        private const val ARG_SS_ID = "ssId"
        private const val ARG_SENDER_NICK_NAME = "senderNickName"
        private const val ARG_IS_ANONYMOUS = "isAnonymous"

        private const val ARG_HEAD = "head"

        private const val ARG_SEX = "sex"

        private const val ARG_MASTER_VOICE = "masterVoice"

    }
}
