// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.good_room_id_view that GoodRoomIdView.kt reads by id.
package kotlinx.android.synthetic.main.good_room_id_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alvorix.R

val View.goodFl: FrameLayout
    get() = findViewById<FrameLayout>(R.id.good_fl)!!

val View.good_id_text: TextView
    get() = findViewById<TextView>(R.id.good_id_text)!!

val View.signIcon: ImageView
    get() = findViewById<ImageView>(R.id.sign_icon)!!

val View.id_text: TextView
    get() = findViewById<TextView>(R.id.id_text)!!
