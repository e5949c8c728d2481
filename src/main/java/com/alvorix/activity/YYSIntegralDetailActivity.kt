/*
 * Shows a paged list of integral records in a pull-to-refresh list. initView wires pull-to-refresh
 * and load-more to loadData, which requests pageSize items starting at loadedCount. The callback
 * replaces or extends detailList, toggles an empty-state layout and refreshes the adapter.
 * loadedCount is the shared offset: a refresh resets it to zero, so the next successful response
 * replaces the old rows.
 */
package com.alvorix.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AppApiClient
import app.callback.DataCallback
import app.widget.RefreshListenerAdapter
import com.alvorix.R
import com.alvorix.adapter.RecyclerViewBaseAdapter
import com.alvorix.domain.MyIntegralDetailModelDomain
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date

class YYSIntegralDetailActivity : YYSBaseActivity(), View.OnClickListener {

    /**
     * The adapter holds this same list, so loadData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val detailList = ArrayList<MyIntegralDetailModelDomain>()
    /**
     * The offset for the next request is the number of items received since the last reset; for
     * example, pages of 20 and 7 leave it at 27.
     */
    private var loadedCount = 0
    private val pageSize = 20
    private var adapter: RecyclerViewBaseAdapter<MyIntegralDetailModelDomain>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_detail)
        initView()
    }

    /**
     * Ends whichever animation is running: load-more while it is active, otherwise refresh, which
     * also covers the first load.
     */
    private fun stopRefreshOrLoad() {
        val refresh = findViewById<TwinklingRefreshLayout>(R.id.refresh_integral_detail)
        if (refresh.isLoadingMore()) {
            refresh.finishLoadmore()
        } else {
            refresh.finishRefreshing()
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TwinklingRefreshLayout>(R.id.refresh_integral_detail).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // With the offset back at zero, onSuccess clears the list instead of appending.
                loadedCount = 0
                loadData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                loadData()
            }
        })
        adapter = RecyclerViewBaseAdapter<MyIntegralDetailModelDomain>(this, R.layout.item_integral_detail, detailList, {
            itemView, item, position ->
            if (position < 0) {
                return@RecyclerViewBaseAdapter
            }
            val nameTv = itemView.findViewById<TextView>(R.id.tv_integral_detail_name)
            val descTv = itemView.findViewById<TextView>(R.id.tv_integral_detail_desc)
            val timeTv = itemView.findViewById<TextView>(R.id.tv_integral_detail_time)
            val priceTv = itemView.findViewById<TextView>(R.id.tv_integral_detail_price)
            nameTv.text = item.des
            // A null or empty commodityTitle leaves the description blank.
            var descText: String? = ""
            if (!item.commodityTitle.isNullOrEmpty()) {
                descText = item.commodityTitle
            }
            descTv.text = descText
            // date is read as epoch milliseconds; a null value throws here.
            val date = Date(item.date!!)
            val sTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
            timeTv.text = sTime
            var priceTextValue =""
            // A zero amount shows only the label, a positive one gets a plus sign, and a negative
            // one keeps its minus sign; for example, 15 gives "+15积分值" and -3 gives "-3积分值".
            if (item.integralCoin != 0L) {
                if(item.integralCoin!! > 0){
                    priceTextValue="+"+ item.integralCoin
                }else if(item.integralCoin!! < 0){
                    priceTextValue=item.integralCoin.toString()
                }
            }
            priceTv.text = priceTextValue + "积分值"
        })
        findViewById<RecyclerView>(R.id.rv_integral_detail).apply {
            layoutManager = LinearLayoutManager(this@YYSIntegralDetailActivity)
            adapter = this@YYSIntegralDetailActivity.adapter
        }
        // The first request runs with loadedCount at 0.
        loadData()
    }

    private fun loadData() {
        AppApiClient.getInstance().loadIntegralDetails(loadedCount, pageSize, object : DataCallback<List<MyIntegralDetailModelDomain>> {
            override fun onError(e: Exception?) {
                stopRefreshOrLoad()
                // The empty state appears only when nothing has been loaded, so a failed later
                // page keeps the rows already shown.
                if (detailList.size > 0 || loadedCount != 0) {
                    findViewById<LinearLayout>(R.id.no_data_layout_integral_detail).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.no_data_layout_integral_detail).visibility = View.VISIBLE
                }
            }

            override fun onSuccess(dList: List<MyIntegralDetailModelDomain>?) {
                stopRefreshOrLoad()
                // A null response leaves the list and the offset unchanged.
                if (dList == null) {
                    return
                }
                // An offset of zero means the first page or a refresh, so the old rows are dropped
                // before the new page is added.
                if (loadedCount == 0) {
                    detailList.clear()
                }
                loadedCount += dList.size
                detailList.addAll(dList)
                if (detailList.size > 0 || loadedCount != 0) {
                    findViewById<LinearLayout>(R.id.no_data_layout_integral_detail).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.no_data_layout_integral_detail).visibility = View.VISIBLE
                }
                adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onClick(v: View?) {
        // Only the back icon registers this listener.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
