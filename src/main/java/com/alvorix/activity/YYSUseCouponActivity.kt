/*
 * Lets the user pick one coupon for a skill order and returns that choice to the caller as an
 * activity result. onCreate reads the order total, skill type and any coupon already chosen from
 * the launching intent. It then wires the views and asks SkillApi for matching coupons. The
 * returned coupons fill a list that the RecyclerView adapter shares, and tapping a row updates
 * selectedCouponId and selectedCouponPrice and redraws every row. The bottom button finishes with
 * result code 1001, carrying the new coupon, or -1 when the choice is unchanged; the back icon
 * finishes with code 0.
 */
package com.alvorix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.callback.DataCallback

import api.SkillApi

import com.alvorix.R
import com.alvorix.adapter.RecyclerViewBaseAdapter
import com.alvorix.domain.SkillCouponModelDomain
import com.alvorix.widget.FixLinearLayoutManager

class YYSUseCouponActivity : YYSBaseActivity(), View.OnClickListener {
    /**
     * Maps view ids to views already found by findCachedViewById; only non-null lookups are stored
     * here.
     */
    @JvmField
    var viewCache: MutableMap<Int, View?> = LinkedHashMap()

    private var adapter: RecyclerViewBaseAdapter<SkillCouponModelDomain>? = null

    /**
     * This list is passed by reference to the adapter, so loadCoupons only has to append to it and
     * notify the adapter.
     */
    private val coupons = ArrayList<SkillCouponModelDomain>()

    private var totalPrice = 0
    private var skillTypeId = 0
    /**
     * -1 marks "no coupon"; each row tap overwrites it with the tapped coupon's id.
     */
    private var selectedCouponId: Long = -1
    /**
     * Holds the id the caller passed in; comparing the current choice against it decides whether
     * the button confirms a new coupon or cancels the existing one.
     */
    private var initialCouponId: Long = -1
    /**
     * Holds the diamonds of the last tapped coupon; it stays 0 until a row is tapped and is sent
     * back only with a changed selection.
     */
    private var selectedCouponPrice: Long = 0
    /**
     * Without extras every field keeps its default, so the screen starts with no coupon chosen. A
     * missing coupon id falls back to -1, and missing ints fall back to 0.
     */
    private fun readIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            totalPrice = extras.getInt("totalPrice")
            skillTypeId = extras.getInt("skillTypeId")
            initialCouponId = extras.getLong("selectedCouponId", -1)
            selectedCouponId = initialCouponId
        }
    }

    private fun initRecyclerView() {
        // The binder runs for every bound row, so each row's check mark and click listener always
        // read the current selectedCouponId.
        adapter = RecyclerViewBaseAdapter(this, R.layout.item_use_coupon, coupons
        ) { view, model, _ ->
            val llItem = view.findViewById<View>(R.id.ll_user_coupon_item) as LinearLayout
            val tvDiamond = view.findViewById<View>(R.id.tv_diamonds_use_coupon_item) as TextView
            val tvRule = view.findViewById<View>(R.id.tv_rule_use_coupon_item) as TextView
            val tvDes = view.findViewById<View>(R.id.tv_des_use_coupon_item) as TextView
            val tvTime = view.findViewById<View>(R.id.tv_time_use_coupon_item) as TextView
            val ivSelect = view.findViewById<View>(R.id.iv_select_use_coupon_item) as ImageView
            tvDiamond.text = model.diamonds.toString()
            tvRule.text = model.usageRule
            tvDes.text = model.des
            tvTime.text = model.expireDateDes
            // Only the row whose id equals the current selection shows the selected icon; with -1
            // no row matches.
            if (selectedCouponId != model.id) {
                ivSelect.setImageResource(R.drawable.user_coupon_item_unselect)
            } else {
                ivSelect.setImageResource(R.drawable.user_coupon_item_select)
            }
            // Records the tapped row, then redraws all rows so the previous check mark clears.
            // Example: opened with coupon 42, tapping 57 switches the button to the confirm label,
            // and tapping 42 again restores the cancel label.
            llItem.setOnClickListener {
                selectedCouponId = model.id!!
                selectedCouponPrice = model.diamonds!!
                adapter?.notifyDataSetChanged()
                if (initialCouponId == selectedCouponId) {
                    (findCachedViewById(R.id.tv_cancel_use_coupon) as TextView).text =
                        "取消使用"
                } else {
                    (findCachedViewById(R.id.tv_cancel_use_coupon) as TextView).text =
                        "确认使用"
                }
            }
        }

        (findCachedViewById(R.id.rv_coupon_use_coupon) as RecyclerView).layoutManager =
            FixLinearLayoutManager(
                this
            )
        (findCachedViewById(R.id.rv_coupon_use_coupon) as RecyclerView).adapter = adapter
    }

    private fun initViews() {
        (findCachedViewById(R.id.iv_back_use_coupon) as ImageView).setOnClickListener(this)
        (findCachedViewById(R.id.tv_cancel_use_coupon) as TextView).setOnClickListener(this)

        initRecyclerView()
        loadCoupons(totalPrice, skillTypeId)


        // Runs right after the request is sent, before any coupons arrive; a positive id from the
        // intent means a coupon is already applied, so the button starts with the cancel label.
        if (selectedCouponId > 0) {
            (findCachedViewById(R.id.tv_cancel_use_coupon) as TextView).text = "取消使用"
        }
    }

    private fun loadCoupons(totalPrice: Int, skillTypeId: Int) {
        // A failure, a null list and an empty list all lead to the same state: the empty layout is
        // shown and the list is hidden.
        SkillApi.getInstance().fetchSkillCoupons(totalPrice, skillTypeId,
            object : DataCallback<List<SkillCouponModelDomain>?> {
                override fun onError(e: Exception) {

                    (findCachedViewById(R.id.ll_coupon_empty_use_coupon) as LinearLayout).visibility =
                        View.VISIBLE
                    (findCachedViewById(R.id.rv_coupon_use_coupon) as RecyclerView).visibility =
                        View.INVISIBLE
                }

                override fun onSuccess(dataList: List<SkillCouponModelDomain>?) {
                    if (dataList == null) {
                        (findCachedViewById(R.id.ll_coupon_empty_use_coupon) as LinearLayout).visibility =
                            View.VISIBLE
                        (findCachedViewById(R.id.rv_coupon_use_coupon) as RecyclerView).visibility =
                            View.INVISIBLE
                    } else {
                        if (dataList.isEmpty()) {
                            (findCachedViewById(R.id.ll_coupon_empty_use_coupon) as LinearLayout).visibility =
                                View.VISIBLE
                            (findCachedViewById(R.id.rv_coupon_use_coupon) as RecyclerView).visibility =
                                View.INVISIBLE
                        } else {
                            (findCachedViewById(R.id.ll_coupon_empty_use_coupon) as LinearLayout).visibility =
                                View.INVISIBLE
                            (findCachedViewById(R.id.rv_coupon_use_coupon) as RecyclerView).visibility =
                                View.VISIBLE
                            // Appends rather than replaces, then refreshes the adapter that shares
                            // this list.
                            coupons.addAll(dataList)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    /**
     * Looks each view up once and remembers it; a null result is not stored, so a missing id is
     * searched again on every call.
     */
    fun findCachedViewById(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back_use_coupon -> {
                // Finishes with code 0 and no data, unlike the 1001 results below.
                setResult(0)
                finish()
            }

            R.id.tv_cancel_use_coupon -> {
                // An unchanged choice returns -1 and no price key. This includes opening with -1
                // and tapping nothing. Any other choice returns its id and diamond price.
                if (initialCouponId == selectedCouponId) {
                    val intent = Intent()
                    intent.putExtra("selectedCouponId", -1L)
                    setResult(1001, intent)
                    finish()
                } else {
                    val intent = Intent()
                    intent.putExtra("selectedCouponId", selectedCouponId)
                    intent.putExtra("selectedCouponPrice", selectedCouponPrice)
                    setResult(1001, intent)
                    finish()
                }
            }

            else -> {}
        }
    }


    /**
     * Extras must be read before initViews, because initViews sends totalPrice and skillTypeId in
     * the coupon request and uses selectedCouponId for the first button label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_use_coupon)
        readIntentExtras()
        initViews()
    }

    companion object
}
