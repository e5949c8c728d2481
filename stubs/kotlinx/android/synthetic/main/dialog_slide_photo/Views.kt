// Stands in for Kotlin's removed synthetic view properties (kotlinx.android.synthetic): the views
// of R.layout.dialog_slide_photo that SlidePhotoDialog.kt reads by id.
package kotlinx.android.synthetic.main.dialog_slide_photo

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alvorix.R

val Fragment.slidePhotoViewPager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.slidePhotoViewPager)!!

val Fragment.leftImg: ImageView
    get() = requireView().findViewById<ImageView>(R.id.left_img)!!

val Fragment.rightImg: ImageView
    get() = requireView().findViewById<ImageView>(R.id.right_img)!!
