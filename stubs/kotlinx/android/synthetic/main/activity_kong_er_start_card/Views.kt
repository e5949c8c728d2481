// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.activity_kong_er_start_card that AlvorixStartCardActivity.kt reads by id.
package kotlinx.android.synthetic.main.activity_kong_er_start_card

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alvorix.R

/**
 * Unlike the synthetic properties, which cached views and failed only where a missing one was
 * used, each read here calls findViewById, and a !! one throws on read when the id is absent.
 */
val Activity.mIvHead: ImageView
    get() = findViewById<ImageView>(R.id.mIvHead)!!

val Activity.mIvPaiPai: ImageView?
    get() = findViewById<ImageView>(R.id.mIvPaiPai)

val Activity.mStateView: View
    get() = findViewById<View>(R.id.mStateView)!!

val Activity.mIvAudio: ImageView
    get() = findViewById<ImageView>(R.id.mIvAudio)!!

val Activity.mTvSayHello: TextView?
    get() = findViewById<TextView>(R.id.mTvSayHello)

val Activity.mIvbg: ImageView?
    get() = findViewById<ImageView>(R.id.mIvbg)

val Activity.mTvNick: TextView?
    get() = findViewById<TextView>(R.id.mTvNick)

val Activity.mTvAge: TextView
    get() = findViewById<TextView>(R.id.mTvAge)!!

val Activity.mTvCai: TextView
    get() = findViewById<TextView>(R.id.mTvCai)!!

val Activity.mTvPraiseRate: TextView?
    get() = findViewById<TextView>(R.id.mTvPraiseRate)

val Activity.mTvSkillNumber: TextView?
    get() = findViewById<TextView>(R.id.mTvSkillNumber)

val Activity.mTvOrder: TextView?
    get() = findViewById<TextView>(R.id.mTvOrder)

val Activity.mIvSkill: ImageView
    get() = findViewById<ImageView>(R.id.mIvSkill)!!

val Activity.mTvSkillPriceNumber: TextView?
    get() = findViewById<TextView>(R.id.mTvSkillPriceNumber)

val Activity.mTvSkillPrice: TextView?
    get() = findViewById<TextView>(R.id.mTvSkillPrice)

val Activity.mLlSkill: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.mLlSkill)

val Activity.mIvFlow: ImageView?
    get() = findViewById<ImageView>(R.id.mIvFlow)

val Activity.mTvTag1: TextView
    get() = findViewById<TextView>(R.id.mTvTag1)!!

val Activity.mTvTag2: TextView
    get() = findViewById<TextView>(R.id.mTvTag2)!!

val Activity.mTvTag3: TextView
    get() = findViewById<TextView>(R.id.mTvTag3)!!

val Activity.mIvBack: ImageView?
    get() = findViewById<ImageView>(R.id.mIvBack)
