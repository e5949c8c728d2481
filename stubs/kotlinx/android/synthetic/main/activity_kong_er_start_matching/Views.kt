// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.activity_kong_er_start_matching that AlvorixStartMatchingActivity.kt reads by id.
package kotlinx.android.synthetic.main.activity_kong_er_start_matching

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alvorix.R

val Activity.mIvBack: ImageView?
    get() = findViewById<ImageView>(R.id.mIvBack)

/**
 * Each read calls findViewById anew, unlike the cached synthetic properties, and !! makes a
 * missing id throw on read rather than at use.
 */
val Activity.h1: ImageView
    get() = findViewById<ImageView>(R.id.h1)!!

val Activity.mRlMatching: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.mRlMatching)

val Activity.mRlMatched: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.mRlMatched)

val Activity.mTvTitle: TextView
    get() = findViewById<TextView>(R.id.mTvTitle)!!

val Activity.t1: TextView
    get() = findViewById<TextView>(R.id.t1)!!

val Activity.lo: ImageView
    get() = findViewById<ImageView>(R.id.lo)!!

val Activity.name1: TextView
    get() = findViewById<TextView>(R.id.name1)!!

val Activity.name2: TextView
    get() = findViewById<TextView>(R.id.name2)!!

val Activity.h2: ImageView
    get() = findViewById<ImageView>(R.id.h2)!!

val Activity.h1_h: ImageView
    get() = findViewById<ImageView>(R.id.h1_h)!!

val Activity.h2_h: ImageView
    get() = findViewById<ImageView>(R.id.h2_h)!!

val Activity.t2: TextView
    get() = findViewById<TextView>(R.id.t2)!!

val Activity.lv1: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.lv1)!!

val Activity.mStart: ImageView
    get() = findViewById<ImageView>(R.id.mStart)!!

val Activity.matchState: TextView?
    get() = findViewById<TextView>(R.id.matchState)
