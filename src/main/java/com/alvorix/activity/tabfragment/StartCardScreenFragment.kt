package com.alvorix.activity.tabfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.alvorix.R
import com.alvorix.adapter.StartCardTimbreSelectAdapter
import com.alvorix.utils.SPSaveUtile

class StartCardScreenFragment : DialogFragment(), View.OnClickListener {

    val flexboxLayoutManager: FlexboxLayoutManager by lazy { FlexboxLayoutManager(context) }

    val mAdapter: StartCardTimbreSelectAdapter by lazy { StartCardTimbreSelectAdapter() }

    private var callBack: StartCardCallBack? = null

    /**
     * The callback lives only in this instance. It is not stored in arguments, so it is gone after
     * recreation.
     */
    var startCardScreenCallBack: StartCardCallBack?
        get() = callBack
        set(value) {
            callBack = value
        }

    /**
     * Values are 1 for man, 0 for woman and -1 for unlimited. Any other value highlights
     * Unlimited.
     */
    private var sex = -1
    var timbre: String = ""

    private fun initClickListeners() {
        findCachedView<TextView>(R.id.mTvMan)?.setOnClickListener(this)
        findCachedView<TextView>(R.id.mTvUnlimited)?.setOnClickListener(this)
        findCachedView<TextView>(R.id.mTvWoMan)?.setOnClickListener(this)
        findCachedView<TextView>(R.id.mTvCancel)?.setOnClickListener(this)
        findCachedView<TextView>(R.id.mTvSure)?.setOnClickListener(this)
    }

    private fun updateSexSelection() {
        // Every selection is saved, including the initial one applied in onViewCreated.
        SPSaveUtile.instance.speedDatingLastSex = sex
        // Reset backgrounds
        findCachedView<TextView>(R.id.mTvMan)?.setBackgroundResource(R.drawable.dfdfdf_stroke_1dp_round_100dp_bg)
        findCachedView<TextView>(R.id.mTvUnlimited)?.setBackgroundResource(R.drawable.dfdfdf_stroke_1dp_round_100dp_bg)
        findCachedView<TextView>(R.id.mTvWoMan)?.setBackgroundResource(R.drawable.dfdfdf_stroke_1dp_round_100dp_bg)

        // Set selected background
        when (sex) {
            1 -> findCachedView<TextView>(R.id.mTvMan)?.setBackgroundResource(R.drawable.ff72bb_stroke_1dp_round_100dp_bg)
            0 -> findCachedView<TextView>(R.id.mTvWoMan)?.setBackgroundResource(R.drawable.ff72bb_stroke_1dp_round_100dp_bg)
            else -> findCachedView<TextView>(R.id.mTvUnlimited)?.setBackgroundResource(R.drawable.ff72bb_stroke_1dp_round_100dp_bg)
        }

        // The adapter is refreshed with the new sex and an empty list.
        mAdapter.updateItems(sex, ArrayList())
    }

    private val viewCache = mutableMapOf<Int, View?>()

    fun <T : View> findCachedView(id: Int): T? {
        // 使用缓存机制优化重复的 findViewById 调用
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            view?.let { viewCache[id] = it }
        }
        return view as T?
    }
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val window = dialog?.window!!
        super.onActivityCreated(savedInstanceState)
        window.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawable(ContextCompat.getDrawable(context!!, android.R.color.transparent))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        val windowParams = window.attributes
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        windowParams.dimAmount = 0.0f
        window.attributes = windowParams
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Dismissing while allowing state loss avoids an IllegalStateException after the state
            // has been saved.
            R.id.mTvCancel -> dismissAllowingStateLoss()
            R.id.mTvMan -> {
                sex = 1
                updateSexSelection()
            }
            R.id.mTvUnlimited -> {
                sex = -1
                updateSexSelection()
            }
            R.id.mTvWoMan -> {
                sex = 0
                updateSexSelection()
            }
            R.id.mTvSure -> {
                callBack?.apply {
                    // The callback receives the current sex and an empty timbre string.
                    onTimbreSelected(sex, "")
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_gift_detail)
        arguments?.let {
            // getInt returns 0 (woman) when the key is missing. Without arguments, sex stays -1.
            sex = it.getInt("sex")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog's content is set from the view made here, so its window feature is asked first.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_start_card_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清除缓存的视图引用
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        updateSexSelection()
    }

    companion object {
        /**
         * The sex value is passed through arguments so that it survives fragment recreation.
         */
        fun newInstance(sex: Int) =
            StartCardScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt("sex", sex)
                }
            }
    }

    interface StartCardCallBack {
        fun onTimbreSelected(sex: Int, timbre: String)
    }
}
