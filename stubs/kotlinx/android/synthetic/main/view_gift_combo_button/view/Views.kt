// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.view_gift_combo_button that GiftComboButtonView.kt reads by id.
package kotlinx.android.synthetic.main.view_gift_combo_button.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alvorix.R
import com.alvorix.widget.CircleProgressLayout2

val View.tv_num: TextView
    get() = findViewById<TextView>(R.id.tv_num)!!

val View.tv_num2: TextView
    get() = findViewById<TextView>(R.id.tv_num2)!!

val View.tv_num3: TextView
    get() = findViewById<TextView>(R.id.tv_num3)!!

val View.tv_num4: TextView
    get() = findViewById<TextView>(R.id.tv_num4)!!

val View.fl_combo: FrameLayout
    get() = findViewById<FrameLayout>(R.id.fl_combo)!!

val View.cp_countdown: CircleProgressLayout2
    get() = findViewById<CircleProgressLayout2>(R.id.cp_countdown)!!
