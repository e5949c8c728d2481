/*
 * Shows a skill center screen: the current user's avatar and nickname, their skills split into an
 * opened grid and an other grid, and an order revenue figure. onCreate reads the user and builds
 * the views, then bindUserInfo starts loadSkillList; its callback passes the list to
 * bindSkillList. bindSkillList sorts skills by skillState into two lists shared with two adapters,
 * switches which section is shown, and calls loadProfit. loadProfit fetches revenue only once a
 * skill in state 1 has been seen, and runs again on each onResume. Taps on the header, rows and
 * grid items open other activities or a web page.
 */
package com.alvorix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.AppApiClient
import api.SkillApi
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.adapter.MySkillAdapter
import com.alvorix.domain.MoneyDomain
import com.alvorix.domain.UserDomain
import com.alvorix.domain.UserSkillTypeDomain
import com.alvorix.evenbus.MessageEvent
import com.alvorix.service.cos.YYSCOSClient
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.ResourceUrls
import com.alvorix.widget.CircleImageView
import com.alvorix.widget.FullyGridLayoutManager

/**
 * Acts as the click listener for the header and rows, and as the item listener for both skill
 * adapters.
 */
class YYSSkillCenterActivity : YYSBaseActivity(), View.OnClickListener, MySkillAdapter.OnSkillClickListener {
    /**
     * Set to true in bindSkillList when a skill has state 1; loadProfit and the section switch
     * both read it, and nothing here sets it back to false.
     */
    private var hasOpenedSkill = false
    private var currentUser: UserDomain? = null
    private var titleName: String? = null
    /**
     * These list instances are handed to the adapters below, so they are cleared and refilled in
     * place, followed by notifyDataSetChanged, rather than replaced.
     */
    private val openedSkills = ArrayList<UserSkillTypeDomain>()
    private val otherSkills = ArrayList<UserSkillTypeDomain>()
    private val openedAdapter = MySkillAdapter(this, openedSkills)
    private val skillAdapter = MySkillAdapter(this, otherSkills)

    private fun openMySkill() {
        startActivity(Intent(this, YYSMySkillActivity::class.java))
    }

    /**
     * Rebuilds both lists from a server result and chooses which section is visible, then
     * refreshes profit.
     */
    private fun bindSkillList(list: List<UserSkillTypeDomain?>?) {
        openedSkills.clear()
        otherSkills.clear()
        // For a null or empty result, both lists are cleared, the empty hint is shown and the
        // method returns early: it does not change ll_my_skill or ll_skill_center_have, notify the
        // adapters or call loadProfit.
        if (list == null || list.isEmpty()) {
            findViewById<TextView>(R.id.tv_my_skill_opened_skill_empty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_my_skill_opened).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.tv_my_skill_opened_skill_empty).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_my_skill_opened).visibility = View.VISIBLE
        for (skill in list) {
            // Null entries are skipped, so a list of only nulls reaches the section switch with
            // both lists empty.
            if (skill == null) {
                continue
            }
            // states 1, 2 and 4 go to the opened list; state 1 also marks an opened skill
            when (skill.skillState) {
                -1 -> otherSkills.add(skill)
                0 -> {
                    otherSkills.add(skill)
                }
                1 -> {
                    openedSkills.add(skill)
                    hasOpenedSkill = true
                }
                2 -> openedSkills.add(skill)
                3 -> otherSkills.add(skill)
                4 -> {
                    openedSkills.add(skill)
                }
                else -> otherSkills.add(skill)
            }
        }
        // Example: states [1, 0, 3] give opened [1] and other [0, 3], and set hasOpenedSkill, so
        // ll_skill_center_have is shown. States [2, 4] fill the opened list, but unless an earlier
        // call saw state 1, ll_my_skill is shown instead.
        if (openedSkills.isEmpty()) {
            findViewById<TextView>(R.id.tv_my_skill_opened_skill_empty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_my_skill_opened).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_my_skill).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_skill_center_have).visibility = View.GONE
            openedAdapter.notifyDataSetChanged()
            skillAdapter.notifyDataSetChanged()
        } else {
            if (hasOpenedSkill) {
                // 有已开启的技能
                findViewById<LinearLayout>(R.id.ll_my_skill).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_skill_center_have).visibility = View.VISIBLE
                openedAdapter.notifyDataSetChanged()
                skillAdapter.notifyDataSetChanged()
            } else {
                findViewById<LinearLayout>(R.id.ll_my_skill).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_skill_center_have).visibility = View.GONE
                openedAdapter.notifyDataSetChanged()
                skillAdapter.notifyDataSetChanged()
            }
        }
        // refresh profit
        loadProfit()
    }

    private fun loadCurrentUser() {
        // Must run before initViews, because bindUserInfo dereferences currentUser with !!.
        currentUser = Sheng.getInstance().currentUser
    }

    private fun openOrderManager() {
        val intent = Intent(this, YYSOrderManagerSecondActivity::class.java)
        intent.putExtra("type", 1002)
        startActivity(intent)
    }

    private fun openOrderSetting() {
        val intent = Intent(this, YYSMyOrderSettingActivity::class.java)
        startActivity(intent)
    }

    private fun bindUserInfo() {
        // Throws if no current user was available when onCreate ran.
        val userIcon = YYSCOSClient.pullSizeImagePath(this, currentUser!!.profilePath, 100, 100)
        ImageLoader.getInstance().loadPlaceholderImage(this, userIcon, R.drawable.default_head_square_imag, findViewById<CircleImageView>(R.id.iv_head_skill_center))
        val nick = findViewById<TextView>(R.id.tv_nick_skill_center)
        nick.text = currentUser!!.nickname
        // The skill request starts only after the header is filled, which happens during
        // initViews.
        loadSkillList()
    }

    private fun loadSkillList() {
        // onError does nothing, so after a failure the views keep the state set by initViews, with
        // both sections hidden.
        val callback: DataCallback<List<UserSkillTypeDomain>> = object : DataCallback<List<UserSkillTypeDomain>> {
            override fun onSuccess(domains: List<UserSkillTypeDomain>?) {
                bindSkillList(domains)
            }

            override fun onError(exception: Exception?) {}
        }
        val skillApi = SkillApi.getInstance()
        // The skill list for this screen comes from deleteUserSkill with this fixed string
        // argument; its result goes straight to bindSkillList.
        skillApi.deleteUserSkill("alvorixV1.7", callback)
    }

    private fun initViews() {
        // Both sections stay hidden until bindSkillList picks one.
        findViewById<LinearLayout>(R.id.ll_my_skill).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_skill_center_have).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_my_skill_help).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_head_check_skill_center).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_setting_skill_center).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_record_skill_center).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_my_skill_skill_center).setOnClickListener(this)
        // The title is replaced only when the title_name extra is non-empty; otherwise the
        // layout's text stays.
        if (!TextUtils.isEmpty(titleName)) {
            findViewById<TextView>(R.id.iv_title).text = titleName
        }

        // Adapters and listeners are attached before the data request starts, so the first
        // callback can notify adapters that are already bound.
        initRecyclerViews()
        bindUserInfo()
    }

    private fun loadProfit() {
        // Without a state-1 skill no request is made, and the profit text keeps whatever it showed
        // before.
        if (hasOpenedSkill) {
            AppApiClient.getInstance().loadMoneyInfo(object: DataCallback<MoneyDomain> {
                override fun onSuccess(moneyDomain: MoneyDomain?) {
                    // A null moneyDomain throws at !!, and any exception here is caught, so the
                    // text is simply left unchanged.
                    try {
                        val textView = findViewById<TextView>(R.id.tv_profit_skill_center)
                        textView.text = moneyDomain!!.orderRevenue.toString()
                    } catch (exception: Exception) {}
                }

                override fun onError(exception: Exception?) {}
            })
        }
    }

    private fun openWebView(url: String) {
        val intent = Intent(this, YYSWebViewActivity::class.java)
        intent.putExtra("weburltag", url)
        intent.putExtra("websharetag", 0)
        startActivity(intent)
    }

    private fun initRecyclerViews() {
        // Both grids are set up the same way: FullyGridLayoutManager with 4, this activity as item
        // listener, nested scrolling off, and their own adapter.
        var recyclerView = findViewById(R.id.rv_my_skill_opened) as RecyclerView
        recyclerView.layoutManager = FullyGridLayoutManager(this, 4)
        openedAdapter.setOnMySkillItemClickListener(this)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = openedAdapter
        recyclerView = findViewById(R.id.rv_my_skill)
        recyclerView.layoutManager = FullyGridLayoutManager(this, 4)
        skillAdapter.setOnMySkillItemClickListener(this)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = skillAdapter
    }

    /**
     * Only events whose state is 1063 reload the skill list; the base class handling runs first
     * for every event.
     */
    override fun onMessageEventMainThread(messageEvent: MessageEvent) {
        super.onMessageEventMainThread(messageEvent)
        if (messageEvent.state == 1063) {
            loadSkillList()
        }
    }

    /**
     * Which screen opens depends on skillState: -1 opens YYSSkillCerActivity with the two ids, 0
     * and 1 open YYSSkillUpdateActivity with the ids and name, 3 shows a toast, and 2, 4 and other
     * values do nothing.
     */
    override fun onSkillClick(skill: UserSkillTypeDomain?, type: Int) {
        if (skill == null) {
            return
        }
        when (skill.skillState) {
            -1 -> {
                val intent = Intent(this, YYSSkillCerActivity::class.java)
                intent.putExtra("skillId", skill.skillId)
                intent.putExtra("skillTypeId", skill.skillTypeId)
                startActivity(intent)
            }
            0 -> {
                val intent = Intent(this, YYSSkillUpdateActivity::class.java)
                intent.putExtra("skillId", skill.skillId)
                intent.putExtra("skillTypeId", skill.skillTypeId)
                intent.putExtra("skillName", skill.skillTypeName)
                startActivity(intent)
            }
            1 -> {
                val intent = Intent(this, YYSSkillUpdateActivity::class.java)
                intent.putExtra("skillId", skill.skillId)
                intent.putExtra("skillTypeId", skill.skillTypeId)
                intent.putExtra("skillName", skill.skillTypeName)
                startActivity(intent)
            }
            3 -> {  // "已禁用"
                showToast("技能已禁用")
            }
            else -> {}
        }
    }

    /**
     * Refreshes revenue each time the screen returns to the foreground, but only if a state-1
     * skill has already been seen.
     */
    override fun onResume() {
        super.onResume()
        loadProfit()
    }

    override fun needImmersiveBar(): Boolean {
        return true
    }

    /**
     * The two web links differ only in their URL; both go through openWebView with the same
     * extras.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
            R.id.tv_head_check_skill_center -> {
                val url: String = ResourceUrls.skillSampleIndex4Url
                openWebView(url)
            }
            R.id.ll_my_skill_skill_center -> openMySkill()
            R.id.ll_setting_skill_center -> openOrderSetting()
            R.id.ll_record_skill_center -> openOrderManager()
            R.id.iv_my_skill_help -> {
                openWebView("https://static.example/guifan/talentIntroduction.html")
            }
            else -> {}
        }
    }

    /**
     * Order matters: the layout must be set before any findViewById, and the title and user must
     * be read before initViews uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skill_center)
        titleName = intent.getStringExtra("title_name")
        loadCurrentUser()
        initViews()
        // The status bar is set to white with dark icons, and the content fits the system windows.
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }
}
