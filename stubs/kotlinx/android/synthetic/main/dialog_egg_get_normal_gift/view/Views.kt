// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.dialog_egg_get_normal_gift that SmashEggNormalGiftDialog.kt reads by id.
package kotlinx.android.synthetic.main.dialog_egg_get_normal_gift.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alvorix.R
import com.alvorix.widget.MyFlowLayout

val View.confirmBtn: TextView
    get() = findViewById<TextView>(R.id.confirmBtn)!!

val View.againBtn: TextView
    get() = findViewById<TextView>(R.id.again_btn)!!

val View.flowLayout: MyFlowLayout
    get() = findViewById<MyFlowLayout>(R.id.flowLayout)!!

val View.rootViewLL: LinearLayout
    get() = findViewById<LinearLayout>(R.id.rootViewLL)!!
