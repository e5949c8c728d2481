// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.accompany_list_activity that UhoAccompanyActivity.kt reads by id.
package kotlinx.android.synthetic.main.accompany_list_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.alvorix.R
import com.alvorix.widget.AutoMirroredImageView

val Activity.backBtn: AutoMirroredImageView
    get() = findViewById<AutoMirroredImageView>(R.id.backBtn)!!

val Activity.listRv: RecyclerView
    get() = findViewById<RecyclerView>(R.id.listRv)!!
