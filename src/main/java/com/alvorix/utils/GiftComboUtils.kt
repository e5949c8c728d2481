/*
 * Coordinates gift combo animations in a chat room across a shared set of GiftComboView slots.
 * mergeCombo folds a gift into the running count for the same sender, receiver and gift; addGift
 * either extends a slot already showing a matching combo or queues the gift; showNext drains the
 * queue into idle slots and runs again from each slot's finish callback. setComboViews must supply
 * the slots before anything can play, and clear empties the queue and the combo history.
 */
package com.alvorix.utils

import com.alvorix.domain.ChatRoomMsgDomain
import com.alvorix.widget.GiftComboView
import java.util.LinkedList
import java.util.Queue
import kotlin.LazyThreadSafetyMode

class GiftComboUtils private constructor() {

    private val tag = GiftComboUtils::class.java.simpleName

    private val comboCache = HashMap<Long, Any>()
    //待播放礼物队列
    private var pendingQueue: Queue<ChatRoomMsgDomain> = LinkedList()
    private var comboViews = ArrayList<GiftComboView>()
    private var recentGifts = HashMap<String?, ChatRoomMsgDomain?>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GiftComboUtils()
        }
    }

    /**
     * Returns the first slot not currently showing, in list order, or null when all are busy or no
     * slots are set.
     */
    private fun findIdleView(): GiftComboView? {
        if (comboViews.size > 0) {
            for (view: GiftComboView in comboViews) {
                if (!view.isShowing()) {
                    return view
                }
            }
        }
        return null
    }

    fun setComboViews(comboViews: ArrayList<GiftComboView>?) {
        this.comboViews.clear()
        if (comboViews != null && comboViews.size > 0) {
            this.comboViews.addAll(comboViews)
        }
    }

    fun mergeCombo(msgDomain: ChatRoomMsgDomain): ChatRoomMsgDomain {
        //查找上一条
        //合并

        val key: String? = "" + msgDomain!!.getSsId() + msgDomain.getToSsId() + msgDomain.getSmallGiftId()
        if(recentGifts.containsKey(key)){
            var oldMsgDomain = recentGifts[key]
            msgDomain.setGiftSendTime(System.currentTimeMillis())
            // The combo continues only if the stored send time is under 20 seconds old; the
            // current time was stamped just above, so the gap is measured up to now.
            if (oldMsgDomain != null && (oldMsgDomain.getToSsId() == msgDomain.getToSsId()
                        && oldMsgDomain.getSmallGiftId() == msgDomain.getSmallGiftId()
                        && (msgDomain!!.getGiftSendTime() - oldMsgDomain.getGiftSendTime() < 20000 ) )) {

                msgDomain.setComboNum(oldMsgDomain!!.getComboNum() + msgDomain.getGiftNum())
                // Counts wrap past 99,999: 99,990 plus 20 gives 100,010, stored as 11.
                if (msgDomain.getComboNum() >= 100000) {
                    msgDomain.setComboNum(msgDomain.getComboNum() - 99999)
                }
                msgDomain.setGiftSendTime(System.currentTimeMillis())
                recentGifts[key] = msgDomain
            }else{
                msgDomain.setComboNum(msgDomain.getGiftNum())
                msgDomain.setGiftSendTime(System.currentTimeMillis())
                recentGifts[key] = msgDomain
            }
        }else{
            msgDomain.setComboNum(msgDomain.getGiftNum())
            msgDomain.setGiftSendTime(System.currentTimeMillis())
            recentGifts[key] = msgDomain
        }

        return msgDomain
    }
    //连击
    fun addGift(giftDomain: ChatRoomMsgDomain){
        // A gift matching a slot already on screen extends that combo at once instead of waiting
        // in the queue.
        for (view: GiftComboView in comboViews) {
            LogUtils.debug(tag, "SAME COMBO: ${view.isNextCombo(giftDomain)}")
            if (view.isShowing() && view.isNextCombo(giftDomain)) {
                view.showCombo(giftDomain,false)
                return
            }
        }
        giftDomain.setGiftSendTime(System.currentTimeMillis())
        pendingQueue.add(giftDomain)
    }

    fun clear(){
        try {
            pendingQueue.clear()
            recentGifts.clear()
        } catch (e: Exception) {
        }
    }

    fun showNext() {

        val giftDomain: ChatRoomMsgDomain
        if (findIdleView() == null) {
            //全在播放中
            return
        }

        if (pendingQueue.size > 0) {
            val view: GiftComboView? = findIdleView()
            // The slot is reserved before the queue is polled so that it counts as busy while this
            // gift is placed.
            synchronized(this) {
                if (view == null) {
                    return
                }
                view!!.setIsShow(true)
            }

            giftDomain = pendingQueue.poll()

            for (comboView: GiftComboView in comboViews) {
                LogUtils.debug(tag, "SAME COMBO: ${comboView.isNextCombo(giftDomain)}")
                if (comboView.isShowing() && comboView.isNextCombo(giftDomain)) {
                    comboView.showCombo(giftDomain,false)
                    // The gift extended a showing combo, so the reserved slot is released and the
                    // next queued gift is tried.
                    view!!.setIsShow(false)
                    showNext()
                    return
                }
            }

            // The finish callback calls showNext, so each ended animation pulls the next queued
            // gift into a free slot.
            view?.setGiftMess(giftDomain!!, object : GiftComboView.OnComboFinishListener {
                override fun onComboFinished() {
                    showNext()
                }
            })
        }

    }

}
