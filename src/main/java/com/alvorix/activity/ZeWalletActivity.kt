/*
 * Shows the wallet screen. It makes the system bars transparent, wires buttons to the bill detail,
 * recharge and exchange screens, and reloads balances from the server each time the screen
 * resumes. Balances are written straight from the response into three text views. A failed request
 * leaves whatever was shown before.
 */
package com.alvorix.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import api.AppApiClient
import app.callback.DataCallback
import com.gyf.immersionbar.ImmersionBar
import com.alvorix.R
import com.alvorix.activity.diamonds.ExchangeDiamondsActivity
import com.alvorix.activity.diamonds.RechargeDiamondsActivity
import com.alvorix.domain.MoneyDomain
import com.alvorix.utils.AppConfig
import com.alvorix.utils.MyUtils
import com.alvorix.widget.AutoMirroredImageView
import launcher.ActivityLauncher

class ZeWalletActivity : YYSBaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ze_wallet_layout)

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()

        // the placeholder view takes the height of the status bar
        val statusBar = findViewById<View>(R.id.status_bar)
        statusBar.visibility = View.VISIBLE
        statusBar.layoutParams.height = MyUtils.getStatusBarHeight(context)

        bindClicks()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the balances whenever the user comes
        // back, for example after recharging or exchanging.
        loadWalletInfo()
    }

    private fun loadWalletInfo() {
        AppApiClient.getInstance().loadMoneyInfo(object : DataCallback<MoneyDomain> {
            // Each view gets the field written beside it; view ids and field names differ, so
            // check both when editing.
            override fun onSuccess(domain: MoneyDomain) {
                findViewById<TextView>(R.id.diamondsNum).text = "${domain.coin}"
                findViewById<TextView>(R.id.coinsNum).text = "${domain.charmNum}"
                findViewById<TextView>(R.id.charmNum).text = "${domain.meiliValue}"
            }

            // Errors are ignored, so the three counts keep their earlier text.
            override fun onError(e: Exception) {}
        })
    }

    private fun bindClicks() {
        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.detailBtn).setOnClickListener {
            val intent = Intent()
            intent.setClass(context, ZeWalletDetailBillActivity::class.java)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.rechargeBtn).setOnClickListener {
            val intent = Intent()
            intent.setClass(context, RechargeDiamondsActivity::class.java)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.changeBtn).setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ExchangeDiamondsActivity::class.java)
            startActivity(intent)
        }
        // The exchange button is shown only when the AppConfig switch is on; otherwise it is GONE
        // and takes no layout space.
        when (AppConfig.isQuanquanSwitchState()) {
            true -> {
                findViewById<TextView>(R.id.changeBtn).visibility = View.VISIBLE
            }
            false -> {
                findViewById<TextView>(R.id.changeBtn).visibility = View.GONE
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Launches with an empty extras array, and onCreate reads no intent parameters.
            ActivityLauncher.launch(context, ZeWalletActivity::class.java, arrayOf())
        }
    }
}
