/*
 * Shows a fixed-size dialog listing tasks, each with a reward count and a state-dependent action
 * button, plus a button that closes it and opens PPCheckAndTasksActivity. Construction inflates
 * the layout and attaches the adapter, then fires the first loadTasks and checkDismissState
 * requests. The tasks list is shared by reference with the adapter, so loadTasks refills it in
 * place and then notifies the adapter. Tapping a claimable row calls submitTask, whose result code
 * picks a toast, and only code 1 reloads the list and re-runs the dismiss check.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.LayoutRes
import api.AppApiClient
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.activity.PPCheckAndTasksActivity
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.TaskDomain
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.ShapeBuilder
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.FixLinearLayoutManager
import kotlinx.android.synthetic.main.layout_new_user_task_dialog.*

class NewUserTaskDialog constructor(val mContext: Context) : AdaptiveDialog(mContext, R.style.send_gift_dialog)  {
    // Handed to the adapter by reference, so it must be changed in place with clear and addAll,
    // never reassigned, or the adapter keeps showing the old list.
    private var tasks = ArrayList<TaskDomain>()
    init{
        // Runs at construction because every later step reads views from the inflated layout.
        initView()
    }
    private fun setupTasksRecycler() {
        tasks_recycler.setLayoutManager(FixLinearLayoutManager(context))
        tasks_recycler.setAdapter(object : EasyRecyclerAdapter<TaskDomain>(context, tasks) {
            @LayoutRes
            override fun getItemLayout(viewType: Int): Int {
                return R.layout.item_dialog_new_user_tasks_task
            }

            override fun convert(holder: RecyclerViewHolder, position: Int, item: TaskDomain?) {
                if (item == null) {
                    return
                }
                holder.setText2(R.id.task_name, item.remark)
                // The reward gets a leading plus sign, so a num of 50 is shown as "+50".
                holder.setText2(R.id.task_rewards_num, "+" + item.num)
                val textView = holder.getTextView(R.id.task_state)
                // The listener is attached to every row whatever its state, and the isClickable
                // assignments below must come after it because setOnClickListener makes the view
                // clickable again.
                textView.setOnClickListener{
                    submitTask(item)
                }
                // Only state 1 leaves the view clickable, so only those rows can submit; state 2
                // gets a flat grey background, and any other value reuses the gradient but cannot
                // be tapped.
                if (item.state == 1) { //领取
                    textView.text = getString2(R.string.ze_check_tasks_receive)
                    ShapeBuilder().orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                        .colors(intArrayOf(Color.parseColor("#3AF6E7"), Color.parseColor("#19C5F3")))
                        .cornerRadius(DensityUtils.dpToPx(this@NewUserTaskDialog.context, 11.5f))
                        .applyTo(textView)
                    textView.isClickable = true
                } else if (item.state == 2) { //已领取
                    textView.text = getString2(R.string.ze_check_tasks_received)
                    ShapeBuilder().color(Color.parseColor("#D0D0D0"))
                        .cornerRadius(DensityUtils.dpToPx(this@NewUserTaskDialog.context, 11.5f))
                        .applyTo(textView)
                    textView.isClickable = false
                } else { //未完成
                    textView.text = getString2(R.string.ze_check_tasks_no_complete)
                    ShapeBuilder().orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                        .colors(intArrayOf(Color.parseColor("#3AF6E7"), Color.parseColor("#19C5F3")))
                        .cornerRadius(DensityUtils.dpToPx(this@NewUserTaskDialog.context, 11.5f))
                        .applyTo(textView)
                    textView.isClickable = false
                }
            }
        })
        // Both requests are asynchronous and start only after the adapter is set, so the task
        // callback has an adapter to notify.
        loadTasks()
        checkDismissState()
    }

    private fun submitTask(item: TaskDomain) {
        // Sends the task id and gets back a numeric result code; errors are dropped without
        // feedback.
        AppApiClient.getInstance().fetchUserCoins(item.id, object : DataCallback<Long> {
            fun onTaskResult(result: Long) {
                // Codes 0 to 6 each map to their own toast, any other code shows nothing, and only
                // code 1 also refreshes the rows and re-checks dismissal.
                if (result == 0L) {
                    showToast(R.string.tm_check_tasks_result_zero)
                } else if (result == 1L) {
                    showToast(R.string.tm_check_tasks_result_one)
                    loadTasks()
                    checkDismissState()
                } else if (result == 2L) {
                    showToast(R.string.tm_check_tasks_result_two)
                } else if (result == 3L) {
                    showToast(R.string.tm_check_tasks_result_three)
                } else if (result == 4L) {
                    showToast(R.string.tm_check_tasks_result_four)
                } else if (result == 5L) {
                    showToast(R.string.tm_check_tasks_result_five)
                } else if (result == 6L) {
                    showToast(R.string.tm_check_tasks_result_six)
                }
            }

            override fun onSuccess(data: Long?) {
                onTaskResult((data as Number).toLong())
            }

            override fun onError(e: Exception) {}
        })
    }

    private fun checkDismissState() {
        // Closes the dialog only when the returned integer equals 1; any other value or an error
        // leaves it open.
        AppApiClient.getInstance().fetchUnreadCount(object : DataCallback<Int> {
            fun onDismissResult(result: Int) {
                if (result == 1) {
                    this@NewUserTaskDialog.dismiss()
                }
            }

            override fun onSuccess(data: Int?) {
                onDismissResult((data as Number).toInt())
            }

            override fun onError(e: Exception) {}
        })
    }

    private fun setupMoreTasksButton() {
        more_tasks_button.setOnClickListener(View.OnClickListener { v: View -> openCheckTasksPage(v) })
    }

    private fun loadTasks() {
        AppApiClient.getInstance().loadTasks(object : DataCallback<List<TaskDomain>> {
            override fun onSuccess(data: List<TaskDomain>) {
                tasks.clear()
                tasks.addAll(data)
                val adapter = tasks_recycler.getAdapter()
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: Exception) {

            }
        })
    }

    private fun initView() {
        // Must come before the setup calls below, which reach views through the synthetic layout
        // properties.
        this.setContentView(R.layout.layout_new_user_task_dialog)!!
        setCanceledOnTouchOutside(true)
        setGravity2(2)
        setWidthDp(340f)
        setHeightDp(348f)
        // Applies the gravity and the 340 by 348 dp size set just above, so those setters have to
        // run first.
        applyWindowParams()

        setupTasksRecycler()
        setupMoreTasksButton()
    }

    private fun openCheckTasksPage(view: View) {
        // Closes this dialog before the task activity is started.
        dismiss()
        PPCheckAndTasksActivity.start(context)
    }
}
