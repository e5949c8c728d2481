/*
 * Shows every app tag in a wrapping chip-style list, lets the user toggle up to 10 of them, and
 * sends the chosen ids when confirmed. onCreate must build tagAdapter before onResume calls
 * loadTagList, whose callback notifies it. tagDataList is the shared state: each item's
 * existChecked flag (1 selected, 0 not) is drawn by the adapter, flipped by its click handler and
 * read by saveTag to build a comma-separated id string. Because the list reloads on every resume,
 * returning from the create-tag screen refreshes it.
 */
package com.alvorix.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.adapter.BaseViewHolder
import com.alvorix.adapter.ViewBindingAdapter
import com.alvorix.databinding.LiveLabelItemBinding
import com.alvorix.domain.AppTagInfoDomain
import com.alvorix.widget.ToastUtil

import app.callback.DataCallback

import api.SocialApiImpl

import launcher.ActivityLauncher

/**
 * 选择用户标签页面
 */
class UhoSelectUserTagActivity : YYSBaseActivity() {

    /**
     * Backing list for the adapter; every successful load clears and refills it, so toggles not
     * yet saved are replaced by server state whenever onResume runs.
     */
    private val tagDataList = ArrayList<AppTagInfoDomain>()

    /**
     * Assigned in initTagRecyclerView during onCreate, which always runs before the onResume that
     * triggers the first load.
     */
    private lateinit var tagAdapter: ViewBindingAdapter<LiveLabelItemBinding>

    companion object {
        fun start(context: Context) {
            // No extras are passed; the screen needs no input.
            ActivityLauncher.launch(context, UhoSelectUserTagActivity::class.java, arrayOf())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_tag)

        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).keyboardEnable(true).init()

        initTagRecyclerView()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()

        loadTagList()
    }

    private fun initTagRecyclerView() {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // ROW plus WRAP places tags left to right and moves to a new line when a row is full.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        findViewById<RecyclerView>(R.id.tagRv).layoutManager = flexboxLayoutManager

        tagAdapter = object : ViewBindingAdapter<LiveLabelItemBinding>() {
            // Reads tagDataList directly, so new data only appears after notifyDataSetChanged.
            override fun getItemCount(): Int = tagDataList.size

            override fun onBindViewHolder(holder: BaseViewHolder<LiveLabelItemBinding>, position: Int) {
                val tagData = tagDataList[position]
                holder.binding.tvLiveLabel.text = tagData.labelName

                // 选中状态样式
                if (tagData.existChecked == 1) {
                    holder.binding.tvLiveLabel.setBackgroundResource(R.drawable.shape_ddf7ff_round_10)
                    holder.binding.tvLiveLabel.setTextColor(Color.parseColor("#22AFFF"))
                } else {
                    holder.binding.tvLiveLabel.setBackgroundResource(R.drawable.trancolor)
                    holder.binding.tvLiveLabel.setTextColor(Color.parseColor("#9F9FA2"))
                }

                // The click handler restyles the clicked view directly instead of rebinding it, so
                // these two styles must match the ones chosen above in onBindViewHolder.
                holder.binding.tvLiveLabel.setOnClickListener { view ->
                    // 计算当前选中的数量
                    val selectedCount = tagDataList.count { it.existChecked == 1 }
                    // The limit is checked before toggling, so deselecting is always allowed. For
                    // example, with 10 selected, tapping an unselected tag shows the toast and
                    // changes nothing, while tapping a selected one drops the count to 9.
                    if (tagData.existChecked == 0 && selectedCount >= 10) {
                        // 未选中且已达到10个，显示提示但不允许选择
                        ToastUtil.toast("最多只能选择10个标签")
                        return@setOnClickListener
                    }

                    // 切换选中状态
                    tagData.existChecked = if (tagData.existChecked == 1) 0 else 1

                    // 重新计算选中数量并更新显示
                    val newSelectedCount = tagDataList.count { it.existChecked == 1 }
                    // The count is taken after the toggle so the header matches the list, using
                    // the same format as loadTagList.
                    findViewById<TextView>(R.id.tagNumTv).text = "我的标签(${newSelectedCount}/10)"

                    if (tagData.existChecked == 1) {
                        // 选中状态
                        view.setBackgroundResource(R.drawable.shape_ddf7ff_round_10)
                        (view as TextView).setTextColor(Color.parseColor("#22AFFF"))
                    } else {
                        // 取消选中状态
                        view.setBackgroundResource(R.drawable.trancolor)
                        (view as TextView).setTextColor(Color.parseColor("#9F9FA2"))
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.tagRv).adapter = tagAdapter
    }

    private fun setupClickListeners() {
        // 确定
        findViewById<Button>(R.id.sureBtn).setOnClickListener {
            saveTag()
        }

        // 创建标签
        findViewById<LinearLayout>(R.id.createTag).setOnClickListener {
            // No result is awaited; the new tag shows up because onResume reloads the list when
            // this screen returns.
            UhoCreateUserTagActivity.start(mContext)
        }

        // 返回
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            finish()
        }
    }

    // 加载标签列表
    fun loadTagList() {
        SocialApiImpl.getInstance().fetchAllAppTags(object : DataCallback<List<AppTagInfoDomain>> {
            override fun onSuccess(dataList: List<AppTagInfoDomain>?) {
                tagDataList.clear()
                // Server items carry their own existChecked, so tags the user already has appear
                // selected and are counted below.
                tagDataList.addAll(dataList!!)
                tagAdapter.notifyDataSetChanged()

                val selectedCount = tagDataList.count { it.existChecked == 1 }
                findViewById<TextView>(R.id.tagNumTv).text = "我的标签(${selectedCount}/10)"
            }

            override fun onError(e: java.lang.Exception) {
            }
        })
    }

    // 保存选中的标签
    fun saveTag() {
        val selectedCount = tagDataList.count { it.existChecked == 1 }

        // 构建 tagIds
        val tagIds = if (selectedCount == 0) {
            ""
        } else {
            // Selected ids are joined in list order; for example, labelIds 3, 7 and 12 give
            // "3,7,12".
            tagDataList.filter { it.existChecked == 1 }
                .joinToString(",") { it.labelId.toString() }
        }

        SocialApiImpl.getInstance().fetchUserIdByName(tagIds, object : DataCallback<Long> {
            override fun onSuccess(result: Long?) {
                when {
                    // Only a result of 1 counts as success and closes the screen. -1 is reported
                    // as the 10-tag limit, and any other value, including null, is reported as a
                    // failure.
                    result != null && result.toInt() == 1 -> {
                        ToastUtil.toast("成功")
                        finish()
                    }
                    result?.toInt() == -1 -> {
                        ToastUtil.toast("标签数量最大不能超过10个")
                    }
                    else -> {
                        ToastUtil.toast("失败")
                    }
                }
            }

            override fun onError(e: java.lang.Exception) {
            }
        })
    }
}
