/*
 * Supplies user cards to a planet-style layout through the PlanetAdapter contract. setUserData
 * copies a list of SSMakingFriendModel into the adapter's own list and signals the change.
 * getCount and getView then read from that list, with getView filling a UserPlanetView for one
 * position with nickname, sex-based backgrounds, voice tag, avatar, headdress and ripple image.
 */
package com.alvorix.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alvorix.R
import com.alvorix.domain.SSMakingFriendModel
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.soulplanet.UserPlanetView

import planet.PlanetAdapter

class SoulPlanetAdapter : PlanetAdapter() {
    private val className = SoulPlanetAdapter::class.java.canonicalName
    /**
     * The adapter's own copy of the data, replaced as a whole by setUserData, so later changes to
     * the caller's list do not reach it.
     */
    private val userData: MutableList<SSMakingFriendModel> = ArrayList()
    override fun getCount(): Int {
        return userData.size
    }

    override fun destroyItem(view: View, position: Int) {}
    override fun getView(context: Context, position: Int, view: ViewGroup): View {
        val userPlanetView: UserPlanetView
        // The check reads the parent's tag keyed by position, while the branches write and read
        // the parent's plain tag; a new UserPlanetView is built whenever the keyed tag is null.
        if (null == view.getTag(position)) {
            userPlanetView = UserPlanetView(context)
            view.tag = userPlanetView
        } else {
            userPlanetView = view.tag as UserPlanetView
        }
        userPlanetView.setPositon(position)
        // Throws IndexOutOfBoundsException unless position is below getCount.
        val soulPlanetModel = userData[position]
        userPlanetView.name.text = soulPlanetModel.nickname
        // Sex 0 takes the first pair of circle and voice-tag backgrounds, and every other value
        // takes the second.
        if (soulPlanetModel.sex == 0) {
            userPlanetView.viewSexCircle.setBackgroundResource(R.drawable.circle_line_fd6388)
            userPlanetView.findViewById<TextView>(R.id.mTvAudioTag)
                .setBackgroundResource(R.drawable.start_master_voice_man_bg)
        } else {
            userPlanetView.viewSexCircle.setBackgroundResource(R.drawable.circle_line_6378fc)
            userPlanetView.findViewById<TextView>(R.id.mTvAudioTag)
                .setBackgroundResource(R.drawable.start_master_voice_woman_bg)
        }
        if (TextUtils.isEmpty(soulPlanetModel.masterVoice)) {
            userPlanetView.findViewById<TextView>(R.id.mTvAudioTag).visibility = View.GONE
        } else {
            userPlanetView.findViewById<TextView>(R.id.mTvAudioTag).visibility = View.GONE
            userPlanetView.findViewById<TextView>(R.id.mTvAudioTag).text = soulPlanetModel.masterVoice
        }
        // The avatar falls back to the default square head drawable, while the headdress load
        // below passes 0 where a placeholder resource goes.
        ImageLoader.getInstance().loadImage(
            context,
            soulPlanetModel.profilePath,
            R.drawable.default_head_square_imag,
            userPlanetView.headImg
        )
        ImageLoader.getInstance().loadPlaceholderImage(
            context,
            soulPlanetModel.headdressUrl,
            0,
            userPlanetView.headBg
        )
        // A ripple drawable, picked by sex, is loaded only when the flag is exactly 1; a null or
        // any other flag skips loading.
        if (null != soulPlanetModel.onMicrophoneFlag && soulPlanetModel.onMicrophoneFlag == 1) {
            if (soulPlanetModel.sex == 0) {
                ImageLoader.getInstance().loadResourceWithError(
                    context,
                    R.drawable.start_card_woman_head_wavr,
                    0,
                    userPlanetView.rippleView
                )
            } else {
                ImageLoader.getInstance().loadResourceWithError(
                    context,
                    R.drawable.start_card_man_head_wavr,
                    0,
                    userPlanetView.rippleView
                )
            }
            userPlanetView.rippleView.visibility = View.GONE
        } else {
            userPlanetView.rippleView.visibility = View.GONE
        }
        return userPlanetView
    }

    fun setUserData(userData: List<SSMakingFriendModel>) {
        this.userData.clear()
        this.userData.addAll(userData)
        notifyDataSetChanged()
    }

    /**
     * Types cycle through ten values: position 23 gives 23 % 10 = 3, the same type as positions 3
     * and 13.
     */
    override fun getItemViewType(position: Int): Int {
        return position % 10
    }
}
