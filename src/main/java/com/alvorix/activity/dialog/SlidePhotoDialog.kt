/*
 * Full-screen dialog that pages through a list of image URLs, with one PhotoShowFragment per URL
 * in a ViewPager. The list and start index are stored in the fragment arguments and read back in
 * onCreate, so they survive recreation. onViewCreated builds the pager through initPager, which
 * depends on the synthetic views already being inflated. Left and right arrows move one page at a
 * time and are hidden at the first and last pages.
 */
package com.alvorix.activity.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.alvorix.R
import com.alvorix.activity.tabfragment.PhotoShowFragment
import com.alvorix.adapter.SlideDialogFragmentStatePagerAdapter
import kotlinx.android.synthetic.main.dialog_slide_photo.*

/**
 * 类描述：图片详情页
 */
class SlidePhotoDialog(private var urlList: List<String>, private var startIndex: Int) : DialogFragment() {

    // When the system recreates the fragment it uses this no-argument constructor, then restores
    // the arguments saved below, and onCreate reads the list and start index back from them.
    constructor() : this(ArrayList(), 0)

    // Runs for both constructors, so the no-argument path saves an empty list and index 0 until
    // the restored arguments replace them.
    init {
        arguments = Bundle().apply {
            putStringArrayList("urlList", ArrayList(urlList))
            putInt("startIndex", startIndex)
        }
    }

    // Set only when initPager finds a non-empty list; the page listener reads it to find the last
    // index.
    private lateinit var pageFragments: MutableList<PhotoShowFragment>


    /**
     * 初始化viewpager
     */
    fun initPager() {
        // With no URLs, the pager gets no adapter and the arrows get no listeners.
        if (urlList.isEmpty()) {
            ToastUtils.showShort("图片长度错误");
            return
        }
        pageFragments = ArrayList()
        urlList.forEach {
            pageFragments.add(PhotoShowFragment(it))
        }

        slidePhotoViewPager?.adapter = SlideDialogFragmentStatePagerAdapter(childFragmentManager, pageFragments)
        slidePhotoViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // On the first page the left arrow is hidden; on the last page the right arrow is
            // hidden. With 4 images, page 3 hides the right arrow and shows the left one.
            override fun onPageSelected(position: Int) {
                if (slidePhotoViewPager.currentItem == 0) {
                    leftImg?.visibility = View.GONE
                } else {
                    leftImg?.visibility = View.VISIBLE
                }
                if (pageFragments.size - 1 == position) {
                    rightImg?.visibility = View.GONE
                } else {
                    rightImg?.visibility = View.VISIBLE
                }

            }

        })

        // The listener does not run for the starting page, so the arrow states for page 0 are set
        // here by hand.
        leftImg?.visibility = View.GONE
        if (pageFragments.size == 1) {
            rightImg?.visibility = View.GONE
        }

        leftImg.setOnClickListener {
            slidePhotoViewPager?.currentItem = slidePhotoViewPager.currentItem - 1
        }
        rightImg.setOnClickListener {
            slidePhotoViewPager?.currentItem = slidePhotoViewPager.currentItem + 1
        }
        // The start index is applied only when it is inside the list; with 3 URLs, a start index
        // of 3 leaves the pager on page 0.
        if (urlList.size > startIndex) {
            slidePhotoViewPager?.currentItem=startIndex
        }

    }

    /**
     * 设置dialog大小
     */
    fun setDialogSize(width: Int, height: Int) {
        // The window and its attributes may be null before the dialog exists; in that case nothing
        // changes.
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        if (lp != null) {
            lp.width = width
            lp.height = height
            dialogWindow?.attributes = lp
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored arguments take priority; the constructor values are used only when the argument
        // is missing.
        urlList = arguments?.getStringArrayList("urlList") ?: urlList
        startIndex = arguments?.getInt("startIndex") ?: startIndex
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_slide_photo, container, false)

    override fun onStart() {
        super.onStart()
        // The size is applied again here so the full-screen width and height hold once the dialog
        // window is shown.
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initPager()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // A transparent window background means only the inflated layout is visible around the
        // photos.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


}
