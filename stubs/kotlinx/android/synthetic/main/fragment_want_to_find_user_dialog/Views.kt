// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.fragment_want_to_find_user_dialog that WantToFindUserDialogFragment.kt reads by id.
package kotlinx.android.synthetic.main.fragment_want_to_find_user_dialog

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R

/**
 * Each read searches anew, without the synthetic properties' per-fragment view cache.
 */
val Fragment.mRlBg: RelativeLayout?
    get() = view?.findViewById<RelativeLayout>(R.id.mRlBg)

val Fragment.mIvClose: ImageView?
    get() = view?.findViewById<ImageView>(R.id.m_iv_close)

val Fragment.mRlContent: RelativeLayout?
    get() = view?.findViewById<RelativeLayout>(R.id.m_rl_content)

val Fragment.dialog_edtext: TextView?
    get() = view?.findViewById<TextView>(R.id.dialog_edtext)

val Fragment.mRecyclerView: RecyclerView?
    get() = view?.findViewById<RecyclerView>(R.id.m_recyclerView)

val Fragment.mTvOk: TextView?
    get() = view?.findViewById<TextView>(R.id.m_tv_ok)
