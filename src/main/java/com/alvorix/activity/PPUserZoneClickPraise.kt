/*
 * Shows a scrolling list of users returned by the praise-users API, with pull-to-refresh and
 * load-more, and opens the zone of a tapped user. onCreate sets up the transparent bars and calls
 * initView, which wires the back button, the refresh layout and the adapter, then asks for the
 * first page. loadPraises is the one fetch path: offset 0 replaces the adapter's rows and toggles
 * the empty-state image, and any other offset appends. The adapter field is shared by the refresh
 * listener, the fetch callback and the item click handler, so it has to be assigned in initView
 * before any of them runs.
 */
package com.alvorix.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import api.AppApiClient
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.ClickPraiseUserDomain
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import com.alvorix.widget.AgeGenderView
import com.alvorix.widget.AutoMirroredImageView
import com.alvorix.widget.FixLinearLayoutManager
import launcher.ActivityLauncher
import app.widget.RefreshListenerAdapter

class PPUserZoneClickPraise : YYSBaseActivity() {
    /**
     * Created once in initView and null until then; the !! uses in load-more and item clicks
     * depend on initView having run first.
     */
    private var adapter: EasyRecyclerAdapter<ClickPraiseUserDomain>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_zone_click_praise_layout)

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
        findViewById<View>(R.id.top_view).apply {
            visibility = View.VISIBLE
            // Sizes the placeholder view to the status bar height, so content starts below the
            // transparent status bar that ImmersionBar sets up.
            layoutParams.height = MyUtils.getStatusBarHeight(mActivity)
        }
        initView()
    }

    private fun initView() {
        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener {
            onBackClick(
                it
            )
        }

        // Both gestures go through loadPraises, and the offset they pass decides whether the list
        // is replaced or extended.
        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener(object :
            RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                loadPraises(0)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // The next offset is the number of rows already shown; for example, after two
                // pages of 20 the request starts at 40.
                loadPraises(adapter!!.getItemCount())
            }
        })

        findViewById<RecyclerView>(R.id.praise_recycler).apply {
            layoutManager = FixLinearLayoutManager(this@PPUserZoneClickPraise.getContext())
            val context = this@PPUserZoneClickPraise.getContext()
            // Starts with null data; rows arrive later through setData or addData in loadPraises.
            this@PPUserZoneClickPraise.adapter = object : EasyRecyclerAdapter<ClickPraiseUserDomain>(
                context, null
            ) {
                override fun getItemLayout(viewType: Int): Int {
                    return R.layout.item_click_praise_user
                }

                override fun convert(
                    holder: RecyclerViewHolder, position: Int, item: ClickPraiseUserDomain?
                ) {
                    // Fills a row from its item: the avatar through ImageLoader, the nickname, the
                    // age and sex badge, and the info text.
                    if (item != null) {
                        val headImageView = holder.getImageView(R.id.head_ImageView)
                        val nicknameTV = holder.getTextView(R.id.nickname)
                        val genderAgeView = holder.getView(R.id.agv) as AgeGenderView
                        val infoTextView = holder.getTextView(R.id.infoTextView)

                        ImageLoader.getInstance()
                            .loadDefaultHead(mContext, 45, headImageView, item.profilePath)
                        nicknameTV.text = item.nickname
                        genderAgeView.setAgeAndGender(item.age, item.sex)
                        infoTextView.text = item.info
                    }
                }
            }
            this@PPUserZoneClickPraise.adapter!!.setOnItemClickListener { v: View, position: Int ->
                onItemClick(
                    v,
                    position
                )
            }
            adapter = this@PPUserZoneClickPraise.adapter
        }
        // The first fetch runs only after the adapter exists, so the adapter?. calls in the
        // callback are not skipped.
        loadPraises(0)
    }

    private fun loadPraises(start: Int) {
        // Passes the offset and a fixed count of 20, and the callback receives the returned list.
        AppApiClient.getInstance()
            .loadPraiseUsers(start, 20, object : DataCallback<List<ClickPraiseUserDomain>> {
                override fun onSuccess(users: List<ClickPraiseUserDomain>) {
                    // Offset 0 is the first load or a pull-to-refresh, so the rows are replaced
                    // and the empty image shows only when no users came back.
                    if (start == 0) {
                        adapter?.setData(users)
                        if (users.size > 0) {
                            findViewById<ImageView>(R.id.no_data_image_view).visibility = View.GONE
                        } else {
                            findViewById<ImageView>(R.id.no_data_image_view).visibility =
                                View.VISIBLE
                        }
                    } else {
                        adapter?.addData(users)
                    }

                    // Stops whichever animation is running: the load-more footer if isLoadingMore
                    // is true, otherwise the refresh header, which also covers the first load from
                    // initView.
                    if (findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
                    }
                }

                // A failure leaves the rows already shown unchanged and only stops the running
                // animation.
                override fun onError(e: Exception) {
                    if (findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).isLoadingMore()) {
                        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishLoadmore()
                    } else {
                        findViewById<TwinklingRefreshLayout>(R.id.mRefreshLayout).finishRefreshing()
                    }
                }
            })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(view: View, position: Int) {
        // The position indexes the adapter's current data, so it must match the list that was
        // bound; that user's ssId opens their zone.
        MyUtils.openUserZone(mActivity, adapter!!.getData()[position].ssId)
    }

    companion object {
        fun start(context: Context) {
            // Launches this screen with no extras.
            ActivityLauncher.launch(context, PPUserZoneClickPraise::class.java, emptyArray())
        }
    }
}
