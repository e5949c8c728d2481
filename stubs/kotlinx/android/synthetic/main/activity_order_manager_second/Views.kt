// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.activity_order_manager_second that YYSOrderManagerSecondActivity.kt reads by id.
package kotlinx.android.synthetic.main.activity_order_manager_second

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout

val Activity.iv_back: ImageView
    get() = findViewById<ImageView>(R.id.iv_back)!!

val Activity.tv_one_key_payment: TextView
    get() = findViewById<TextView>(R.id.tv_one_key_payment)!!

val Activity.tv_finish: TextView
    get() = findViewById<TextView>(R.id.tv_finish)!!

val Activity.mRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mRecyclerView)!!

val Activity.tv_title: TextView
    get() = findViewById<TextView>(R.id.tv_title)!!

val Activity.refreshLayout: TwinklingRefreshLayout
    get() = findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)!!

/**
 * Unlike a synthetic property, whose name is the view's id, this one reads R.id.checkBox_all under
 * another name.
 */
val Activity.check_box_all: CheckBox
    get() = findViewById<CheckBox>(R.id.checkBox_all)!!

val Activity.no_data_layout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.no_data_layout)!!

val Activity.ll_bottom: LinearLayout
    get() = findViewById<LinearLayout>(R.id.ll_bottom)!!
