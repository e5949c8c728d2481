/*
 * Lets the current user choose which of their badges to wear from a three-column grid, and submits
 * that choice when the dialog is closed. Showing the dialog fetches the user's badges into the
 * adapter, or shows the no-data text when there are none. Tapping a badge's button only flips its
 * existWear flag in the adapter's list. The close icon then joins the ids of all flagged badges
 * and sends them through wearBadges, and the dialog dismisses itself once that request answers,
 * whatever the result.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.BadgeRemoteImpl
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.BadgeBean
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.ShapeBuilder
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.ToastUtil

class UserOcpuyBadgeDialog(context: Context) :
    AdaptiveDialog(context, R.style.send_gift_dialog) {


    lateinit var dataAdapter: EasyRecyclerAdapter<BadgeBean>

    /**
     * The content view must be set before initView, which looks up views and creates dataAdapter,
     * the adapter that later loads depend on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.AnimCenterScale)
        setGravity2(2)
        setHeightDp(FrameLayout.LayoutParams.MATCH_PARENT.toFloat());
        setWidthDp(FrameLayout.LayoutParams.MATCH_PARENT.toFloat());
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.user_ocpuy_badge_dialog)
        applyWindowParams()
        initView()
    }

    /**
     * super.show() runs onCreate on first display, so dataAdapter exists before loadBadges fills
     * it; each show fetches the list again.
     */
    override fun show() {
        super.show()
        loadBadges()
    }


    fun initView() {
        ShapeBuilder()
            .cornerRadius(DensityUtils.dp2px(context, 10f))
            .color(Color.parseColor("#432900"))
            .applyTo(findViewById<FrameLayout>(R.id.contentBg))


        // Submits the ids of the worn badges, or "-1" when none is worn
        findViewById<ImageView>(R.id.closeIV).setOnClickListener {
            val stringBuilder = StringBuilder("")
            dataAdapter.data.forEach {
                if (it.existWear == 1) {
                    stringBuilder.append(it.id)
                    stringBuilder.append(",")
                }
            }
            // Every appended id is followed by a comma, so the last character is trimmed: with
            // badges 3 and 7 worn the builder holds "3,7," and "3,7" is submitted.
            val ids = stringBuilder.toString()
            if (CommonUtils.isNotNullOrEmpty(ids)) {
                wearBadges(ids.substring(0, ids.length - 1))
            } else {
                wearBadges("-1")
            }
        }

        findViewById<RecyclerView>(R.id.dataRecycle).layoutManager =
            GridLayoutManager(context, 3)

        dataAdapter = object : EasyRecyclerAdapter<BadgeBean>(context, null) {
            override fun getItemLayout(viewType: Int): Int {
                return R.layout.opcuy_badge_item
            }

            // Styles the button by existWear: a worn badge gets an outlined pill with white remove
            // text, any other a plain pill with dark wear text.
            override fun convert(holder: RecyclerViewHolder?, position: Int, data: BadgeBean?) {
                val headicon = holder?.getImageView(R.id.headicon)
                val badgeState = holder?.getTextView(R.id.badgeState)
                data?.let {
                    if (it.existWear == 1) {
                        ShapeBuilder()
                            .cornerRadius(DensityUtils.dp2px(context, 10f))
                            .color(Color.parseColor("#FEAE39"))
                            .strokeColor(Color.parseColor("#FE5A7A"))
                            .strokeWidth(DensityUtils.dp2px(context, 0.5f))
                            .applyTo(badgeState)
                        badgeState?.text = getString2(R.string.remove)
                        badgeState?.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        ShapeBuilder()
                            .cornerRadius(DensityUtils.dp2px(context, 10f))
                            .color(Color.parseColor("#FEAE39"))
                            .applyTo(badgeState)
                        badgeState?.text = getString2(R.string.Wear)
                        badgeState?.setTextColor(Color.parseColor("#432900"))
                    }
                    ImageLoader.getInstance()
                        .loadPlaceholderImage(context, it.iconUrl, 0, headicon)
                }
                // The toggle changes only local state, and nothing is sent until the close icon is
                // tapped. notifyDataSetChanged rebinds every row so each button's style and label
                // follow its new flag.
                badgeState?.setOnClickListener {
                    if (dataAdapter.data[position]?.existWear == 1) {
                        dataAdapter.data[position]?.existWear = 0
                    } else {
                        dataAdapter.data[position]?.existWear = 1
                    }
                    notifyDataSetChanged()
                }
            }
        }
        findViewById<RecyclerView>(R.id.dataRecycle).adapter = dataAdapter
    }

    /**
     * Passes the joined ids, or -1, to fetchBadgeCount, whose callback receives an integer code
     * rather than a badge list.
     */
    fun wearBadges(ids: String) {
        BadgeRemoteImpl.getInstance().fetchBadgeCount(ids, object : DataCallback<Int> {
            override fun onError(e: Exception?) {
                dismiss()
            }

            override fun onSuccess(t: Int?) {
                // Code 2 shows the wearing-limit message and 5 the handle_quick message; any other
                // value, including null, closes the dialog without a toast.
                when (t) {
                    2 -> ToastUtil.toast(getString2(R.string.wearing_limit_exceeded))
                    5 -> ToastUtil.toast(getString2(R.string.handle_quick))
                }
                dismiss()
            }

        })
    }

    fun loadBadges() {
        BadgeRemoteImpl.getInstance().fetchUserBadges(Sheng.instance.currentUser.ssId, object :
            DataCallback<List<BadgeBean>> {
            override fun onSuccess(datas: List<BadgeBean>?) {
                // A null or empty list shows the no-data text and hides the grid, leaving the
                // adapter's existing data unchanged.
                if (datas == null || datas.isEmpty()) {
                    findViewById<TextView>(R.id.nodata).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.dataRecycle).visibility = View.GONE
                } else {
                    dataAdapter.data = datas
                    findViewById<TextView>(R.id.nodata).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.dataRecycle).visibility = View.VISIBLE
                }
            }

            override fun onError(e: Exception?) {
                // Without the user's badges there is nothing valid to submit, so the dialog closes.
                dismiss()
            }
        })
    }
}
