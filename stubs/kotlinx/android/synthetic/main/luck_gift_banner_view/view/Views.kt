// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.luck_gift_banner_view that GiftLuckRoomBanner.kt reads by id.
package kotlinx.android.synthetic.main.luck_gift_banner_view.view

import android.view.View
import android.widget.TextView
import com.alvorix.R
import com.alvorix.widget.CircleImageView

val View.bannerDesc: TextView
    get() = findViewById<TextView>(R.id.banner_desc)!!

val View.userHead: CircleImageView
    get() = findViewById<CircleImageView>(R.id.user_head)!!

val View.rateTv: TextView
    get() = findViewById<TextView>(R.id.rate_tv)!!
