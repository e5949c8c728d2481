package com.alvorix.activity.tabfragment

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import api.SocialApiImpl
import app.callback.DataCallback
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.WantToFindUserAdapter
import com.alvorix.domain.ReturnStateModel
import com.alvorix.domain.SSTagDetailInfoModel
import com.alvorix.utils.DialogUtils
import com.alvorix.utils.AppConfig
import kotlinx.android.synthetic.main.fragment_want_to_find_user_dialog.*
import app.karaoke.store.BadWordStore

class WantToFindUserDialogFragment : DialogFragment(), WantToFindUserAdapter.TagSelectListener {
    private var tagId: Long = 0
    private var tagName: String = ""
    private var userList: ArrayList<SSTagDetailInfoModel> = ArrayList()
    private val adapter: WantToFindUserAdapter by lazy { WantToFindUserAdapter() }

    private var onClickCallBack: ClickCallback? = null

    fun setOnClickCallBack(callBack: ClickCallback?) {
        onClickCallBack = callBack
    }

    private var guessText = ""

    /**
     * Keeps only the latest selection; the previous tag is replaced.
     */
    override fun onTagSelected(tagId: Long, tagName: String) {
        this.tagId = tagId
        this.tagName = tagName
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val window = dialog?.window
        super.onActivityCreated(savedInstanceState)

        window?.setWindowAnimations(R.style.AnimBottom)
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context!!, android.R.color.transparent))
        val height = getVisibleHeight(activity)
        // A height of 0 from the visible frame falls back to MATCH_PARENT, so the dialog is never
        // laid out with zero height.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height)
        window?.setGravity(Gravity.BOTTOM)
        val lp = window!!.attributes
        lp.dimAmount = 0.3f
        window.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_gift_detail)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog's content is set from the view made here, so its window feature is asked first.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_want_to_find_user_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        getTagDetail()

        getNetGuess()
    }

    private fun initViews() {
        mRlBg?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mIvClose?.setOnClickListener { dismissAllowingStateLoss() }

        // A click listener makes the content consume taps, so they do not reach a parent's
        // listener such as the background dismiss.
        mRlContent?.setOnClickListener { }

        dialog_edtext?.setOnClickListener {
            DialogUtils.showAddFriendDialog(Sheng.getInstance().resumedActivity, guessText, object :
                DialogUtils.TextInputListener {
                override fun onInput(inputInfo: String?) {
                    // Input containing a blocked word is dropped without any feedback.
                    if (BadWordStore.containsBadWord(inputInfo))
                        return

                    postGuess("" + inputInfo)
                }
            })
        }

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        adapter.setOnItemClickListener(this)
        mRecyclerView?.run {
            layoutManager = flexboxLayoutManager
            adapter = this@WantToFindUserDialogFragment.adapter
        }
        mTvOk?.setOnClickListener {
            // tagId stays 0 until a tag is chosen, so OK does nothing before a selection.
            if (tagId > 0) {
                onClickCallBack?.onSelected(tagId, 5, tagName)
                dismissAllowingStateLoss()
            }
        }
    }

    class GuessCallback(private val text: String, private val WantToFindUserDialogFragment: WantToFindUserDialogFragment) : DataCallback<ReturnStateModel> {
        override fun onSuccess(result: ReturnStateModel?) {
            // Any code above 0 counts as success; otherwise the server message is shown as a
            // toast. A null result or code throws here.
            if (result?.code!! > 0) {
                // An empty text never overwrites the stored guessText, although the field below is
                // still set to it.
                if (!TextUtils.isEmpty(text)) {
                    WantToFindUserDialogFragment.guessText = text
                }
                WantToFindUserDialogFragment.dialog_edtext?.text = "$text"
            } else {
                Toast.makeText(Sheng.getInstance(), result.msg, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onError(e: Exception) {
        }
    }

    private fun postGuess(guess: String) {
        val callback = GuessCallback(guess, this)
        SocialApiImpl.getInstance().submitReturnState(guess, callback)
    }

    private fun getTagDetail() {
        SocialApiImpl.getInstance().fetchTagDetailsByName(-30000, "4", object: DataCallback<List<SSTagDetailInfoModel>> {
            override fun onSuccess(list: List<SSTagDetailInfoModel>) {
                // An empty response keeps the tags already shown.
                if (list.size > 0) {
                    userList.clear()
                    userList.addAll(list)
                    adapter.setTags(list)
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }

    private fun getNetGuess() {
        SocialApiImpl.getInstance().fetchNickname("" + AppConfig.getLoginUserSsid(), object:
            DataCallback<String> {
            override fun onSuccess(guessContet: String) {
                // An empty nickname leaves the field blank and shows the hint instead.
                if (!TextUtils.isEmpty(guessContet)) {
                    guessText = guessContet
                    dialog_edtext?.text = "$guessContet"
                }
                else {
                    dialog_edtext?.hint = resources.getString(R.string.WriteUninvited)
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * 获取窗口可见区域高度
     */
    private fun getVisibleHeight(activity: Activity?): Int {
        val r = Rect()
        // The visible display frame excludes areas covered by system bars or the soft keyboard, so
        // the dialog fits the part of the screen actually shown.
        activity!!.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.height()
    }

    interface ClickCallback {
        fun onSelected(idOrRuleId: Long, type: Int, name: String)
    }

    companion object Factory {
        fun newInstance(): WantToFindUserDialogFragment {
            return WantToFindUserDialogFragment()
        }
    }
}
