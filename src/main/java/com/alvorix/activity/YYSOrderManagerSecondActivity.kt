/*
 * Shows a paged list of orders in one of two modes, chosen by the "type" extra. With 1002 it binds
 * the accept adapter and loads through requestMyOrders; any other value binds the my-order adapter
 * and loads through requestAcceptOrders. Both adapters share the single orders list, so each
 * loader clears it or appends to it, then notifies the adapter bound for its mode. onResume,
 * pull-to-refresh and load-more all call the same loader. In the my-order mode, the payment button
 * toggles checkbox edit mode for orders with state 1, and the finish button sends the checked ids
 * on for payment.
 */
package com.alvorix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import api.OrderApiImpl
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.adapter.MyOrderAcceptAdapter
import com.alvorix.adapter.MyOrderAdapter
import com.alvorix.domain.OrderDomain
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout
import com.alvorix.widget.ToastUtil
import kotlinx.android.synthetic.main.activity_order_manager_second.*
import app.widget.RefreshListenerAdapter

class YYSOrderManagerSecondActivity : YYSBaseActivity(), View.OnClickListener {

    /**
     * Falls back to 1001 when the extra is missing. Only 1002 is ever tested, so every other value
     * selects the my-order mode.
     */
    private var orderType: Int = 1001
    /**
     * Both adapters are built on this one instance, so the loaders must change it in place rather
     * than replace it, and then call notifyDataSetChanged.
     */
    private val orders = ArrayList<OrderDomain>()
    private val myOrderAdapter = MyOrderAdapter(this, orders)
    private val acceptOrderAdapter = MyOrderAcceptAdapter(this, orders)
    /**
     * Despite the name, this holds how many loaded orders have state 1, not how many are checked.
     * It is recomputed after each successful requestAcceptOrders, and two or more enables the
     * payment button.
     */
    private var checkedCount: Int = 0
    companion object {

    }

    private fun readOrderType() {
        orderType = intent.getIntExtra("type", 1001)
    }


    override fun needImmersiveBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_manager_second)
        // This must run before initViews, because initViews picks the title and the adapter from
        // orderType.
        readOrderType()
        initViews()

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()

    }

    private fun initViews() {

        iv_back.setOnClickListener(this)
        tv_one_key_payment.setOnClickListener(this)
        tv_finish.setOnClickListener(this)
        mRecyclerView.layoutManager = com.alvorix.widget.FixLinearLayoutManager(this)

        // The same branch on 1002 also decides which loader the refresh listener and onResume
        // call, so the adapter and its loader always match.
        if (1002 == orderType) {
            tv_title.text = getString(com.alvorix.R.string.ITookThTordOer)
            mRecyclerView.adapter = acceptOrderAdapter
            tv_one_key_payment.visibility = View.GONE
        } else {
            tv_title.text = getString(com.alvorix.R.string.MyOrder)
            mRecyclerView.adapter = myOrderAdapter
            tv_one_key_payment.visibility = View.GONE
        }

        initListeners()
    }

    private fun initListeners() {
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // continue from the number of orders already loaded
                if (1002 == orderType) {
                    // The page argument is the current list size. For example, after a first page
                    // of 20, load-more passes 20.
                    requestMyOrders(orders.size)
                } else {
                    requestAcceptOrders(orders.size)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // reload from the start
                if (1002 == orderType) {
                    requestMyOrders(0)
                } else {
                    requestAcceptOrders(0)
                }
            }
        })

        myOrderAdapter.setOnItemClickListener { combinationDomain, _ ->
            if (combinationDomain != null) {
                val intent = Intent(mContext, YYSOrderDetailActivity::class.java)
                intent.putExtra("tag_my_order", combinationDomain)
                intent.putExtra("order_my_isaccept", 0)
                startActivity(intent)
            }
        }
        // The accept mode passes 1 as the accept flag to the detail screen, where the my-order
        // mode passes 0.
        acceptOrderAdapter.setOnItemClickListener { itemData, _ ->
            val intent = Intent(mContext, YYSOrderDetailActivity::class.java)
            intent.putExtra("tag_my_order", itemData)
            intent.putExtra("order_my_isaccept", 1)
            startActivity(intent)
        }

        check_box_all.setOnClickListener(View.OnClickListener {
            var allChecked = check_box_all.isChecked

            // Only orders with state 1 follow the header checkbox; other orders keep their isCheck
            // value.
            if (allChecked) {
                var size = orders.size
                for (i in 0 until size) {
                    if (orders.get(i).state == 1) {
                        orders.get(i).isCheck = true
                    }
                }
                myOrderAdapter.notifyDataSetChanged()
            } else {
                var size = orders.size
                for (i in 0 until size) {
                    if (orders.get(i).state == 1) {
                        orders.get(i).isCheck = false
                    }
                }
                myOrderAdapter.notifyDataSetChanged()
            }
        })

        // After each single toggle the header is recomputed. It is true only when every state-1
        // order is checked, and it stays true when there are no state-1 orders at all.
        myOrderAdapter.setOnCheckChangeListener { isCheck, position ->
            orders.get(position).isCheck = isCheck

            var size = orders.size
            var allChecked = true
            for (i in 0 until size) {
                if (orders.get(i).state == 1 && !orders.get(i).isCheck) {
                    allChecked = false
                    break
                }
            }

            check_box_all.isChecked = allChecked
        }
    }

    private fun requestMyOrders(page: Int) {
        // Pages are requested 20 at a time.
        OrderApiImpl.getInstance().loadOrders(page, 20, object : DataCallback<List<OrderDomain?>> {
            override fun onError(e: Exception?) {
                // On failure the list already shown is kept, and the empty view appears only if
                // nothing has been loaded.
                if (orders.isEmpty()) no_data_layout.visibility = View.VISIBLE


                // Closes whichever gesture is running, load-more or refresh, so the layout's
                // spinner stops.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore()
                } else {
                    refreshLayout.finishRefreshing()
                }
            }

            override fun onSuccess(data: List<OrderDomain?>?) {
                if (null != data && !data.isEmpty()) {
                    // Page 0 replaces the list and any later page appends to it. An empty later
                    // page leaves both the list and the empty view unchanged.
                    if (page == 0) {
                        orders.clear()
                    }
                    orders.addAll(data as List<OrderDomain>)
                    no_data_layout.visibility = View.GONE
                } else {
                    if (page == 0) {
                        orders.clear()
                        no_data_layout.visibility = View.VISIBLE
                    }
                }
                // In this mode the accept adapter is the one bound, so it is the one notified.
                acceptOrderAdapter.notifyDataSetChanged()


                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore()
                } else {
                    refreshLayout.finishRefreshing()
                }
            }
        })
    }
    private fun requestAcceptOrders(page: Int) {
        OrderApiImpl.getInstance().loadOrderSummary(page, 20, object : DataCallback<List<OrderDomain>> {
            override fun onSuccess(data: List<OrderDomain>?) {
                if (null != data && !data.isEmpty()) {
                    if (page == 0) {
                        orders.clear()
                    }
                    orders.addAll(data)
                    no_data_layout.visibility = View.GONE
                } else {
                    if (page == 0) {
                        orders.clear()
                        no_data_layout.visibility = View.VISIBLE
                    }
                }
                // This loader serves the my-order mode, so the my-order adapter is the one
                // notified.
                myOrderAdapter.notifyDataSetChanged()

                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore()
                } else {
                    refreshLayout.finishRefreshing()
                }
                // After a reload the header checkbox is reset to unchecked, and state-1 orders are
                // counted again to gate the payment button.
                check_box_all.isChecked = false
                checkedCount = 0
                var size = orders.size
                for (i in 0 until size) {
                    if (orders.get(i).state == 1) {
                        checkedCount++
                    }
                }
                // For example, states 1, 1 and 2 give a count of 2, which enables the button.
                if (checkedCount >= 2) {
                    tv_one_key_payment.isEnabled = true
                } else {
                    if (myOrderAdapter.isEditMode) {
                        // With fewer than two payable orders while in edit mode, this click runs
                        // the edit-mode branch of onClick. That leaves edit mode, hides the bottom
                        // bar and disables the button.
                        tv_one_key_payment.performClick()
                    } else {
                        tv_one_key_payment.isEnabled = false
                    }
                }
            }

            override fun onError(e: Exception?) {
                if (orders.isEmpty()) no_data_layout.visibility = View.VISIBLE


                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore()
                } else {
                    refreshLayout.finishRefreshing()
                }
            }
        })
    }
    /**
     * --一键支付
     */
    private val selectedOrders = ArrayList<OrderDomain>()

    /**
     * Gathers the checked state-1 orders into selectedOrders and builds a comma-joined id string.
     * One order opens its detail screen, more than 20 is refused, and two to 20 go to the batch
     * pay screen.
     */
    fun submitSelectedOrders() {

        // 一键支付
        tv_finish.isEnabled = false
        // The finish button stays disabled while this runs, and each return path below enables it
        // again.
        selectedOrders.clear()
        var size = orders.size
        var selectedOrderIds = ""
        for (i in 0 until size) {
            if (orders.get(i).isCheck && orders.get(i).state == 1) {
                // The first id is added bare and later ids are prefixed with a comma. For example,
                // ids 7 and 9 give "7,9".
                if ("" == selectedOrderIds) {
                    selectedOrderIds += orders.get(i).orderId
                } else {
                    selectedOrderIds += "," + orders.get(i).orderId
                }
                selectedOrders.add(orders.get(i))
            }
        }
        // A single selection is opened as a normal my-order detail rather than a batch payment.
        if (selectedOrders.size == 1) {
            tv_finish.isEnabled = true
            var intent = Intent(mContext, YYSOrderDetailActivity::class.java)
            intent.putExtra("tag_my_order", selectedOrders.get(0))
            intent.putExtra("order_my_isaccept", 0)
            startActivity(intent)
            return
        }

        if (selectedOrders.size > 20) {
            tv_finish.isEnabled = true
            ToastUtil.show2("超过一键支付最大单数20")
            return
        }

        // An empty id string means that no state-1 order was checked.
        if ("" == selectedOrderIds) {
            ToastUtil.show2("请至少选择2笔待支付订单")
            tv_finish.isEnabled = true
            return
        }
        if (!selectedOrderIds.contains(",")) {
            ToastUtil.show2("请至少选择2笔待支付订单")
            tv_finish.isEnabled = true
            return
        }
        tv_finish.isEnabled = true

        // The batch pay screen receives only the id string, not the order objects.
        var intent = Intent(this, YYSPayOrderListActivity::class.java)
        intent.putExtra("orderIds", selectedOrderIds)
        startActivity(intent)
    }
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_one_key_payment -> {
                // Leaving edit mode hides the bottom bar and uses the last state-1 count to decide
                // whether the button stays enabled.
                if (myOrderAdapter.isEditMode) {
                    myOrderAdapter.isEditMode = false
                    myOrderAdapter.notifyDataSetChanged()
                    tv_one_key_payment.text = "一键支付"
                    ll_bottom.visibility = View.GONE
                    if (checkedCount >= 2) {
                        tv_one_key_payment.isEnabled = true
                    } else {
                        tv_one_key_payment.isEnabled = false
                    }
                } else {
                    // Entering edit mode pre-checks every state-1 order and shows the bottom bar
                    // holding the finish button.
                    tv_one_key_payment.isEnabled = true
                    myOrderAdapter.isEditMode = true

                    var size = orders.size
                    // --默认选择全部
                    for (i in 0 until size) {
                        if (orders.get(i).state == 1) {
                            orders.get(i).isCheck = true
                        }
                    }
                    myOrderAdapter.notifyDataSetChanged()
                    tv_one_key_payment.text = "取消"
                    ll_bottom.visibility = View.VISIBLE
                }
            }
            // The finish button only appears inside the bottom bar, which is visible in edit mode.
            R.id.tv_finish -> {
                submitSelectedOrders()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading from page 0 here also performs the first load after onCreate, and refreshes
        // the list when returning from the detail or pay screens.
        if (1002 == orderType) {
            requestMyOrders(0)
        } else {
            requestAcceptOrders(0)
        }
    }
}
