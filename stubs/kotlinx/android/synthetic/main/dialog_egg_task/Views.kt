// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.dialog_egg_task that SmashEggTaskStateDialog.kt reads by id.
package kotlinx.android.synthetic.main.dialog_egg_task

import android.app.Dialog
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R

/**
 * A missing id throws on read here because of !!, unlike the synthetic properties, whose
 * platform-typed views failed only where a null was used.
 */
val Dialog.tv_task_rule: ImageView
    get() = findViewById<ImageView>(R.id.tv_task_rule)!!

val Dialog.rl_task_rule: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.rl_task_rule)!!

val Dialog.iv_task_back: ImageView
    get() = findViewById<ImageView>(R.id.iv_task_back)!!

val Dialog.tv_task_rule_content: TextView
    get() = findViewById<TextView>(R.id.tv_task_rule_content)!!

val Dialog.iv_day_task_img: ImageView
    get() = findViewById<ImageView>(R.id.iv_day_task_img)!!

val Dialog.tv_day_task_gift_name: TextView
    get() = findViewById<TextView>(R.id.tv_day_task_gift_name)!!

val Dialog.tv_day_task_title: TextView
    get() = findViewById<TextView>(R.id.tv_day_task_title)!!

val Dialog.tv_day_task_des: TextView
    get() = findViewById<TextView>(R.id.tv_day_task_des)!!

val Dialog.tv_day_task_progress_num: TextView
    get() = findViewById<TextView>(R.id.tv_day_task_progress_num)!!

val Dialog.tv_day_task_progress_total: TextView
    get() = findViewById<TextView>(R.id.tv_day_task_progress_total)!!

val Dialog.tv_day_task_title_top: TextView
    get() = findViewById<TextView>(R.id.tv_day_task_title_top)!!

val Dialog.tv_day_task_state: TextView
    get() = findViewById<TextView>(R.id.tv_day_task_state)!!

val Dialog.iv_week_task_img: ImageView
    get() = findViewById<ImageView>(R.id.iv_week_task_img)!!

val Dialog.tv_week_task_gift_name: TextView
    get() = findViewById<TextView>(R.id.tv_week_task_gift_name)!!

val Dialog.tv_week_task_title: TextView
    get() = findViewById<TextView>(R.id.tv_week_task_title)!!

val Dialog.tv_week_task_des: TextView
    get() = findViewById<TextView>(R.id.tv_week_task_des)!!

val Dialog.tv_week_task_progress_num: TextView
    get() = findViewById<TextView>(R.id.tv_week_task_progress_num)!!

val Dialog.tv_week_task_progress_total: TextView
    get() = findViewById<TextView>(R.id.tv_week_task_progress_total)!!

val Dialog.tv_week_task_title_top: TextView
    get() = findViewById<TextView>(R.id.tv_week_task_title_top)!!

val Dialog.tv_week_task_state: TextView
    get() = findViewById<TextView>(R.id.tv_week_task_state)!!

val Dialog.rl_collect_task: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rl_collect_task)!!

val Dialog.tv_collect_task_gift_name: TextView
    get() = findViewById<TextView>(R.id.tv_collect_task_gift_name)!!

val Dialog.tv_collect_task_title: TextView
    get() = findViewById<TextView>(R.id.tv_collect_task_title)!!

val Dialog.tv_collect_task_title_time: TextView
    get() = findViewById<TextView>(R.id.tv_collect_task_title_time)!!

val Dialog.tv_collect_task_state: TextView
    get() = findViewById<TextView>(R.id.tv_collect_task_state)!!

val Dialog.tv_collect_task_time_status: TextView
    get() = findViewById<TextView>(R.id.tv_collect_task_time_status)!!
