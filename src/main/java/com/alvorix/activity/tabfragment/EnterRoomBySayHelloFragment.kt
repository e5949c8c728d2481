/*
 * Shows a user's avatar and nickname in a dialog at the top of the screen, with no dim behind it.
 * The dialog closes by itself after a countdown unless the user taps the action that enters that
 * user's room. The UserDomain comes from the "userDomain" argument in onCreate; without it
 * onViewCreated binds nothing and the timer is not started. Tapping the action cancels the timer,
 * posts a sticky MessageEvent, enters the room and dismisses the dialog. Views are looked up
 * through an id-keyed cache that onDestroyView clears together with cancelling the timer.
 */
package com.alvorix.activity.tabfragment

import android.content.DialogInterface
import android.os.Bundle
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
import com.alvorix.R
import com.alvorix.domain.UserDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.RoomEnterHelper
import com.alvorix.utils.TickCountDownTimer
import org.greenrobot.eventbus.EventBus

class EnterRoomBySayHelloFragment : DialogFragment() {
    private var userDomain: UserDomain? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Countdown length and tick period, handed to TickCountDownTimer as Long values.
     */
    private val timerMillis = 5000
    private val timerInterval = 1000
    /**
     * Built on first access; because onDestroyView cancels it, a view destroyed before start still
     * creates it there.
     */
    private val timer: TickCountDownTimer by lazy {
        TickCountDownTimer(timerMillis.toLong(), timerInterval.toLong(), TimerFinishListener(this))
    }

    val viewCache = mutableMapOf<Int, View>()

    /**
     * A view is cached only once found, so a miss, such as no view yet, is looked up again on the
     * next call.
     */
    fun findCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * FEATURE_NO_TITLE must be requested before super.onActivityCreated, which sets the dialog's
     * content view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val window = dialog!!.window!!
        val dialog = dialog

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        window.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        window.setWindowAnimations(R.style.AnimTopSlow)
        window.setBackgroundDrawable(ContextCompat.getDrawable(context!!, android.R.color.transparent))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.TOP)
        var layoutParams = window.attributes
        layoutParams.dimAmount = 0f    // 去掉遮罩层
        try {
            // Replaces all window flags with this one, so touches outside the dialog pass to the
            // windows behind it.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        } catch (e: Exception) {
            e.printStackTrace()
        }
        window.attributes = layoutParams

        // Installing this listener replaces the dialog's own, so the fragment's onDismiss is
        // called explicitly before the external listener.
        dialog?.setOnDismissListener { di ->
            this@EnterRoomBySayHelloFragment.onDismiss(di)
            dismissListener?.onDismiss(di)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // A bundle without this key makes the non-null cast throw; with no bundle at all
            // userDomain stays null.
            userDomain = bundle.getSerializable("userDomain") as UserDomain
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_enter_room_by_say_hello, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userDomain?.let {
            ImageLoader.getInstance().loadImage(context, userDomain?.profilePath,
                    R.drawable.default_head_square_imag, findCachedView(R.id.mIvHead) as ImageView?)
            (findCachedView(R.id.mTvNick) as TextView?)?.text = userDomain?.nickname

            (findCachedView(R.id.mTvCaiTa) as TextView?)?.setOnClickListener { v ->
                timer.cancel()
                // Posted sticky so a subscriber that registers later still receives it.
                val messageEvent1 = MessageEvent(2091)
                messageEvent1.eventInt = 3
                messageEvent1.eventStr = userDomain?.nickname
                EventBus.getDefault().postSticky(messageEvent1)
                RoomEnterHelper.resetAndEnterRoom(activity, userDomain?.currentRoomId.toString())
                // Allowing state loss lets the dismissal go through even after the activity's
                // state has been saved.
                dismissAllowingStateLoss()
            }

            //start timer
            timer.start()
        }
    }

    /**
     * Stored and then called from the dialog listener set in onActivityCreated, so it can be set
     * at any time before dismissal.
     */
    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    /**
     * Cancelling stops a pending finish from dismissing a fragment whose view is gone, and
     * clearing the cache drops references to the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
        clearViewCache()
    }

    companion object

}
