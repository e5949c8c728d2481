/*
 * Shows a paged list of say-hello records in a RecyclerView whose adapter reads directly from
 * recordList. onResume and pull-to-refresh call loadRecords(0), which clears and refills the list.
 * Load-more calls it with the current item count and appends the result. Every callback stops
 * whichever refresh or load-more animation is running, and load-more is enabled only after a full
 * page of 20. Tapping a row opens the private message screen for that record's ssId.
 */
package com.alvorix.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AppApiClient
import app.callback.DataCallback
import app.widget.RefreshListenerAdapter
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.SayHelloUserItemBinding
import com.alvorix.domain.SayHelloRecordDomain
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import com.alvorix.utils.ImageLoader

class UhoSayHelloListActivity : YYSBaseActivity() {
    /**
     * Assigned in initViews, which onCreate runs before onResume first calls loadRecords, so the
     * callbacks can use it.
     */
    private lateinit var listAdapter: ViewBindingAdapter<SayHelloUserItemBinding>
    /**
     * The only data source for listAdapter: a load with page 0 replaces its contents, and any
     * other load appends to them.
     */
    private val recordList: ArrayList<SayHelloRecordDomain> = ArrayList()

    companion object {
        fun start(mContext: Context) {
            val intent = Intent(mContext, UhoSayHelloListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.say_hello_list_activity)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the activity returns to the foreground, including right after onCreate,
        // so the list is always refetched from the start.
        loadRecords(0)
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        listAdapter = object : ViewBindingAdapter<SayHelloUserItemBinding>() {
            override fun getItemCount(): Int {
                return recordList.size
            }

            override fun onBindViewHolder(holder: BaseViewHolder<SayHelloUserItemBinding>, position: Int) {
                // Holders are recycled, so every field below is set on each bind, including the
                // hidden states.
                val record = recordList[position]

                // 设置基本信息
                holder.binding.genderView.setAgeAndGender(record.age, record.sex)

                // 加载头像
                ImageLoader.getInstance().loadGifOrImage(
                    mContext,
                    60,
                    record.profilePath,
                    0, holder.binding.userIcon
                )

                // 设置招呼内容和消息数量
                holder.binding.tvSayHelloContent.text = record.content
                // The badge is visible only when state is 1, so its text is always "1" when shown;
                // any other state hides it.
                holder.binding.tvSayHelloMsgNum.text = if (record.state == 1) "1" else "0"
                holder.binding.tvSayHelloMsgNum.visibility = if (record.state == 1) View.VISIBLE else View.GONE

                // 设置用户名
                holder.binding.tvName.text = record.nickname

                // 设置VIP图标
                if (record.vip > 0) {
                    // A vip value above zero loads and shows the icon. The else branch must hide
                    // it, or a recycled row would keep the previous record's icon.
                    ImageLoader.getInstance().loadPlaceholderImage(
                        mContext,
                        record.vipIcoUrl2,
                        0,
                        holder.binding.wealthIcon
                    )
                    holder.binding.wealthIcon.visibility = View.VISIBLE
                } else {
                    holder.binding.wealthIcon.visibility = View.GONE
                }

                // 点击事件
                holder.binding.root.setOnClickListener { v -> openChat(record, v) }
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rvView)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(listAdapter)

        // 设置下拉刷新和上拉加载
        findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                loadRecords(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Passes the number of records already held, not a page counter. After two full
                // loads this is 40.
                loadRecords(listAdapter.getItemCount())
            }
        })
    }


   /**
    * Both extras come from ssId: accid is the same id with "lp" prepended, so an ssId of 123 gives
    * "lp123".
    */
   private fun openChat(record: SayHelloRecordDomain, view: View) {
        val intent = Intent(mContext, YYSSendPrivateMsgActivity::class.java)
        intent.putExtra("private_msg_ssid", record.ssId)
        intent.putExtra("private_msg_accid", "lp" + record.ssId)
        startActivity(intent)
    }

    /**
     * Requests 20 records for the given page value. Only 0 is treated as a fresh start that clears
     * recordList.
     */
    fun loadRecords(page: Int) {
        AppApiClient.getInstance().loadSayHelloRecords(page, 20, object : DataCallback<List<SayHelloRecordDomain>> {
            // On failure the current list and load-more setting stay as they are; only the running
            // animation is stopped.
            override fun onError(e: Exception) {
                if (findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).isLoadingMore()) {
                    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).finishLoadmore()
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).finishRefreshing()
                }
            }

            override fun onSuccess(list: List<SayHelloRecordDomain>?) {
                if (findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).isLoadingMore()) {
                    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).finishLoadmore()
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).finishRefreshing()
                }

                // A null result stops the animation but leaves the list and the load-more setting
                // unchanged.
                if (list == null) return

                // A page holding fewer than 20 records is taken as the last one, so load-more is
                // turned off; a full page, such as a reloaded page 0, turns it back on.
                if (list.size < 20) {
                    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(false)
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).setEnableLoadmore(true)
                }

                // Clearing here makes a refresh replace the rows instead of duplicating them after
                // the existing ones.
                if (page == 0) {
                    recordList.clear()
                }
                recordList.addAll(list)
                // One full rebind covers both the replace and the append cases.
                listAdapter.notifyDataSetChanged()

                if (findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).isLoadingMore()) {
                    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).finishLoadmore()
                } else {
                    findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).finishRefreshing()
                }
            }
        })
    }

}
