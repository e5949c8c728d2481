// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.dialog_user_info that UserInfoDialog.kt reads by id.
package kotlinx.android.synthetic.main.dialog_user_info

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R

/**
 * Every read calls findViewById afresh, unlike the synthetic properties, which cache views per
 * fragment; the non-null ones throw through requireView or !! where those gave null.
 */
val Fragment.playVioce: ConstraintLayout?
    get() = view?.findViewById<ConstraintLayout>(R.id.play_vioce)

val Fragment.voiceDuration: TextView?
    get() = view?.findViewById<TextView>(R.id.voiceDuration)

val Fragment.nameTv: TextView?
    get() = view?.findViewById<TextView>(R.id.name_tv)

val Fragment.headImg: ImageView
    get() = requireView().findViewById<ImageView>(R.id.head_img)!!

val Fragment.userAge: ConstraintLayout?
    get() = view?.findViewById<ConstraintLayout>(R.id.userAge)

val Fragment.individuation: TextView?
    get() = view?.findViewById<TextView>(R.id.individuation)

val Fragment.ageTv: TextView?
    get() = view?.findViewById<TextView>(R.id.ageTv)

val Fragment.iv_vip: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_vip)!!

val Fragment.iv_charm: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_charm)!!

val Fragment.tv_sound: TextView?
    get() = view?.findViewById<TextView>(R.id.tv_sound)

val Fragment.iv_guanfang: ImageView?
    get() = view?.findViewById<ImageView>(R.id.iv_guanfang)

val Fragment.iv_anchor_user_zone: ImageView?
    get() = view?.findViewById<ImageView>(R.id.iv_anchor_user_zone)

val Fragment.hello: TextView?
    get() = view?.findViewById<TextView>(R.id.hello)

val Fragment.cancel: ImageView?
    get() = view?.findViewById<ImageView>(R.id.cancel)

val Fragment.playState: ImageView
    get() = requireView().findViewById<ImageView>(R.id.play_state)!!

val Fragment.playing: ImageView
    get() = requireView().findViewById<ImageView>(R.id.playing)!!

val Fragment.defaultAblumText: TextView?
    get() = view?.findViewById<TextView>(R.id.defaultAblumText)

val Fragment.albumRv: RecyclerView?
    get() = view?.findViewById<RecyclerView>(R.id.album_rv)

val Fragment.talentRv: RecyclerView?
    get() = view?.findViewById<RecyclerView>(R.id.talent_rv)

val Fragment.hintTalent: TextView
    get() = requireView().findViewById<TextView>(R.id.hint_talent)!!
