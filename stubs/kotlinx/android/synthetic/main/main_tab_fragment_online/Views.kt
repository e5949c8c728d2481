// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.main_tab_fragment_online that TabSoulOnlineFragment.kt reads by id.
package kotlinx.android.synthetic.main.main_tab_fragment_online

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout

val Fragment.soul_userlist: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.soul_userlist)!!

val Fragment.refrushTw: TwinklingRefreshLayout
    get() = requireView().findViewById<TwinklingRefreshLayout>(R.id.refrush_tw)!!
