// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.fragment_half_size_web_view that HalfSizeWebViewFragment.kt reads by id.
package kotlinx.android.synthetic.main.fragment_half_size_web_view

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alvorix.R

val Fragment.mNullView: View
    get() = requireView().findViewById<View>(R.id.mNullView)!!

val Fragment.mWebViewBox: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.mWebViewBox)!!
