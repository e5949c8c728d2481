/*
 * Shows three reward tasks (daily, weekly and collection) in one dialog, each loaded by its own
 * HitEggApi request and drawn into its own card. Calling show() registers the dialog on EventBus
 * and starts all three fetches. Each HitEggTaskCallback saves the returned bean in the matching
 * lateinit field and calls the matching bind method. When a card's state is claimable, tapping it
 * opens EggGiftDialog with the saved bean. After a claim, either onGiftReceived or an EventBus
 * event with state 2036 refetches that task type.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ChatRoomApiImpl
import api.HitEggApi
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.SSDictModel
import com.alvorix.domain.SSHitEggTaskBean
import com.alvorix.domain.SSHitEggTaskDetailBean
import com.alvorix.evenbus.MessageEvent
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.AdaptiveDialog
import kotlinx.android.synthetic.main.dialog_egg_task.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmashEggTaskStateDialog(val mContext: Context) : AdaptiveDialog(mContext, R.style.send_gift_dialog), EggGiftDialog.OnGiftReceivedListener {

    /**
     * Created eagerly; showTaskDetail only makes a new one if this becomes null, and the EventBus
     * handler dismisses this same instance.
     */
    private var taskLoadingDialog: EggGiftDialog? = EggGiftDialog(mContext)

    // 任务类型
    private val dayType = 1;
    /**
     * These codes go to loadHitEggTask as the request argument, route each callback result, and
     * travel to EggGiftDialog and back through onGiftReceived, so they must agree everywhere.
     */
    private val weekType = 2;
    private val collectType = 3;

    /**
     * Each is assigned only when a fetch of that type returns a non-null bean; showTaskDetail
     * reads them, and is reached only from a claim button that the bind method sets up right after
     * that assignment.
     */
    private lateinit var dayInfo: SSHitEggTaskBean;
    private lateinit var weekInfo: SSHitEggTaskBean;
    private lateinit var collectInfo: SSHitEggTaskBean;

    init {
        initView()
    }

    private fun initView() {
        // The content view must be set before bindClickListeners touches the synthetic view
        // references.
        setContentView(R.layout.dialog_egg_task);

        val window = window!!;
        window.setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        
        // WRAP_CONTENT (-2) is passed to the ratio and dp setters as a plain number, and
        // applyWindowParams runs only after all three setters.
        setGravity2(0);
        setWidthRatio(WindowManager.LayoutParams.WRAP_CONTENT.toDouble());
        setHeightDp(WindowManager.LayoutParams.WRAP_CONTENT.toFloat());
        applyWindowParams();

        // Only the rule text is requested at construction; task data is fetched later, in show().
        bindClickListeners();
        loadTaskRule();
    }

    private fun bindClickListeners() {
        // The rule link can only open the panel, while tapping the panel toggles it, which closes
        // it because it is visible whenever it can be tapped.
        tv_task_rule.setOnClickListener { onRuleShowClick(it) }
        rl_task_rule.setOnClickListener { toggleTaskRule(it) }
        iv_task_back.setOnClickListener { onCloseClick(it) }
    }

    private fun toggleTaskRule(view: View) {
        if (rl_task_rule.visibility == View.VISIBLE) {
            rl_task_rule.visibility = View.GONE
        } else {
            rl_task_rule.visibility = View.VISIBLE
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRuleShowClick(view: View) {
        rl_task_rule.visibility = View.VISIBLE
    }

    private fun onDayClaimClick(view: View) {
        showTaskDetail(dayType)
    }

    private fun onWeekClaimClick(view: View) {
        showTaskDetail(weekType)
    }

    private fun onCollectClaimClick(view: View) {
        showTaskDetail(collectType)
    }

    /**
     * Only the first dictionary entry is used; an empty list or an error leaves the rule text as
     * it was.
     */
    fun loadTaskRule() {
        ChatRoomApiImpl.getInstance().requestDictList(
            15L,
            2L,
            object : DataCallback<List<SSDictModel>> {
                override fun onSuccess(list: List<SSDictModel>) {
                    if (list.isNotEmpty()) {
                        val rule = list[0].dictValue
                        // 规则文本中的字面量 "\n" 转为换行
                        val str = Regex("\\\\n").replace(rule, "\n")
                        tv_task_rule_content.text = str
                    }
                }
                override fun onError(e: Exception) {}
            }
        )
    }

    /**
     * The three requests are independent, so replies can arrive in any order; each callback
     * carries its own type, so order does not matter.
     */
    private fun fetchAllTasks() {
        fetchTaskInfo(dayType)
        fetchTaskInfo(weekType)
        fetchTaskInfo(collectType)
    }

    private fun fetchTaskInfo(i: Int) {
        // Each request gets a new callback that holds the task type and a reference to this
        // dialog.
        HitEggApi.getInstance().loadHitEggTask(i, HitEggTaskCallback(i, this))
    }

    /**
     * It is a nested class rather than an inner one, so the dialog is passed in explicitly, and
     * the when compares against the dialog's own type fields.
     */
    class HitEggTaskCallback(private val taskType: Int, private val dialog: SmashEggTaskStateDialog) : 
            DataCallback<SSHitEggTaskBean> {
        /**
         * A null bean is not stored, but it is still passed to the bind method, which ignores
         * null, so the card keeps its previous content.
         */
        override fun onSuccess(list: SSHitEggTaskBean?) {
            when (taskType) {
                dialog.dayType -> {
                    list?.let { dialog.dayInfo = it }
                    dialog.bindDayTask(list)
                }
                dialog.weekType -> {
                    list?.let { dialog.weekInfo = it }
                    dialog.bindWeekTask(list)
                }
                dialog.collectType -> {
                    list?.let { dialog.collectInfo = it }
                    dialog.bindCollectTask(list)
                }
            }
        }
        override fun onError(e: Exception?) {}
    }

    /**
     * Only the first entry of bean.list drives the card, and an empty list leaves the card
     * untouched; for example, num 3 and total 10 display as "3" and "/10".
     */
    private fun bindDayTask(bean: SSHitEggTaskBean?) {
        if (bean != null && bean.list.isNotEmpty()) {
            val item = bean.list[0]
            ImageLoader.getInstance().loadPlaceholderImage(mContext, bean.url, R.drawable.default_head_square_imag, iv_day_task_img)
            tv_day_task_gift_name.text = "奖励：${bean.giftName}"
            tv_day_task_title.text = "抽出${item.total}个${item.taskGiftName}"
            tv_day_task_des.text = "当日在浇水中${item.smash}连打获得${item.total}个${item.taskGiftName}"
            tv_day_task_progress_num.text = item.num.toString()
            tv_day_task_progress_total.text = "/${item.total}"
            
            // An empty title keeps whatever text the layout already shows.
            if (bean.title.isNotEmpty()) {
                tv_day_task_title_top.text = bean.title
            }

            // By the displayed text, 0 is unfinished, 1 is claimable and 2 is claimed; any other
            // value leaves the button as it was from the last bind.
            when (item.status) {
                0 -> {
                    tv_day_task_state.text = "未完成"
                    tv_day_task_state.isSelected = false
                    tv_day_task_state.isClickable = false
                    tv_day_task_state.setBackgroundResource(R.drawable.bg_round125_gray)
                }
                1 -> {
                    tv_day_task_state.text = "领取"
                    tv_day_task_state.isSelected = true
                    tv_day_task_state.isClickable = true
                    tv_day_task_state.setBackgroundResource(R.drawable.bg_round125_green)
                    // The claim listener is attached only in the claimable state;
                    // setOnClickListener also marks the view clickable.
                    tv_day_task_state.setOnClickListener { onDayClaimClick(it) }
                }
                2 -> {
                    tv_day_task_state.text = "已领取"
                    tv_day_task_state.isSelected = false
                    tv_day_task_state.isClickable = false
                    tv_day_task_state.setBackgroundResource(R.drawable.bg_round125_gray)
                }
            }
        }
    }

    /**
     * Follows bindDayTask step for step on the weekly views; only the description wording differs.
     */
    private fun bindWeekTask(bean: SSHitEggTaskBean?) {
        if (bean != null && bean.list.isNotEmpty()) {
            val item = bean.list[0]
            ImageLoader.getInstance().loadPlaceholderImage(mContext, bean.url, R.drawable.default_head_square_imag, iv_week_task_img)
            tv_week_task_gift_name.text = "奖励：${bean.giftName}"
            tv_week_task_title.text = "抽出${item.total}个${item.taskGiftName}"
            tv_week_task_des.text = "本周在浇水中${item.smash}连打获得${item.total}个${item.taskGiftName}"
            tv_week_task_progress_num.text = item.num.toString()
            tv_week_task_progress_total.text = "/${item.total}"

            if (bean.title.isNotEmpty()) {
                tv_week_task_title_top.text = bean.title
            }

            when (item.status) {
                0 -> {
                    tv_week_task_state.text = "未完成"
                    tv_week_task_state.isSelected = false
                    tv_week_task_state.isClickable = false
                    tv_week_task_state.setBackgroundResource(R.drawable.bg_round125_gray)
                }
                1 -> {
                    tv_week_task_state.text = "领取"
                    tv_week_task_state.isSelected = true
                    tv_week_task_state.isClickable = true
                    tv_week_task_state.setBackgroundResource(R.drawable.bg_round125_green)
                    tv_week_task_state.setOnClickListener { onWeekClaimClick(it) }
                }
                2 -> {
                    tv_week_task_state.text = "已领取"
                    tv_week_task_state.isSelected = false
                    tv_week_task_state.isClickable = false
                    tv_week_task_state.setBackgroundResource(R.drawable.bg_round125_gray)
                }
            }
        }
    }

    /**
     * Unlike the other cards, the whole bean.list is shown as a horizontal row, and the claim
     * button follows bean.status rather than an item's status.
     */
    private fun bindCollectTask(bean: SSHitEggTaskBean?) {
        if (bean != null) {
            val list = bean.list
            // A new adapter is built on every refresh and replaces the previous one on the
            // RecyclerView.
            collectAdapter = object : EasyRecyclerAdapter<SSHitEggTaskDetailBean>(mContext, list) {
                override fun getItemLayout(viewType: Int): Int {
                    return R.layout.item_collect_task
                }

                override fun convert(holder: RecyclerViewHolder?, position: Int, item: SSHitEggTaskDetailBean) {
                    ImageLoader.getInstance().loadPlaceholderImage(
                        this@SmashEggTaskStateDialog.mContext,
                        item.taskGiftUrl,
                        R.drawable.default_head_square_imag,
                        holder?.getImageView(R.id.iv_collect_task_item)
                    )
                    holder?.getTextView(R.id.collect_task_item_gift_name)?.text = item.taskGiftName
                    // Within a row, status 1 shows as collected on gray; 0 and every other value
                    // show as pending on red.
                    holder?.getTextView(2131301559)?.let { stateView ->
                        when (item.status) {
                            0 -> {
                                stateView.text = "待收集"
                                stateView.isSelected = false
                                stateView.setBackgroundResource(R.drawable.bg_round125_red)
                            }
                            1 -> {
                                stateView.text = "已收集"
                                stateView.isSelected = true
                                stateView.setBackgroundResource(R.drawable.bg_round125_gray)
                            }
                            else -> {
                                stateView.text = "待收集"
                                stateView.isSelected = false
                                stateView.setBackgroundResource(R.drawable.bg_round125_red)
                            }
                        }
                    }
                }
            }
            rl_collect_task.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = collectAdapter
                // The RecyclerView keeps its decorations when the adapter is swapped, so this flag
                // stops a copy from piling up on each refresh.
                if (!hasCollectDecoration) {
                    hasCollectDecoration = true
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            parent.getChildAdapterPosition(view)
                        }
                    })
                }
            }

            tv_collect_task_gift_name.text = "奖励：${bean.giftName}"
            // The start–end time range is written only when a title is present.
            if (bean.title.isNotEmpty()) {
                tv_collect_task_title.text = bean.title
                tv_collect_task_title_time.text = "(${bean.startTime}-${bean.endTime})"
            }

            // Of the five states 0 to 4, only 1 is claimable, and only 4 writes the expired label
            // into the time status; every other state clears it.
            when (bean.status) {
                0 -> {
                    tv_collect_task_state.text = "未完成"
                    tv_collect_task_state.isSelected = false
                    tv_collect_task_state.isClickable = false
                    tv_collect_task_state.setBackgroundResource(R.drawable.bg_round125_gray)
                    tv_collect_task_time_status.text = ""
                }
                1 -> {
                    tv_collect_task_state.text = "领取"
                    tv_collect_task_state.isSelected = true
                    tv_collect_task_state.isClickable = true
                    tv_collect_task_state.setBackgroundResource(R.drawable.bg_round125_green)
                    tv_collect_task_state.setOnClickListener { onCollectClaimClick(it) }
                    tv_collect_task_time_status.text = ""
                }
                2 -> {
                    tv_collect_task_state.text = "已领取"
                    tv_collect_task_state.isSelected = false
                    tv_collect_task_state.isClickable = false
                    tv_collect_task_state.setBackgroundResource(R.drawable.bg_round125_gray)
                    tv_collect_task_time_status.text = ""
                }
                3 -> {
                    tv_collect_task_state.text = "未开始"
                    tv_collect_task_state.isSelected = false
                    tv_collect_task_state.isClickable = false
                    tv_collect_task_state.setBackgroundResource(R.drawable.bg_round125_gray)
                    tv_collect_task_time_status.text = ""
                }
                4 -> {
                    tv_collect_task_state.text = "已过期"
                    tv_collect_task_state.isSelected = false
                    tv_collect_task_state.isClickable = false
                    tv_collect_task_state.setBackgroundResource(R.drawable.bg_round125_gray)
                    tv_collect_task_time_status.text = "已过期"
                }
            }
        }
    }

    /**
     * Starts a refetch of the task type, then opens the gift dialog at once with the bean already
     * stored, because the fetch finishes asynchronously.
     */
    private fun showTaskDetail(i: Int) {
        if (taskLoadingDialog == null) {
            taskLoadingDialog = EggGiftDialog(mContext)
        }
        // Registering this dialog as the listener is what lets EggGiftDialog call onGiftReceived.
        taskLoadingDialog?.setOnSuccessListener(this)

        when (i) {
            dayType -> {
                fetchTaskInfo(dayType)
                taskLoadingDialog?.showGiftInfo(i, dayInfo)
            }
            weekType -> {
                fetchTaskInfo(weekType)
                taskLoadingDialog?.showGiftInfo(i, weekInfo)
            }
            collectType -> {
                fetchTaskInfo(collectType)
                taskLoadingDialog?.showGiftInfo(i, collectInfo)
            }
        }
        // Shown only after showGiftInfo has filled in its content.
        taskLoadingDialog?.show()
    }

    /**
     * i is the type code earlier passed to showGiftInfo; codes matching none of the three are
     * ignored.
     */
    override fun onGiftReceived(i: Int) {
        when (i) {
            dayType -> fetchTaskInfo(dayType)
            weekType -> fetchTaskInfo(weekType)
            collectType -> fetchTaskInfo(collectType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventMainThread(messageEvent: MessageEvent) {
        // Only events with this state are handled; eventInt carries the task type code to refresh.
        if (messageEvent.state == 2036) {
            taskLoadingDialog?.dismiss()
            val eventInt = messageEvent.eventInt
            when (eventInt) {
                dayType -> fetchTaskInfo(dayType)
                weekType -> fetchTaskInfo(weekType)
                collectType -> fetchTaskInfo(collectType)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in show(), so events stop arriving once the dialog stops.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The dialog is shown first, then registered, then all tasks are fetched; the isRegistered
     * check matters because EventBus throws if the same subscriber registers twice.
     */
    override fun show() {
        super.show()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        fetchAllTasks()
    }

    // 收集任务列表适配器
    private lateinit var collectAdapter: EasyRecyclerAdapter<SSHitEggTaskDetailBean>
    /**
     * Once set to true, it stays true for the dialog's lifetime.
     */
    private var hasCollectDecoration = false
}
