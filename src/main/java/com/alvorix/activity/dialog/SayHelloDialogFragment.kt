/*
 * Shows a top-anchored greeting card for a sender whose id, nickname, avatar, sex and optional tag
 * arrive in the fragment arguments. Back press and outside touches do not close it. Only the close
 * button, the greeting button or a five-second countdown dismiss it. Arguments are read in
 * onCreate, the window is styled in onActivityCreated, and onViewCreated fills the views and
 * starts the timer. Tapping the greeting fetches a dictionary list and sends one random entry to
 * the sender's id. The dialog's own dismiss events go through handleDismiss, which then tells the
 * caller's listener.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import api.ChatRoomApiImpl
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.activity.ipresenter.PrivateMsgPresenter
import com.alvorix.domain.SSDictModel
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.TickCountDownTimer
import java.util.Random

/**
 * 打招呼的弹框
 */
class SayHelloDialogFragment : DialogFragment() {
    /**
     * Assigned by the caller and invoked from handleDismiss, after the fragment has been
     * dismissed.
     */
    var mOnDismissListener: DialogInterface.OnDismissListener? = null
    private var ssId: Long = 0
    private var senderNickName = ""
    private var head = ""
    private var sex = 0
    /**
     * Nullable because Bundle.getString can return null; null or empty hides the tag view.
     */
    private var tagName: String? = ""



    /**
     * 私信打招呼
     */
    private fun sendHelloMessage() {
        ChatRoomApiImpl.getInstance().requestDictList(36L, 1L, object : DataCallback<List<SSDictModel>> {

            override fun onError(e: Exception) {
            }

            override fun onSuccess(t: List<SSDictModel>?) {
                // A null or empty list sends nothing.
                if (t != null && t.size > 0) {
                    try {
                        // nextInt(t.size) yields 0 to size-1. For example, size 3 gives 0, 1 or 2,
                        // so the index is always in range.
                        val random = Random().nextInt(t.size)
                        val sayHelloMessage = t[random]
                        if (sayHelloMessage != null && !TextUtils.isEmpty(sayHelloMessage.dictValue)) {

                            // The recipient is passed both as ssId and as the string "lp" plus
                            // ssId, for example 42 and "lp42".
                            PrivateMsgPresenter.sendSayHello(ssId, "lp$ssId", sayHelloMessage.dictValue)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // requestFeature has to run before the window receives content, which DialogFragment adds
        // in super.onActivityCreated, so these lines stay above that call.
        val window = dialog!!.window
        dialog!!.setCanceledOnTouchOutside(false);
        dialog!!.setCancelable(false)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        window.setWindowAnimations(R.style.AnimTopSlow)
        window.setBackgroundDrawable(ContextCompat.getDrawable(context!!, android.R.color.transparent))
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setGravity(Gravity.TOP)
        val params = window.attributes
        // A dim amount of 0 leaves the screen behind the card undarkened.
        params.dimAmount = 0f
        window.attributes = params
        // Routes every dismissal of the dialog itself through handleDismiss.
        dialog?.setOnDismissListener { handleDismiss(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // getLong yields 0 if the key is absent. The nickname and head strings must be
            // present, or the !! throws.
            ssId = arguments.getLong(KEY_SS_ID)
            senderNickName = arguments.getString(KEY_SENDER_NICK_NAME)!!
            head = arguments.getString(KEY_HEAD)!!
            sex = arguments.getInt(KEY_SEX)
            // The tag text is read from the KEY_MASTER_VOICE entry.
            tagName = arguments.getString(KEY_MASTER_VOICE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_say_hello_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.mTvSayHello)?.setOnClickListener { onSayHelloClick(it) }
        ImageLoader.getInstance().loadImage(context, head, R.drawable.default_head_square_imag, requireView().findViewById<ImageView>(R.id.mIvHead))
        requireView().findViewById<TextView>(R.id.mTvClose)?.setOnClickListener { onCloseClick(it) }
        if (TextUtils.isEmpty(tagName)) {
            requireView().findViewById<TextView>(R.id.mTvTagName)?.visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.mTvTagName)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.mTvTagName)?.text = tagName
            // A sex of 1 selects the male background; any other value selects the female one.
            if (sex == 1) {
                requireView().findViewById<TextView>(R.id.mTvTagName).setBackgroundResource(R.drawable.img_user_sound_male)
            } else {
                requireView().findViewById<TextView>(R.id.mTvTagName).setBackgroundResource(R.drawable.img_user_sound_female)
            }
        }
        requireView().findViewById<TextView>(R.id.mTvNickName)?.text = senderNickName

        // Counts down 5000 ms with a tick every 1000 ms. Each tick writes whole seconds into the
        // close label using integer division, so 3400 ms shows "3s". When the countdown ends, the
        // fragment dismisses itself.
        val countDownTimer = TickCountDownTimer(5 * 1000L, 1000L, object : TickCountDownTimer.TickListener {
            override fun onFinish() {
                // The timer is not tied to the view's lifecycle, so it may fire after the fragment
                // is gone; requireView then throws, and both callbacks catch that.
                try {
                    dismissAllowingStateLoss()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            override fun onTick2(time: Long) {
                try {
                    requireView().findViewById<TextView>(R.id.mTvClose).text = (time/1000).toString()+"s"
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

        })
        countDownTimer.start()
    }

    private fun onSayHelloClick(view: View) {
        // The request starts before the dismiss; its callback reads only ssId, not any view.
        sendHelloMessage()
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_SS_ID = "ssId"
        private const val KEY_SENDER_NICK_NAME = "senderNickName"
        private const val KEY_SEX = "sex"
        private const val KEY_MASTER_VOICE = "masterVoice"
        private const val KEY_HEAD = "head"
    }

    /**
     * Dismisses the fragment so it is removed along with its dialog, then forwards the event to
     * mOnDismissListener.
     */
    private fun handleDismiss(di: DialogInterface) {
        dismissAllowingStateLoss()
        mOnDismissListener?.onDismiss(di)
    }
}
