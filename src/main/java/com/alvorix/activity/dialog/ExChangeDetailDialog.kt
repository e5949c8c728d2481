/*
 * Shows a bottom dialog that lists exchange records, loaded 20 at a time from
 * ChatRoomApiImpl.requestRoomMode, with page carrying a row offset. show() starts the first load.
 * The refresh layout's pull-down and load-more callbacks set the offset, then call loadRecords
 * again. Each response either replaces or extends records, the list handed to the adapter. It then
 * notifies the adapter and ends whichever indicator finishRefresh finds running.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ChatRoomApiImpl
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.ExchangeRecordDomain
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import com.alvorix.utils.MyUtils
import com.alvorix.widget.AdaptiveDialog
import app.widget.RefreshListenerAdapter

class ExChangeDetailDialog(val mContext: Context) :
    AdaptiveDialog(mContext, R.style.send_gift_dialog) {
    /**
     * Rows in arrival order; they are cleared only when a non-null response comes back while page
     * is 0.
     */
    private var records = ArrayList<ExchangeRecordDomain>()
    /**
     * Row offset sent with each request, not a page number: 0 for the first load or a refresh, and
     * records.size for load-more, e.g. 40 after two full loads of 20.
     */
    private var page = 0
    private var adapter: EasyRecyclerAdapter<ExchangeRecordDomain>? = null

    /**
     * The layout must be set before initListeners and initView look up their views; no data is
     * requested here, only in show().
     */
    init {
        setContentView(R.layout.exchange_detail_dialog)
        window!!.setWindowAnimations(R.style.AnimBottom) // 添加动画
        setCanceledOnTouchOutside(true)
        setGravity2(0)
        setWidthRatio(WindowManager.LayoutParams.WRAP_CONTENT.toDouble())
        setHeightDp(WindowManager.LayoutParams.WRAP_CONTENT.toFloat())
        applyWindowParams()
        initListeners()
        initView()
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { v: View? -> dismiss() }
    }

    private fun initView() {
        // Overriding onLoadMore sets the offset to the number of rows already held, so new rows are
        // appended; onRefresh resets it to 0 so the next success replaces the list.
        findViewById<TwinklingRefreshLayout>(R.id.tr_refresh).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                page = records.size
                loadRecords()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                page = 0
                loadRecords()
            }
        })
        adapter = object : EasyRecyclerAdapter<ExchangeRecordDomain>(mContext, records) {
            override fun getItemLayout(i: Int): Int {
                return R.layout.exchange_detail_item
            }

            override fun convert(holder: RecyclerViewHolder, i: Int, item: ExchangeRecordDomain) {
                (holder.itemView.findViewById<View>(R.id.tv_total_shell) as TextView).text =
                    "消耗礼物:" + item.giftsPrice + context.getString(R.string.shell)
                (holder.itemView.findViewById<View>(R.id.tv_time) as TextView).text = MyUtils.formatDateTimeMinute(
                    item.addDate
                )
                // An exchangeType of 1 gets the first label; every other value, including unknown
                // ones, gets the second.
                if (item.exchangeType == 1) {
                    (holder.itemView.findViewById<View>(R.id.tv_gift_num) as TextView).text =
                        "+" + item.exchangeNum + "个锤子"
                } else {
                    (holder.itemView.findViewById<View>(R.id.tv_gift_num) as TextView).text =
                        "+" + item.exchangeNum + "个金钥匙"
                }
            }
        }
        val layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rv_exchange_detail).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_exchange_detail).adapter = adapter
        // The list is still empty at this point; rows appear only when loadRecords succeeds.
        adapter?.notifyDataSetChanged()
    }

    fun loadRecords() {
        // Asks for 20 rows from offset page. Example: a refresh returning 20 rows replaces the
        // list, then load-more at offset 20 returning 5 leaves 25 rows. A null result leaves the
        // list unchanged but still notifies the adapter and stops the indicator; an error only
        // stops the indicator.
        ChatRoomApiImpl.getInstance()
            .requestRoomMode(page, 20, object : DataCallback<List<ExchangeRecordDomain>?> {
                override fun onSuccess(data: List<ExchangeRecordDomain>?) {
                    if (data != null) {
                        if (page == 0) {
                            records.clear()
                        }
                        records.addAll(data)
                    }
                    adapter?.notifyDataSetChanged()
                    finishRefresh()
                }

                override fun onError(e: Exception?) {
                    finishRefresh()
                }
            })
    }

    /**
     * Picks one of two layout calls based on isLoadingMore(), so the indicator that was started is
     * the one that gets finished.
     */
    fun finishRefresh() {
        if (findViewById<TwinklingRefreshLayout>(R.id.tr_refresh).isLoadingMore()) {
            findViewById<TwinklingRefreshLayout>(R.id.tr_refresh).finishLoadmore()
        } else {
            findViewById<TwinklingRefreshLayout>(R.id.tr_refresh).finishRefreshing()
        }
    }

    /**
     * Every show sends a request with page as it stands at that moment; on the first show that is
     * 0.
     */
    override fun show() {
        super.show()
        loadRecords()
    }
}
