/*
 * Shows one user's badge page, with a horizontal row of worn badges, a two-column grid of badges,
 * and the user's avatar, nickname and ID, all for the ssId carried in the launching intent.
 * onCreate prepares the window and status bar spacer and then calls initView, which builds both
 * adapters, their spacing and their click handlers. onResume then fetches all three data sets
 * again, so the page refreshes every time it returns to the foreground. Loaded data lives only in
 * the two adapters, and each successful fetch replaces an adapter's list wholesale.
 */
package com.alvorix.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.AppApiClient
import api.BadgeRemoteImpl
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.dialog.UserOcpuyBadgeDialog
import com.alvorix.activity.tabfragment.BadgePagesFragment
import com.alvorix.adapter.EasyRecyclerAdapter
import com.alvorix.adapter.RecyclerViewHolder
import com.alvorix.domain.BadgeBean
import com.alvorix.domain.UserDomain
import com.alvorix.utils.DensityUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils
import com.alvorix.utils.ResourceUrls
import com.alvorix.widget.ToastUtil
import kotlinx.android.synthetic.main.medal_page_activity.*

class PPBadgeMainActivity : YYSBaseActivity() {
    // Assigned in initView, which onCreate calls; any load method called before that would fail on
    // the uninitialized property.
    private lateinit var wearAdapter: EasyRecyclerAdapter<BadgeBean>
    private lateinit var badgeAdapter: EasyRecyclerAdapter<BadgeBean>
    private var badgePagesFragment: BadgePagesFragment? = null
    // Requests badges of type 2 for ssId and replaces the grid's list; errors are ignored, so the
    // grid keeps its previous contents.
    fun loadBadges() {
        BadgeRemoteImpl.getInstance()
                .fetchBadgeListByType(ssId, 2, object : DataCallback<List<BadgeBean?>?> {
                    override fun onError(e: Exception) {}
                    override fun onSuccess(t: List<BadgeBean?>?) {
                        badgeAdapter.setData(t)
                    }
                })
    }

    // Asks removeUserEntry for the user record of ssId and fills the avatar at size 60, the
    // nickname and the ID label. If the result is null, the nickname is set to null and string
    // concatenation renders the label as "ID:null".
    fun loadUserInfo() {
        AppApiClient.getInstance().removeUserEntry(ssId, object : DataCallback<UserDomain> {
            override fun onError(e: Exception) {}
            override fun onSuccess(userDomain: UserDomain?) {
                val url = userDomain?.profilePath
                ImageLoader.getInstance().loadSizedHead(this@PPBadgeMainActivity.context, 60, userIcon, url)
                nickName.text = userDomain?.nickname
                userName.text = "ID:" + userDomain?.username
            }
        })
    }

    // Replaces the worn-badge row for ssId. It also runs as the dialog's dismiss callback, so a
    // badge chosen in the dialog appears without waiting for onResume.
    fun loadWearBadges() {
        BadgeRemoteImpl.getInstance()
                .fetchBadgeList(ssId, object : DataCallback<List<BadgeBean?>?> {
                    override fun onError(e: Exception) {}
                    override fun onSuccess(t: List<BadgeBean?>?) {
                        wearAdapter.setData(t)
                    }
                })
    }

    // Read from the intent on first access and defaults to 0 when the extra is absent; start()
    // writes it under the same key.
    private val ssId: Long by lazy {
        intent.getLongExtra(ParamHolder.PARAM, 0)
    }
    // Created once and reused on every tap, so the isShowing check and the dismiss listener always
    // refer to the same dialog.
    private val userOcpuyBadgeDialog: UserOcpuyBadgeDialog by lazy {
        UserOcpuyBadgeDialog(context)
    }

    fun initView() {
        backBtn.setOnClickListener { view: View? -> finish() }
        wearAdapter = object : EasyRecyclerAdapter<BadgeBean>(context, null) {
            override fun getItemLayout(i: Int): Int {
                return R.layout.wear_badge_list
            }

            override fun convert(viewHolder: RecyclerViewHolder?, i: Int, item: BadgeBean?) {
                val iconBtn = viewHolder?.getImageView(R.id.badgeIcon)
                val desTxt = viewHolder?.getTextView(R.id.desTxt)
                if (item != null) {
                    // Unlocked slots show either the worn badge's icon (existWear 1) or an add
                    // icon, with the description hidden. Locked slots show a lock icon plus
                    // unlockDes. A null item skips binding, so a recycled view keeps its old
                    // content.
                    if (item.unlock == 1) {
                        if (item.existWear == 1) {
                            ImageLoader.getInstance().loadPlaceholderImage(this@PPBadgeMainActivity.context, item.iconUrl, 0, iconBtn)
                        } else {
                            iconBtn?.setImageResource(R.drawable.badge_add_icon)
                        }
                        desTxt?.visibility = View.INVISIBLE
                    } else {
                        iconBtn?.setImageResource(R.drawable.badge_lock_icon)
                        desTxt?.visibility = View.VISIBLE
                        desTxt?.text = item.unlockDes
                    }
                }
            }
        }
        badgeWearList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        badgeWearList.adapter = wearAdapter
        // Spread five 60dp slots evenly over the screen width minus 34dp of padding
        val space = (MyUtils.getScreenWidth(context) - DensityUtils.dipToPx(context, 34f) - DensityUtils.dipToPx(context, 60f) * 5) / 4
        // Every item, including the last, gets `space` on its right. For example, on a 1080px
        // screen at density 3: (1080 − 102 − 5×180) / 4 = 78 / 4 = 19px after integer division.
        badgeWearList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = space
            }
        })
        // Acts only on unlocked slots and only when the page belongs to the signed-in user; all
        // other taps do nothing.
        wearAdapter.setOnItemClickListener { view: View?, position: Int ->
            if (wearAdapter.data[position].unlock == 1 && ssId == Sheng.getInstance().getCurrentUser().getSsId()) {
                // Fetches the signed-in user's own badges first. An empty or null list shows a
                // toast instead of opening the dialog.
                BadgeRemoteImpl.getInstance().fetchUserBadges(Sheng.getInstance().getCurrentUser().getSsId(), object : DataCallback<List<BadgeBean>?> {
                    override fun onError(e: Exception) {}
                    override fun onSuccess(badgeBeens: List<BadgeBean>?) {
                        if (badgeBeens == null || badgeBeens.size == 0) {
                            ToastUtil.show2(getString(R.string.no_medal_available))
                            return
                        }
                        if (!userOcpuyBadgeDialog.isShowing) {
                            userOcpuyBadgeDialog.show()
                        }
                        // The listener is set again on each successful tap; dismissing the dialog
                        // reloads the worn row.
                        userOcpuyBadgeDialog.setOnDismissListener({ dialog: DialogInterface? -> loadWearBadges() })
                    }
                })
            }
        }
        badgeAdapter = object : EasyRecyclerAdapter<BadgeBean>(context, null) {
            override fun getItemLayout(i: Int): Int {
                return R.layout.badge_item_layout
            }

            override fun convert(viewHolder: RecyclerViewHolder?, i: Int, item: BadgeBean?) {
                val badgeIcon = viewHolder?.getImageView(R.id.badgeIcon)
                val badgeName = viewHolder?.getTextView(R.id.badgeName)
                if (item != null) {
                    ImageLoader.getInstance().loadPlaceholderImage(this@PPBadgeMainActivity.context, item.iconUrl, 0, badgeIcon)
                    badgeName?.text = item.name
                }
            }
        }
        // Two-column grid in which every cell gets a 32.5dp bottom gap.
        badgeList.layoutManager = GridLayoutManager(context, 2)
        badgeList.adapter = badgeAdapter
        badgeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = DensityUtils.dipToPx(this@PPBadgeMainActivity.context, 32.5f)
            }
        })
        // One fragment instance is reused. The first tap passes the position and bean as arguments
        // and adds the fragment to R.id.fragment. Later taps, once it is added, only show it and
        // hand the new bean to showBadge, so its arguments keep the first tap's values.
        badgeAdapter.setOnItemClickListener { view: View?, position: Int ->
            if (badgePagesFragment == null) badgePagesFragment = BadgePagesFragment()
            val transaction = supportFragmentManager.beginTransaction()
            if (!badgePagesFragment!!.isAdded) {
                val bundle = Bundle()
                bundle.putInt("curPage", position)
                bundle.putSerializable("bean", badgeAdapter.data[position])
                badgePagesFragment!!.arguments = bundle
                transaction.add(R.id.fragment, badgePagesFragment!!)
            } else {
                transaction.show(badgePagesFragment!!)
                badgePagesFragment!!.showBadge(badgeAdapter.data[position])
            }
            transaction.commit()
        }
        // Opens the level help page in the in-app web view.
        detailBtn.setOnClickListener { v: View? -> YYSWebViewActivity.startWebView(context, ResourceUrls.personalLevelHelpUrl) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.medal_page_activity)
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .fullScreen(false)
                .init()
        // The spacer is sized to the status bar height so that content starts below the
        // transparent status bar.
        val statusBar = findViewById<View>(R.id.statusBar)
        statusBar.visibility = View.VISIBLE
        statusBar.layoutParams.height = MyUtils.getStatusBarHeight(this)
        initView()
    }

    // Reloads all three data sets on every resume, including the first one after onCreate.
    override fun onResume() {
        super.onResume()
        loadWearBadges()
        loadBadges()
        loadUserInfo()
    }

    companion object {
        /**
         * Stores ssId under ParamHolder.PARAM, the key that the lazy ssId property reads.
         */
        fun start(context: Context, ssId: Long) {
            val intent = Intent()
            intent.setClass(context, PPBadgeMainActivity::class.java)
            intent.putExtra(ParamHolder.PARAM, ssId)
            context.startActivity(intent)
        }
    }
}
