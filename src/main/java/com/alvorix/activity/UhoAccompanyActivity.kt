/*
 * Shows a vertical list of companion assistants, one row per user, where each row is a sentence
 * built from two string resources with two tappable spans. onCreate inflates the layout, styles
 * the system bars, then calls initView, which builds an adapter that reads the shared users list
 * directly, and finally loadCompanions. loadCompanions appends the server result to users,
 * refreshes the adapter and then triggers fetchCount. Because the adapter has no copy of its own,
 * users must be changed before notifyDataSetChanged is called.
 */
package com.alvorix.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.AccompanyListItemLayoutBinding
import com.alvorix.domain.UserCompanionAssistantDomain
import com.alvorix.utils.MyUtils
import com.alvorix.widget.FixLinearLayoutManager

import kotlinx.android.synthetic.main.accompany_list_activity.*

import app.callback.DataCallback

import api.AppApiClient

import launcher.ActivityLauncher

import java.util.ArrayList

class UhoAccompanyActivity  : YYSBaseActivity() {

    /**
     * Backing list shared with the adapter; it is only appended to, never cleared, so each
     * successful load adds rows after the existing ones.
     */
    private val users: ArrayList<UserCompanionAssistantDomain> = ArrayList()

    /**
     * Assigned in initView, which onCreate runs before loadCompanions, so the load callback finds
     * it initialized.
     */
    lateinit var mAdapter:ViewBindingAdapter<AccompanyListItemLayoutBinding>

    companion object {
        fun start(context: Context) {
            ActivityLauncher.launch(context,UhoAccompanyActivity::class.java)
        }
    }

    private fun initView() {


        backBtn.setOnClickListener { onBackClick(this@UhoAccompanyActivity,it) }

        mAdapter = object:ViewBindingAdapter<AccompanyListItemLayoutBinding>(){

            override fun getItemCount(): Int {
                return users.size
            }

            override fun onBindViewHolder(holder: BaseViewHolder<AccompanyListItemLayoutBinding>,position: Int) {
                val user = users[position]
                // The nickname is formatted into the first resource, then the second resource is
                // appended, so the second link text always sits at the end.
                var text = String.format(getString(R.string.accompany_text_1),user.nickname)
                text += getString(R.string.accompany_text_2)
                val builder:SpannableStringBuilder  = SpannableStringBuilder(text)
                // The nickname opens the user's page, the trailing text opens a private chat
                val start1 = text.indexOf(user.nickname)
                // indexOf takes the first match; e.g. text "Ann says hi. Chat" with nickname "Ann"
                // gives start1 0 and end1 3.
                val  end1 = start1 + user.nickname.length
                builder.setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        MyUtils.openUserZone(mContext,user.ssId)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#22afff")
                        ds.isUnderlineText = false
                    }

                },start1,end1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // Also a first-match search, so the span lands earlier than the appended copy if
                // the nickname or first resource already contains this text.
                val  start = text.indexOf(getString(R.string.accompany_text_2))
                val  end = start + getString(R.string.accompany_text_2).length
                builder.setSpan(object :ClickableSpan(){
                    override fun onClick(widget: View) {
                        val intent = Intent(mContext,YYSSendPrivateMsgActivity::class.java)
                        intent.putExtra("private_msg_ssid",user.ssId)
                        // The chat account id is the ssId prefixed with "lp".
                        intent.putExtra("private_msg_accid","lp${user.ssId}")
                        intent.putExtra("from_uho_accompany",true)
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#22afff")
                        ds.isUnderlineText = false
                    }

                },start,end,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.binding.desc.text = builder
                // Without LinkMovementMethod the ClickableSpan onClick handlers never fire; the
                // transparent highlight removes the pressed background behind a tapped span.
                holder.binding.desc.movementMethod = LinkMovementMethod.getInstance()
                holder.binding.desc.highlightColor = Color.TRANSPARENT

            }
        }
        listRv.layoutManager = FixLinearLayoutManager(this,RecyclerView.VERTICAL,false)
        listRv.adapter = mAdapter
    }

    private fun onBackClick(
        accompanyActivity: UhoAccompanyActivity,
        it: View?
    ) {
        // Both parameters are ignored; it simply closes this activity.
        this@UhoAccompanyActivity.finish()
    }


    fun loadCompanions(){
        AppApiClient.getInstance().loadCompanionAssistants(object : DataCallback<List<UserCompanionAssistantDomain>> {
            override fun onSuccess(res: List<UserCompanionAssistantDomain>?) {
                // A null or empty response leaves users unchanged, but the adapter is still
                // refreshed and fetchCount still runs.
                if (res != null && res.size > 0) {
                    users.addAll(res)
                }
                mAdapter.notifyDataSetChanged()
                fetchCount()
            }

            override fun onError(e: Exception) {

            }
        })
    }


    // The result is not used
    fun fetchCount(){
        AppApiClient.getInstance().fetchUserBalance(object : DataCallback<Long> {
            override fun onSuccess(res: Long?) {

            }

            override fun onError(e: Exception) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.accompany_list_activity)
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).keyboardEnable(true)
            .init()
        initView();
        // Must follow initView, because the load callback uses mAdapter.
        loadCompanions();
    }


    override fun onResume() {
        super.onResume()

    }

}
