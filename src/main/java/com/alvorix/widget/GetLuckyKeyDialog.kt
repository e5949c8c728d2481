/*
 * Shows a dialog built from dialog_get_lucky_key that reports a reward. The caller builds it and
 * then calls setGiftInfo with a GoldHammerDomain to fill the title, the reward text and two
 * images. The layout is inflated by hand and set as content during init. Its single image button
 * only dismisses the dialog. setGiftInfo looks its views up in that content, so it works only
 * after construction.
 */
package com.alvorix.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alvorix.R
import com.alvorix.domain.GoldHammerDomain
import com.alvorix.service.cos.YYSCOSClient
import com.alvorix.utils.ImageLoader

class GetLuckyKeyDialog(val mContext: Context) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {
    init {
        setupWindow()
    }

    private fun setupWindow() {
        window!!.setWindowAnimations(R.style.AnimCenter)

        // With a null parent, the layout params on the XML root are not applied; the window size
        // comes from the setWidthDp and setHeightDp calls that follow.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_get_lucky_key, null, false)
        hookBeforeContent()
        setContentView(contentView)
        setCanceledOnTouchOutside(true)
        setGravity2(2)
        setWidthDp(300f)
        setHeightDp(-2f)
        applyWindowParams()
        bindKnowButton()
    }

    private fun bindKnowButton() {
        val dialog = this
        findViewById<ImageView>(R.id.iv_i_know).setOnClickListener { handleKnowClick(dialog, it) }
    }
    
    private fun hookBeforeContent() {}

    private fun handleKnowClick(self: GetLuckyKeyDialog, view: View) {
        self.dismiss()
    }

    fun setGiftInfo(info: GoldHammerDomain) {
        // The title is the literal prefix "通过" joined directly to commodityTypeDesc, with no space
        // between them.
        findViewById<TextView>(R.id.tv_title).text = "通过" + info.commodityTypeDesc

        // Both images ask YYSCOSClient for a 36 by 36 path and load with 0 as the placeholder
        // argument. sendCommodityUrl fills iv_gift, and commodityUrl fills iv_key.
        val sendGitUrl = YYSCOSClient.pullSizeImagePath(mContext, info.sendCommodityUrl, 36, 36);
        ImageLoader.getInstance().loadPlaceholderImage(mContext, sendGitUrl, 0, findViewById<ImageView>(R.id.iv_gift));

        // No separators are added, so commodityName "key" with num 3 shows "获得keyX3".
        findViewById<TextView>(R.id.tv_get_gift).text = "获得" + info.commodityName + "X" + info.num


        val giftUrl = YYSCOSClient.pullSizeImagePath(mContext, info.commodityUrl, 36, 36);
        ImageLoader.getInstance().loadPlaceholderImage(mContext, giftUrl, 0, findViewById<ImageView>(R.id.iv_key))
    }
}
