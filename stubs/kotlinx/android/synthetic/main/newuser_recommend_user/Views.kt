// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.newuser_recommend_user that RecommendUserDialog.kt reads by id.
package kotlinx.android.synthetic.main.newuser_recommend_user

import android.app.Dialog
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alvorix.R
import com.alvorix.widget.RoundImageView

/**
 * An id missing from the dialog's views throws NullPointerException here through !!, while the
 * synthetic property gave null.
 */
val Dialog.sayHelloBtn: Button
    get() = findViewById<Button>(R.id.say_hello_btn)!!

val Dialog.closeDialog: FrameLayout
    get() = findViewById<FrameLayout>(R.id.closeDialog)!!

val Dialog.userIcon1: RoundImageView
    get() = findViewById<RoundImageView>(R.id.user_icon1)!!

val Dialog.nickname1: TextView
    get() = findViewById<TextView>(R.id.nickname1)!!

val Dialog.userIcon2: RoundImageView
    get() = findViewById<RoundImageView>(R.id.user_icon2)!!

val Dialog.nickname2: TextView
    get() = findViewById<TextView>(R.id.nickname2)!!

val Dialog.userIcon3: RoundImageView
    get() = findViewById<RoundImageView>(R.id.user_icon3)!!

val Dialog.nickname3: TextView
    get() = findViewById<TextView>(R.id.nickname3)!!

val Dialog.userIcon4: RoundImageView
    get() = findViewById<RoundImageView>(R.id.user_icon4)!!

val Dialog.nickname4: TextView
    get() = findViewById<TextView>(R.id.nickname4)!!

val Dialog.userIcon5: RoundImageView
    get() = findViewById<RoundImageView>(R.id.user_icon5)!!

val Dialog.nickname5: TextView
    get() = findViewById<TextView>(R.id.nickname5)!!

val Dialog.userIcon6: RoundImageView
    get() = findViewById<RoundImageView>(R.id.user_icon6)!!

val Dialog.nickname6: TextView
    get() = findViewById<TextView>(R.id.nickname6)!!

val Dialog.userLl1: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_ll1)!!

val Dialog.userLl2: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_ll2)!!

val Dialog.userLl3: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_ll3)!!

val Dialog.userLl4: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_ll4)!!

val Dialog.userLl5: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_ll5)!!

val Dialog.userLl6: LinearLayout
    get() = findViewById<LinearLayout>(R.id.user_ll6)!!
