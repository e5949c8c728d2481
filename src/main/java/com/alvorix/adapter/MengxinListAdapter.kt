/*
 * Renders each companion-assistant user as one line of text with two tappable ranges. The
 * shortened nickname opens that user's zone, and the accompany_text_2 text opens a private message
 * screen for the user. The text is rebuilt from two string resources on every bind, and both
 * ranges are drawn in the same colour with no underline.
 */
package com.alvorix.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alvorix.R
import com.alvorix.activity.YYSSendPrivateMsgActivity
import com.alvorix.databinding.RoomNewUserItemBinding
import com.alvorix.domain.UserCompanionAssistantDomain
import com.alvorix.utils.MyUtils

class MengxinListAdapter(
    mContext: Context, list: List<UserCompanionAssistantDomain>,
) : ViewBindingAdapter<RoomNewUserItemBinding>() {
    private var context: Context
    private var users: List<UserCompanionAssistantDomain>

    init {
        this.context = mContext
        this.users = list
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RoomNewUserItemBinding>, i: Int) {
        val user = users.get(i)
        val nname: String
        // A nickname longer than 8 characters is cut to its first 8 plus an ellipsis, so a
        // 10-character name ABCDEFGHIJ becomes ABCDEFGH... (11 characters). Names of 8 or fewer
        // characters stay whole.
        if (user.getNickname().length > 8) {
            nname = user.getNickname().substring(0, 8) + "..."
        } else {
            nname = user.getNickname()
        }
        var descsb =
            String.format(MyUtils.getStringById(R.string.accompany_text_new), nname)
        descsb += MyUtils.getStringById(R.string.accompany_text_2)
        val spStr = SpannableStringBuilder(descsb)
        // The span bounds come from the first match of the shortened name in the formatted text.
        // With the name at index 4 and a length of 11, the span covers 4 to 15.
        val index = descsb.indexOf(nname)
        val endIndex = index + nname.length
        spStr.setSpan(object : ClickableSpan() {
            public override fun onClick(widget: View) {
                MyUtils.openUserZone(context, user.getSsId())
            }

            public override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.parseColor("#B3FFFF00"))
                ds.setUnderlineText(false)
            }
        }, index, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val gotaText = MyUtils.getStringById(R.string.accompany_text_2)
        val spIndex = descsb.indexOf(gotaText)
        val spEndIndex = spIndex + MyUtils.getStringById(R.string.accompany_text_2).length
        spStr.setSpan(object : ClickableSpan() {
            public override fun onClick(widget: View) {
                val intent = Intent(context, YYSSendPrivateMsgActivity::class.java)
                intent.putExtra("private_msg_ssid", user.getSsId())
                // Sends the raw ssId, plus an account id made by prefixing the ssId with lp.
                intent.putExtra("private_msg_accid", "lp" + user.getSsId())
                intent.putExtra("from_uho_accompany", true)
                context.startActivity(intent)
            }

            public override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.parseColor("#B3FFFF00"))
                ds.setUnderlineText(false)
            }
        }, spIndex, spEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        holder.binding.desc.setText(spStr)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod, and a
        // highlight colour of zero stops the tapped range from being tinted.
        holder.binding.desc.setMovementMethod(LinkMovementMethod.getInstance())
        holder.binding.desc.setHighlightColor(0)
    }
}
