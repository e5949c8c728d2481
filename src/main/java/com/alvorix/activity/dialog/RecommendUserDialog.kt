/*
 * Loads up to six recommended users from SocialApiImpl into a dialog, and when the greeting button
 * is tapped sends each of them a push-enabled P2P text through the NIM SDK and calls fetchUserRank
 * with their ssId. initListeners starts the load and wires the buttons. The load callback fills
 * recommendUsers, which sendGreetings later reads on Sheng's ioExecutor. Every message passes
 * through sendIMMessage, which attaches the current user's extras from buildUserExtras and updates
 * the message status from the send result. An empty recommendation list closes this dialog and
 * opens a GashaponSlotDialog instead.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import api.SocialApiImpl
import base.BaseDialog
import app.callback.DataCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.GashaponSlotDialog
import com.alvorix.domain.RecommendUserDomain
import com.alvorix.utils.ImageLoader
import kotlinx.android.synthetic.main.newuser_recommend_user.*

class RecommendUserDialog  constructor(context: Context):BaseDialog(context){

    // Replaced as a whole on each successful non-empty load and read by sendGreetings. It stays
    // empty until such a load arrives, so tapping the greeting button earlier only dismisses the
    // dialog.
    private val recommendUsers = ArrayList<RecommendUserDomain>()


    override fun getLayoutId() = R.layout.newuser_recommend_user

    override fun initListeners(){



        // The load is asynchronous, so the rows and recommendUsers are filled only when the
        // callback arrives, after the listeners below are already set.
        loadRecommendUsers()

        sayHelloBtn.setOnClickListener{


            if (recommendUsers.size>0){
                val ioExecutor = Sheng.getInstance().ioExecutor

                // The send loop runs on the IO executor rather than in the click handler, so the
                // dialog is dismissed right away without waiting for any message or request.
                ioExecutor.execute(){
                    sendGreetings()
                }

            }

            // Runs whether or not greetings were queued.
            dismiss()
        }
        closeDialog.setOnClickListener{
            this.dismiss()
        }

    }

    // Walks the stored users in list order, sending the message before the follow call for each
    // one. For example, three users give three messages and three fetchUserRank calls.
    private fun sendGreetings() {
        for (recommendUserDomain in recommendUsers) {
            val otherSsId = recommendUserDomain.ssId
            val content = recommendUserDomain.content
            sendTextMessage(otherSsId, content)
            followUser(recommendUserDomain.ssId)
        }
    }

    // Passes remoteId to fetchUserRank with an EmptyLongCallback, so any result ends in a
    // handleResult that has an empty body.
    fun followUser(remoteId:Long){

    SocialApiImpl.getInstance().fetchUserRank(remoteId, EmptyLongCallback())
    }

    private fun sendTextMessage(otherSsId: Long, content: String) {
        // 创建文本消息
        // 可以通过MessageBuilder工具类来创建各种类型的消息

        val meinfo = Sheng.getInstance().getCurrentUser()

        // The account id is "lp" plus the ssId, so ssId 1234 gives "lp1234". The push payload
        // below uses the same prefix for the sender.
        var msg = MessageBuilder.createTextMessage("lp$otherSsId", SessionTypeEnum.P2P, content)
        val config = CustomMessageConfig()
        // Push is enabled on this message, and the payload built next tells the recipient's
        // notification who sent it.
        config.enablePush = true
        msg.config = config

        val body = HashMap<String, Any>()

        // Uses the sender's own ssId, not the recipient's, so the pushed notice points back to the
        // sender's session.
        body["sessionId"] = "lp" + meinfo.ssId
        body["nickName"] = meinfo.nickname

        msg!!.pushPayload = body as Map<String,*>?

        //发送
        sendIMMessage(msg,false)

    }

    fun loadRecommendUsers(){
        SocialApiImpl.getInstance().fetchRecommendUsers(object : DataCallback<List<RecommendUserDomain>>{
            override fun onError(e:Exception?) {
            }

            override fun onSuccess(t:List<RecommendUserDomain>?) {
                // An empty list closes this dialog and shows GashaponSlotDialog in its place. Any
                // other list replaces recommendUsers, and its exact size picks which rows are
                // filled.
                if (t != null && t.size==0){
                    dismiss()
                    val gashaponSlotDialog = GashaponSlotDialog(mContext)
                    gashaponSlotDialog.show()
                }else{
                    recommendUsers.clear()
                    recommendUsers.addAll(t!!)
                    if (t.size==6){
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon1,t[0].profilePath)
                        nickname1.text=t[0].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon2,t[1].profilePath)
                        nickname2.text=t[1].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon3,t[2].profilePath)
                        nickname3.text=t[2].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon4,t[3].profilePath)
                        nickname4.text=t[3].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon5,t[4].profilePath)
                        nickname5.text=t[4].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon6,t[5].profilePath)
                        nickname6.text=t[5].nickname
                        userLl1.visibility= View.VISIBLE
                        userLl2.visibility= View.VISIBLE
                        userLl3.visibility= View.VISIBLE
                        userLl4.visibility= View.VISIBLE
                        userLl5.visibility= View.VISIBLE
                        userLl6.visibility= View.VISIBLE
                    }else if(t.size==4){
                        // With four users, rows 1, 2, 4 and 5 are filled and rows 3 and 6 are
                        // hidden. For example, t[2] goes to row 4 and t[3] goes to row 5.
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon1,t[0].profilePath)
                        nickname1.text=t[0].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon2,t[1].profilePath)
                        nickname2.text=t[1].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon4,t[2].profilePath)
                        nickname4.text=t[2].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon5,t[3].profilePath)
                        nickname5.text=t[3].nickname


                        userLl3.visibility= View.GONE
                        userLl6.visibility= View.GONE
                        userLl1.visibility= View.VISIBLE
                        userLl2.visibility= View.VISIBLE
                        userLl4.visibility= View.VISIBLE
                        userLl5.visibility= View.VISIBLE
                    }else if(t.size==1){
                        // For one to three users, rows are filled in order from row 1 and the rest
                        // are hidden. Sizes with no branch, such as 5, only update recommendUsers
                        // and leave the rows unchanged.
                        userLl1.visibility= View.VISIBLE
                        userLl2.visibility= View.GONE
                        userLl3.visibility= View.GONE
                        userLl4.visibility= View.GONE
                        userLl5.visibility= View.GONE
                        userLl6.visibility= View.GONE

                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon1,t[0].profilePath)
                        nickname1.text=t[0].nickname
                    }else if (t.size==2){
                        userLl1.visibility= View.VISIBLE
                        userLl2.visibility= View.VISIBLE
                        userLl3.visibility= View.GONE
                        userLl4.visibility= View.GONE
                        userLl5.visibility= View.GONE
                        userLl6.visibility= View.GONE

                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon1,t[0].profilePath)
                        nickname1.text=t[0].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon2,t[1].profilePath)
                        nickname2.text=t[1].nickname
                    }else if (t.size==3){
                        userLl1.visibility= View.VISIBLE
                        userLl2.visibility= View.VISIBLE
                        userLl3.visibility= View.VISIBLE
                        userLl4.visibility= View.GONE
                        userLl5.visibility= View.GONE
                        userLl6.visibility= View.GONE

                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon1,t[0].profilePath)
                        nickname1.text=t[0].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon2,t[1].profilePath)
                        nickname2.text=t[1].nickname
                        ImageLoader.getInstance().loadSizedHead(mContext,50,userIcon3,t[2].profilePath)
                        nickname3.text=t[2].nickname
                    }

                }

            }
        })
    }
    // Ignores errors and sends each success to handleResult, which does nothing with it.
    class EmptyLongCallback:DataCallback<Long>{
        override fun onError(e:Exception) {

        }

        override fun onSuccess(t:Long) {
            handleResult(t)
        }



      fun handleResult(result: Long) {

        }

    }
    fun sendIMMessage(message: IMMessage, resend: Boolean) {
        // Every send, including a resend, replaces remoteExtension with a newly built map of the
        // current user's details.
        message.remoteExtension = buildUserExtras() as Map<String,*>?

        NIMClient.getService(MsgService::class.java)
            .sendMessage(message, resend)
            .setCallback(MessageSendCallback(message))
    }

    // Updates the status on the in-memory message it was created with. Only the 7101 path also
    // stores that status through updateIMMessageStatus.
    class MessageSendCallback(private val message: IMMessage):RequestCallback<Void>{

        /**
         * Sets the status on the object only, without calling updateIMMessageStatus.
         */
        override fun onSuccess(result: Void?) {
            message.status = MsgStatusEnum.success
        }

        override fun onFailed(code: Int) {
            // Code 7101 is treated as a successful send.
            if (code == 7101) {
                message.status = MsgStatusEnum.success
                NIMClient.getService(MsgService::class.java).updateIMMessageStatus(message)
            }

        }

        /**
         * An exception leaves the message status unchanged.
         */
        override fun onException(exception: Throwable) {

        }

    }

    // Takes the nickname, ssId, profile path and vip from the current user. The other display
    // fields are set to fixed empty strings or 0.
    private fun buildUserExtras(): Map<String,*> {
        val me = Sheng.getInstance().getCurrentUser()
        val extras = HashMap<String, Any>()
        extras["nickName"] = me.nickname as Any
        extras["ssId"] = me.ssId
        extras["userPrifileUrl"] = me.getProfilePath() as Any
        extras["vip"] = me.getVip()
        extras["vipIcoUrl"] =""
        extras["vipIcoUrl2"] =""
        extras["vip_valid"] = 0
        extras["familyname"] = ""
        extras["daemonName"] = ""
        extras["medalIcoUrl"] = ""

        // Bubble keys are added only when getAirBubblesPast is empty. Otherwise the map contains
        // no bubble keys at all.
        if (TextUtils.isEmpty(me.getAirBubblesPast())) {
            val bubbleId = 0
            extras["airBubblesPast"] = bubbleId as Any
            extras["airBubbleUrl"] = ""
            extras["airBubblesColor"] = ""
            extras["airBubbleUrlLeftTop"] = ""
            extras["airBubbleUrlLeftBottom"] = ""
            extras["airBubbleUrlRightTop"] = ""
            extras["airBubbleUrlRightBottom"] = ""
            extras["airBubbleUrlLeftBottomBig"] = ""
            extras["airBubbleUrlRightBottomBig"] = ""
        }
        return extras
    }

}
