package com.alvorix.activity.dialog

import android.view.View
import android.widget.TextView
import api.ForestGameService
import app.callback.DataCallback
import com.alvorix.R
import com.alvorix.domain.SlotGameConfigBean
import com.alvorix.service.IForestService.GameInfo
import com.alvorix.service.IForestService.RankBean
import com.alvorix.widget.FoodFerrisWheelPrizeView

class FoodFerrisWheelGameDialog {
    internal class RankListCallback : DataCallback<List<RankBean>?> {
        override fun onSuccess(data: List<RankBean>?) {
            if (!data.isNullOrEmpty()) {
                val size: Int = data.size
                for (i in 0 until size) {
                    if (i == 3) break
                }
            }
        }

        override fun onError(e: Exception?) {

        }
    }

    internal class ConfigCallback(
        private val mode: Int,
        private val dialog: FoodFerrisWheelGameDialog
    ) :
        DataCallback<SlotGameConfigBean?> {
        /**
         * A null config changes no view and requests no bet info.
         */
        override fun onSuccess(data: SlotGameConfigBean?) {
            if (data != null) {
                // Mode 1 changes no prize view, mode 2 updates only the hot icons, and any other
                // mode sets the full prize info.
                if (mode == 1) {
                } else if (mode == 2) {
                    val list = data.configListBe
                    if (list != null) {
                        for (i in 0..list.size - 1) {
                            // Config entries past the number of prize views are ignored;
                            // prizeViewListExt is indexed with the same i, so it needs at least as
                            // many views as prizeViewList.
                            if (i < dialog.prizeViewList.size) {
                                (dialog.prizeViewList[i] as FoodFerrisWheelPrizeView).updateHotIcon(
                                    list[i].isHot
                                )
                                (dialog.prizeViewListExt[i] as FoodFerrisWheelPrizeView).updateHotIcon(
                                    list[i].isHot
                                )
                            }
                        }
                    }

                } else {
                    val list = data.configListBe
                    if (list != null) {
                        for (i in 0..list.size - 1) {
                            if (i < dialog.prizeViewList.size) {
                                (dialog.prizeViewList[i] as FoodFerrisWheelPrizeView).setPrizeInfo(
                                    list[i]
                                )
                                (dialog.prizeViewListExt[i] as FoodFerrisWheelPrizeView).setPrizeInfo(
                                    list[i]
                                )
                            }
                        }
                    }
                }
                ///获取当期押注信息
                ForestGameService.getInstance()
                    .getCurrentBetInfo(PrizeBettingCallback(data, dialog))
            }
        }

        override fun onError(e: Exception?) {

        }

        internal class PrizeBettingCallback(
            private val bean: SlotGameConfigBean,
            private val dialog: FoodFerrisWheelGameDialog
        ) :
            DataCallback<GameInfo?> {
            override fun onSuccess(data: GameInfo?) {
                val list = bean.configListBe
                if (list != null) {
                    for (slotPrizeBean in list) {
                        // All flags are cleared first so bets from an earlier round never stay
                        // marked; a null GameInfo leaves every prize unmarked.
                        slotPrizeBean.myBetting = false
                    }
                    if (data != null) {
                        val ids = data.animalIds
                        if (!ids.isNullOrEmpty()) {
                            for (slotPrizeBean in list) {
                                val size1: Int = data.animalIds.size
                                for (i in 0 until size1) {
                                    // Null ids are skipped. With animalIds [3, 7], only the prizes
                                    // with id 3 or 7 are marked as bet.
                                    if (data.animalIds[i] != null && data.animalIds[i] == slotPrizeBean.id) {
                                        slotPrizeBean.myBetting = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                    val size: Int = list.size
                    for (i in 0 until size) {
                        // Only prizeViewList gets the bet marks; prizeViewListExt is not updated
                        // here.
                        if (i < dialog.prizeViewList.size) {
                            (dialog.prizeViewList[i] as FoodFerrisWheelPrizeView).setMyBet(list[i])
                        }
                    }
                }
            }

            override fun onError(e: Exception?) {

            }
        }
    }

    internal class GameInfoCallback(
        private val withCoin: Boolean,
        private val dialog: FoodFerrisWheelGameDialog
    ) :
        DataCallback<GameInfo?> {
        override fun onError(e: Exception?) {
            // With withCoin set, refreshStatus runs on both error and success, even when data is
            // null.
            if (withCoin) dialog.refreshStatus()
        }

        override fun onSuccess(data: GameInfo?) {
            if (data != null) {
                if (withCoin) dialog.setSelectedCoin(data.bettingCoin)
                (dialog.findViewById<View>(R.id.tv_income_today) as TextView).text =
                    data.profit.toString()
            }
            if (withCoin) dialog.refreshStatus()
        }
    }

}
