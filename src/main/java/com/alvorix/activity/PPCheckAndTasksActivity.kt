/*
 * Shows a daily sign-in panel with seven day slots, plus two task lists (new-user and daily), and
 * fills each from an AppApiClient callback. onCreate makes the system bars transparent, then
 * initViews wires the click handlers and attaches adapters backed by dailyTasks and newUserTasks
 * before it starts the loads. Task lists are refilled in place and their adapter is notified. Sign
 * data is kept in signData and drawn by bindSignData, which onSignClicked checks before it calls
 * the server. A successful claim or sign-in reloads only the section it changed, and error
 * callbacks at most hide the waiting toast.
 */
package com.alvorix.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import api.AppApiClient
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.SSSignActivityListDomain
import com.alvorix.domain.SignAwardModel
import com.alvorix.domain.TaskDomain
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import com.alvorix.utils.ShapeBuilder
import com.alvorix.widget.AutoMirroredImageView
import com.alvorix.widget.FixLinearLayoutManager
import launcher.ActivityLauncher

class PPCheckAndTasksActivity : YYSBaseActivity() {

    /**
     * Last result of loadSignActivities, null until the first success. Because the safe call
     * yields null, a null value does not match isShow == 0, so onSignClicked lets the request
     * through.
     */
    private var signData: SSSignActivityListDomain? = null
    /**
     * The adapters keep references to these two lists, so the loaders clear and refill them in
     * place rather than replacing them; a new list would not be seen by the adapter.
     */
    private val dailyTasks = ArrayList<TaskDomain>()
    private val newUserTasks = ArrayList<TaskDomain>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.check_and_tasks_layout)
        // Transparent bars with light status-bar icons; the content draws behind the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent)
            .statusBarDarkFont(false).init()
        // The placeholder view is sized to the real status-bar height, so the page content starts
        // just below the transparent bar.
        findViewById<View>(R.id.statusBarView).apply {
            visibility = View.VISIBLE
            layoutParams.height = MyUtils.getStatusBarHeight(activityContext)
        }
        initViews()
    }

    /**
     * Adapters are attached before the loads at the end start, so each loader's
     * notifyDataSetChanged reaches an adapter that already exists.
     */
    private fun initViews() {
        // 返回按钮
        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener { onBackClicked(this, it) }
        // 签到按钮
        findViewById<TextView>(R.id.activity_sign_button).apply {
            setOnClickListener { onSignClicked(this@PPCheckAndTasksActivity, it) }
            // Left-to-right gradient with a 12.5dp radius; bindSignData later repaints this button
            // from the server's isShow flag.
            val shapeBuilder = ShapeBuilder().colors(intArrayOf(Color.parseColor("#3AF6E7"),Color.parseColor("#19C5F3"))).orientation(GradientDrawable.Orientation.LEFT_RIGHT).cornerRadius(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 12.5f))
            // Inside apply the receiver is the button, and View.findViewById matches a view's own
            // id, so this resolves to the same button.
            shapeBuilder.applyTo(findViewById<TextView>(R.id.activity_sign_button))
        }
        // 新用户任务
        findViewById<RecyclerView>(R.id.new_user_tasks_recycler).apply {
            layoutManager = FixLinearLayoutManager(this@PPCheckAndTasksActivity.context)
            // New-user rows; a tap goes through onCheckClicked to checkTask.
            adapter = object : EasyRecyclerAdapter<TaskDomain>(this@PPCheckAndTasksActivity.context, newUserTasks) {
                override fun getItemLayout(pos: Int): Int = R.layout.item_check_tasks_task
                override fun convert(holder: RecyclerViewHolder, position: Int, item: TaskDomain?) {
                    // Null items are skipped and nothing is bound for that row.
                    if (item == null) return
                    val ctx = context
                    ImageLoader.getInstance().loadSizedNoPlaceholder(ctx, 35, 35, item.url, holder.getImageView(R.id.task_rewards_image))
                    holder.setText2(R.id.task_name, item.remark)
                    // Reward count is prefixed with a plus, e.g. num 50 shows "+50".
                    holder.setText2(R.id.task_rewards_num, "+" + item.num)
                    val tv = holder.getTextView(R.id.task_state)
                    // setOnClickListener makes the view clickable, so each branch below has to set
                    // isClickable afterwards. Only state 1 leaves the tap active.
                    tv.setOnClickListener { onCheckClicked(this@PPCheckAndTasksActivity,item, it) }
                    // The state picks one of three looks by the strings shown: 1 is receivable
                    // (gradient), 2 is received (grey fill), and any other value, such as 0, is
                    // not complete (outlined).
                    if (item.state == 1) {
                        tv.setText(this@PPCheckAndTasksActivity.getString(R.string.tm_check_tasks_receive))
                        tv.setTextColor(Color.parseColor("#FFFFFF"))
                        ShapeBuilder().colors(intArrayOf(Color.parseColor("#3AF6E7"),Color.parseColor("#19C5F3"))).orientation(GradientDrawable.Orientation.LEFT_RIGHT).cornerRadius(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 12.5f)).applyTo(tv)
                        tv.isClickable = true
                    } else if (item.state == 2) {
                        tv.setText(this@PPCheckAndTasksActivity.getString(R.string.tm_check_tasks_received))
                        tv.setTextColor(Color.parseColor("#FFFFFF"))
                        ShapeBuilder().color( Color.parseColor("#D0D0D0")).cornerRadius(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 12.5f)).applyTo(tv)
                        tv.isClickable = false
                    } else {
                        tv.setText(this@PPCheckAndTasksActivity.getString(R.string.tm_check_tasks_no_complete))
                        tv.setTextColor(Color.parseColor("#006D8B"))
                        // Transparent fill with a 0.5dp outline in the text colour.
                        ShapeBuilder().color(Color.TRANSPARENT).strokeColor( Color.parseColor("#006D8B")).strokeWidth(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 0.5f)).cornerRadius(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 12.5f)).applyTo(tv)
                        tv.isClickable = false
                    }
                }
            }
        }

        // 每日任务
        findViewById<RecyclerView>(R.id.daily_tasks_recycler).apply {
            layoutManager = FixLinearLayoutManager(this@PPCheckAndTasksActivity.context)
            // Binding matches the new-user list; only the tap target differs: onDailyCheckClicked
            // leads to checkDailyTask.
            adapter = object : EasyRecyclerAdapter<TaskDomain>(this@PPCheckAndTasksActivity.context, dailyTasks) {
                override fun getItemLayout(pos: Int): Int = R.layout.item_check_tasks_task
                override fun convert(holder: RecyclerViewHolder, position: Int, item: TaskDomain?) {
                    if (item == null) return
                    val ctx = context
                    ImageLoader.getInstance().loadSizedNoPlaceholder(ctx, 35, 35, item.url, holder.getImageView(R.id.task_rewards_image))
                    holder.setText2(R.id.task_name, item.remark)
                    holder.setText2(R.id.task_rewards_num, "+" + item.num)
                    val tv = holder.getTextView(R.id.task_state)
                    // Set before the state branch for the same reason as the new-user rows:
                    // setOnClickListener turns clickability on, and the branch then sets it per
                    // state.
                    tv.setOnClickListener { onDailyCheckClicked(this@PPCheckAndTasksActivity,item, it) }
                    if (item.state == 1) {
                        tv.setText(this@PPCheckAndTasksActivity.getString(R.string.tm_check_tasks_receive))
                        tv.setTextColor(Color.parseColor("#FFFFFF"))
                        ShapeBuilder().colors(intArrayOf(Color.parseColor("#3AF6E7"),Color.parseColor("#19C5F3"))).orientation(GradientDrawable.Orientation.LEFT_RIGHT).cornerRadius(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 12.5f)).applyTo(tv)
                        tv.isClickable = true
                    } else if (item.state == 2) {
                        tv.setText(this@PPCheckAndTasksActivity.getString(R.string.tm_check_tasks_received))
                        tv.setTextColor(Color.parseColor("#FFFFFF"))
                        ShapeBuilder().color( Color.parseColor("#D0D0D0")).cornerRadius(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 12.5f)).applyTo(tv)
                        tv.isClickable = false
                    } else {
                        tv.setText(this@PPCheckAndTasksActivity.getString(R.string.tm_check_tasks_no_complete))
                        tv.setTextColor(Color.parseColor("#006D8B"))
                        ShapeBuilder().color(Color.TRANSPARENT).strokeColor( Color.parseColor("#006D8B")).strokeWidth(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 0.5f)).cornerRadius(DensityUtils.dpToPx(this@PPCheckAndTasksActivity.context, 12.5f)).applyTo(tv)
                        tv.isClickable = false
                    }
                }
            }
        }

        // These four requests are independent. Each fills its own part of the screen, so the order
        // in which they return does not matter.
        loadSignData()
        loadDailyTasks()
        loadNewUserTasks()
        // Hides the new-user section at once and shows it only after the server answers with a
        // value other than 1.
        refreshNewUserLayout()
    }

    /**
     * Sign-in action. It shows a waiting toast, calls loadSignAward, and turns the returned code
     * into either a reward dialog or a toast.
     */
    private fun onSignClicked(activity: PPCheckAndTasksActivity, view: View) {
        // Open sign dialog / trigger sign flow
        if (signData?.isShow == 0) return
        // Stays up until onSuccess or onError hides it.
        DialogUtils.showToastLong(activity.activityContext, "waiting...")
        AppApiClient.getInstance().loadSignAward(object : DataCallback<SignAwardModel> {
            override fun onSuccess(t: SignAwardModel?) {
                DialogUtils.hideToast()
                var builder: AlertDialog? = null
                // Code 1 opens the reward dialog; -1 to -4 and 2 each show their own toast. Any
                // other code shows nothing, but sign data is still reloaded below.
                when(t!!.code){
                    1->{
                        // The dialog is shown first and then given the dialog_sign_reawrd layout.
                        // Every lookup below runs after setContentView, so it searches that
                        // layout.
                        builder = AlertDialog.Builder(activity.context, R.style.dialog_half_tran).show()
                        builder!!.setContentView(R.layout.dialog_sign_reawrd)
                        val seven_one_rewards = builder!!.findViewById<LinearLayout>(R.id.sign_seven_one_rewards)
                        val seven_one_rewards_image =
                            builder.findViewById<ImageView>(R.id.sign_seven_one_rewards_image)
                        val seven_one_rewards_name = builder.findViewById<TextView>(R.id.sign_seven_one_rewards_name)
                        val seven_two_rewards = builder.findViewById<LinearLayout>(R.id.sign_seven_two_rewards)
                        val seven_two_rewards_image =
                            builder.findViewById<ImageView>(R.id.sign_seven_two_rewards_image)
                        val seven_two_rewards_name = builder.findViewById<TextView>(R.id.sign_seven_two_rewards_name)
                        val okbtn = builder.findViewById<TextView>(R.id.ok_button)
                        ShapeBuilder().colors(intArrayOf(Color.parseColor("#18DBFC"),Color.parseColor("#ED8FFB"))).orientation(GradientDrawable.Orientation.LEFT_RIGHT).cornerRadius(
                            DensityUtils.dpToPx(activity.context, 17.5f)).applyTo(okbtn)
                        // Both reward slots start hidden, and the list size decides which return.
                        // Size 0 shows neither, size 1 shows only the first, and 2 or more show
                        // both; entries past the second are not displayed.
                        if (seven_one_rewards != null) {
                            seven_one_rewards.visibility = View.GONE
                        }
                        if (seven_two_rewards != null) {
                            seven_two_rewards.visibility = View.GONE
                        }
                        if(t!!.list.size>=2) {
                            if (seven_two_rewards != null) {
                                seven_two_rewards.visibility = View.VISIBLE
                            }
                            ImageLoader.getInstance().loadSizedNoPlaceholder(
                                activity.activityContext, 50, 50,
                                t.list.get(1).rewardUrl, seven_two_rewards_image
                            )
                            if (seven_two_rewards_name != null) {
                                seven_two_rewards_name.setText(t.list.get(1).rewardName.toString())
                            }
                        }
                        if(t!!.list.size>=1){
                            if (seven_one_rewards != null) {
                                seven_one_rewards.visibility = View.VISIBLE
                            }
                            ImageLoader.getInstance().loadSizedNoPlaceholder(
                                activity.activityContext, 50, 50,
                                t.list.get(0).rewardUrl, seven_one_rewards_image
                            )
                            if (seven_one_rewards_name != null) {
                                seven_one_rewards_name.setText(t.list.get(0).rewardName.toString())
                            }
                        }
                        // The OK button only dismisses the dialog; the data reload has already
                        // been requested below.
                        if (okbtn != null) {
                            okbtn.setOnClickListener { view -> builder!!.dismiss() }
                        }
                    }
                    -1 -> {
                        activity.showToastById(R.string.tm_daily_sign_in_result_negative_1)
                    }
                    -2 -> {
                        activity.showToastById(R.string.tm_daily_sign_in_result_negative_2)
                    }
                    -3 -> {
                        activity.showToastById(R.string.tm_daily_sign_in_result_negative_3)
                    }
                    -4 -> {
                        activity.showToastById(R.string.tm_daily_sign_in_result_negative_4)
                    }
                    2 -> {
                        activity.showToastById(R.string.tm_daily_sign_in_result_positive_2)
                    }
                }
                // Runs for every code, so the day count and button state are redrawn after any
                // sign-in reply.
                activity.loadSignData()
            }

            // On failure only the toast is removed; signData and the button keep their previous
            // state.
            override fun onError(e: Exception?) {
                DialogUtils.hideToast()
            }
        })

    }

    private fun onBackClicked(activity: PPCheckAndTasksActivity, view: View) {
        activity.finish()
    }

    private fun onCheckClicked(activity: PPCheckAndTasksActivity, task: TaskDomain, view: View) {
        // 检查任务
        activity.checkTask(task)
    }

    private fun onDailyCheckClicked(activity: PPCheckAndTasksActivity, task: TaskDomain, view: View) {
        // 检查每日任务
        activity.checkDailyTask(task)
    }

    /**
     * Sends task.id through fetchUserCoins. Codes 0 to 6 each map to a result toast; null or any
     * other code shows nothing, and errors are ignored.
     */
    private fun checkTask(task: TaskDomain) {
        // 调用接口
        AppApiClient.getInstance().fetchUserCoins(task.id,object :DataCallback<Long> {
            override fun onSuccess(code: Long?) {
                when (code) {
                    0L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_zero)
                    }
                    // Only success reloads the new-user list and re-runs the visibility check for
                    // that section.
                    1L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_one)
                        loadNewUserTasks()
                        refreshNewUserLayout()
                    }
                    2L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_two)
                    }
                    3L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_three)
                    }
                    4L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_four)
                    }
                    5L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_five)
                    }
                    6L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_six)
                    }

                }
            }
            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Daily counterpart of checkTask. It uses fetchUserId with the same code-to-toast mapping.
     */
    private fun checkDailyTask(task: TaskDomain) {
        // 调用接口
        AppApiClient.getInstance().fetchUserId(task.id,object :DataCallback<Long> {
            override fun onSuccess(code: Long?) {
                when (code) {
                    0L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_zero)
                    }
                    // Success reloads only the daily list; the new-user section is left as it is.
                    1L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_one)
                        loadDailyTasks()
                    }
                    2L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_two)
                    }
                    3L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_three)
                    }
                    4L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_four)
                    }
                    5L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_five)
                    }
                    6L -> {
                        this@PPCheckAndTasksActivity.showToastById(R.string.tm_check_tasks_result_six)
                    }

                }
            }
            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * A failed load leaves the last drawn sign state in place. Success passes the result on even
     * when it is null.
     */
    private fun loadSignData() {
        AppApiClient.getInstance().loadSignActivities(object : DataCallback<SSSignActivityListDomain> {
            override fun onError(e: Exception?) {}
            override fun onSuccess(domain: SSSignActivityListDomain?) {
                bindSignData(domain)
            }
        })
    }

    /**
     * Stores the domain even when it is null, but redraws only for a non-null one. A null reply
     * therefore clears signData while the views keep their last values.
     */
    private fun bindSignData(domain: SSSignActivityListDomain?) {
        this.signData = domain
        if (domain != null) {
            findViewById<TextView>(R.id.tv_top_title)
                .setText(String.format(getString(R.string.tm_check_tasks_days_num), domain!!.signDays))
            findViewById<TextView>(R.id.tv_bottom_title)
                .setText(String.format(getString(R.string.tm_check_tasks_you_have_signed_in_days), domain!!.signDays))
            findViewById<TextView>(R.id.activity_sign_day)
                .setText(String.format(getString(R.string.new_daily_sign_and_task_activity_sign_days), domain!!.signDays))
            var shapeBuilder : ShapeBuilder? = null
            val tv_btn = findViewById<TextView>(R.id.activity_sign_button)
            // isShow 0 draws the button as received: grey, not clickable. Any other value draws
            // the gradient, clickable "go to sign" state.
            if (domain.isShow == 0) {
                shapeBuilder = ShapeBuilder().color( Color.parseColor("#D0D0D0")).cornerRadius(DensityUtils.dpToPx(context, 12.5f))
                shapeBuilder!!.applyTo(tv_btn)
                findViewById<TextView>(R.id.activity_sign_button)
                    .setText(activityContext.getText(R.string.tm_daily_received))
                findViewById<TextView>(R.id.activity_sign_button).isClickable = false
            } else {
                val shapeBuilder = ShapeBuilder().colors(intArrayOf(Color.parseColor("#3AF6E7"),Color.parseColor("#19C5F3"))).orientation(GradientDrawable.Orientation.LEFT_RIGHT).cornerRadius(DensityUtils.dpToPx(context, 12.5f))
                shapeBuilder!!.applyTo(tv_btn)
                findViewById<TextView>(R.id.activity_sign_button)
                    .setText(activityContext.getText(R.string.new_daily_sign_and_task_activity_go_to_sign))
                findViewById<TextView>(R.id.activity_sign_button).isClickable = true
            }
            val signData = domain

            // The seven image views and seven labels are listed in day order, so index i belongs
            // to day i+1 in the loop below.
            val imageView : MutableList<ImageView> = ArrayList()
            imageView.add(findViewById<ImageView>(R.id.activity_sign_image_1))
            imageView.add(findViewById<ImageView>(R.id.activity_sign_image_2))
            imageView.add(findViewById<ImageView>(R.id.activity_sign_image_3))
            imageView.add(findViewById<ImageView>(R.id.activity_sign_image_4))
            imageView.add(findViewById<ImageView>(R.id.activity_sign_image_5))
            imageView.add(findViewById<ImageView>(R.id.activity_sign_image_6))
            imageView.add(findViewById<ImageView>(R.id.activity_sign_image_7))
            val textView : MutableList<TextView> = ArrayList()
            textView.add(findViewById<TextView>(R.id.activity_sign_text_1))
            textView.add(findViewById<TextView>(R.id.activity_sign_text_2))
            textView.add(findViewById<TextView>(R.id.activity_sign_text_3))
            textView.add(findViewById<TextView>(R.id.activity_sign_text_4))
            textView.add(findViewById<TextView>(R.id.activity_sign_text_5))
            textView.add(findViewById<TextView>(R.id.activity_sign_text_6))
            textView.add(findViewById<TextView>(R.id.activity_sign_text_7))
            // A slot is marked signed when signDays is at least its day number. For example,
            // signDays 3 marks days 1 to 3 as signed and leaves days 4 to 7 showing their numbers.
            // A value of 7 or more marks every slot; 0 or less marks none.
            for(i in 0..6){
                if(signData.signDays>=i+1){
                    imageView.get(i).setImageResource(R.drawable.new_check_and_task_activity_sign_icon)
                    textView.get(i).setTextColor(Color.parseColor("#D2D2D2"))
                    textView.get(i).setText(getString(R.string.new_daily_sign_and_task_activity_already_sign))
                }else{
                    imageView.get(i).setImageResource(R.drawable.new_check_and_task_activity_no_sign_icon)
                    textView.get(i).setTextColor(Color.parseColor("#949494"))
                    // The day number is passed as a string, e.g. i = 4 formats "5" into
                    // tm_check_tasks_days_num.
                    textView.get(i).setText(String.format(getString(R.string.tm_check_tasks_days_num),(i+1).toString()))
                }
            }
        }
    }

    /**
     * Refills dailyTasks from loadTaskList and redraws every row. On error the old rows stay.
     */
    private fun loadDailyTasks() {
        AppApiClient.getInstance().loadTaskList(object : DataCallback<List<TaskDomain>> {
            override fun onError(e: Exception?) {
            }

            override fun onSuccess(tasks: List<TaskDomain>) {
                // Clearing before addAll means a repeated load replaces the rows instead of
                // appending duplicates.
                dailyTasks.clear()
                dailyTasks.addAll(tasks)
                (findViewById<RecyclerView>(R.id.daily_tasks_recycler).adapter)?.notifyDataSetChanged()
            }
        })
    }

    /**
     * New-user counterpart, fed by loadTasks into newUserTasks.
     */
    private fun loadNewUserTasks() {
        AppApiClient.getInstance().loadTasks(object : DataCallback<List<TaskDomain>> {
            override fun onError(e: Exception?) {
            }

            override fun onSuccess(tasks: List<TaskDomain>) {
                newUserTasks.clear()
                newUserTasks.addAll(tasks)
                (findViewById<RecyclerView>(R.id.new_user_tasks_recycler).adapter)?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Hiding first keeps the section hidden while the call is pending and after a failure.
     */
    private fun refreshNewUserLayout() {
        findViewById<FrameLayout>(R.id.new_user_task_layout).visibility = View.GONE
        AppApiClient.getInstance().fetchUnreadCount(object : DataCallback<Int> {
            override fun onError(e: Exception?) {
            }

            override fun onSuccess(response: Int) {
                // The value goes through Number before toInt; only an exact 1 keeps the section
                // hidden, and for example 0 shows it.
                val unreadCount = (response as Number).toInt()
                if (unreadCount == 1) {
                    findViewById<FrameLayout>(R.id.new_user_task_layout).visibility = View.GONE
                } else {
                    findViewById<FrameLayout>(R.id.new_user_task_layout).visibility = View.VISIBLE
                }
            }
        })
    }

    companion object {
        /**
         * Entry point for other screens: passes an empty array as the launch arguments, so this
         * screen reads no extras.
         */
        fun start(context: Context) {
            ActivityLauncher.launch(context, PPCheckAndTasksActivity::class.java, emptyArray())
        }
    }
}
