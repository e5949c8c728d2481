// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.activity_create_user_tag that UhoCreateUserTagActivity.kt reads by id.
package kotlinx.android.synthetic.main.activity_create_user_tag

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alvorix.R

val Activity.tagEt: EditText
    get() = findViewById<EditText>(R.id.tagEt)!!

val Activity.backBtn: ImageView
    get() = findViewById<ImageView>(R.id.backBtn)!!

val Activity.sureBtn: Button
    get() = findViewById<Button>(R.id.sureBtn)!!

val Activity.charNumTv: TextView
    get() = findViewById<TextView>(R.id.charNumTv)!!
