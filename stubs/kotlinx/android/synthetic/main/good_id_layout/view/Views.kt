// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.good_id_layout that GoodIdView.kt reads by id.
package kotlinx.android.synthetic.main.good_id_layout.view

import android.view.View
import android.widget.TextView
import com.alvorix.R

val View.good_id_text: TextView
    get() = findViewById<TextView>(R.id.good_id_text)!!
