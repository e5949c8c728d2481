// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.medal_page_activity that PPBadgeMainActivity.kt reads by id.
package kotlinx.android.synthetic.main.medal_page_activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.widget.AutoMirroredImageView
import com.alvorix.widget.CircleImageView

/**
 * Each read searches anew, uncached, and !! throws where the synthetic property gave null for an
 * absent id.
 */
val Activity.userIcon: CircleImageView
    get() = findViewById<CircleImageView>(R.id.userIcon)!!

val Activity.nickName: TextView
    get() = findViewById<TextView>(R.id.nickName)!!

val Activity.userName: TextView
    get() = findViewById<TextView>(R.id.userName)!!

val Activity.backBtn: AutoMirroredImageView
    get() = findViewById<AutoMirroredImageView>(R.id.backBtn)!!

val Activity.badgeWearList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.badgeWearList)!!

val Activity.badgeList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.badgeList)!!

val Activity.detailBtn: ImageView
    get() = findViewById<ImageView>(R.id.detailBtn)!!

val Activity.statusBar: View
    get() = findViewById<View>(R.id.statusBar)!!
