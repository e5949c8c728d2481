/*
 * Shows a centered, 310dp-wide dialog whose horizontal list holds the single reward item given at
 * construction, and lets callers add to that item's count while it is open. The init block
 * inflates the layout, sizes the window, builds the adapter and wires the button, all before the
 * dialog is shown. setNum adds to the item's rewardNum string and refreshes the row. dismiss
 * resets the count to "0" on that same object, which the caller also holds and which getDomains
 * returns.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.GoldHammerDomain
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.AdaptiveDialog

class ShellRebateDialog(val mContext: Context, domain: GoldHammerDomain) : AdaptiveDialog(mContext, R.style.send_gift_dialog) {
    private var adapter: EasyRecyclerAdapter<GoldHammerDomain>? = null
    /**
     * Always holds exactly the one item added in init; dismiss, getDomains and setNum all rely on
     * index 0.
     */
    private val domains = arrayListOf<GoldHammerDomain>()

    init {
        domains.add(domain)
        initWindow2()

    }

    private fun initData() {

        adapter = object : EasyRecyclerAdapter<GoldHammerDomain>(mContext, domains) {
            override fun getItemLayout(position: Int): Int {

                return R.layout.shell_rebate_item
            }

            override fun convert(holder: RecyclerViewHolder, position: Int, mData: GoldHammerDomain) {
                val imgIco = holder.getImageView(R.id.img_icon)
                val mTvRebate = holder.getTextView(R.id.tv_day)
                val tvGiftName = holder.getTextView(R.id.tv_gift_name)
                val tvGiftPrice = holder.getTextView(R.id.tv_gift_price)
                tvGiftName.text = mData.rewardName
                // For example, a count of "3" displays as "x3".
                mTvRebate.text = "x" + mData.rewardNum
                // The price is followed by the R.string.shell text.
                tvGiftPrice.text = "${mData.rewardPrice}${mContext.getString(R.string.shell)}"
                ImageLoader.getInstance().loadPlaceholderImage(mContext, mData.rewardUrl, 0, imgIco)
            }
        }
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_shell_hah).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_shell_hah).adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    private fun initListeners() {
        findViewById<TextView>(R.id.tv_know).setOnClickListener { onKnowClick(it) }
    }

    private fun onKnowClick(view: View) {
        dismiss()
    }

    /**
     * initData and initListeners look up views inside the content set here, so they must run after
     * setContentView.
     */
    private fun initWindow2() {
        val window = getWindow()
        window!!.setWindowAnimations(R.style.AnimCenter)
        val mRootView = LayoutInflater.from(mContext).inflate(R.layout.shell_rebate_dialog, null, false)
        setContentView(mRootView)
        setCanceledOnTouchOutside(true)
        setGravity2(2)
        setWidthDp(310f)
        setHeightDp(WindowManager.LayoutParams.WRAP_CONTENT.toFloat())
        applyWindowParams()
        initData()
        initListeners()
    }

    /**
     * After closing, the count is set to "0" and the row refreshed; any exception during that step
     * is swallowed.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            domains[0].rewardNum = "0"
            notifyDataChanged()
        } catch (e: Exception) {

        }
    }

    fun getDomains(): GoldHammerDomain {
        return domains[0]
    }

    fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Both num and the current rewardNum must be integer strings, or toInt throws. The sum is
     * stored back as a string, so "3" plus "2" becomes "5".
     */
    fun setNum(num: String) {
        val num1 = num.toInt()
        domains[0].rewardNum = ((domains[0].rewardNum.toInt() + num1).toString())
        notifyDataChanged()
    }
}
