/*
 * Binds each GraphicDomain in a fixed list to one row, filling in the avatar, name, age and
 * gender, room badge, praise count and icon, region, description and a preview image. The Activity
 * and the list are supplied at construction and are never replaced, so the item count always
 * equals the list's size. Taps on the row, the praise area and the video flag go to an
 * OnItemActionListener registered through setOnItemClickListener. A tap on the avatar opens the
 * user zone directly instead.
 */
package com.alvorix.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.alvorix.R
import com.alvorix.databinding.DynamicNewItemLayoutBinding
import com.alvorix.domain.GraphicDomain
import com.alvorix.utils.CommonUtils
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.MyUtils

class DynamicNewItemLayoutAdapter(
    content: Activity, layoutId: Int, datas: List<GraphicDomain>,
) : ViewBindingAdapter<DynamicNewItemLayoutBinding>() {
    private var context: Activity
    private var layoutId: Int
    private var domains: List<GraphicDomain>
    /**
     * Null until setOnItemClickListener is called. The click lambdas read this field at tap time,
     * so a listener set after binding still gets clicks, and taps made before any listener is set
     * are ignored.
     */
    private var onItemClickListener: OnItemActionListener? = null

    init {
        this.context = content
        this.layoutId = layoutId
        this.domains = datas
    }

    override fun getItemCount(): Int {
        return domains.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DynamicNewItemLayoutBinding>, i: Int) {
        val domain = domains[i]

        val binding = holder.binding

        ImageLoader.getInstance().loadSizedHead(
            context, 30, binding.userIcon,
            domain.getProfilePath()
        )

        binding.userNameTv.setText(domain.getNickName())

        binding.ageGenderView.setAgeAndGender(domain.getAge(), domain.getSex())

        // Sets the row height back to wrap content on every bind, overwriting any fixed height
        // held in the row's layout params.
        binding.totalLayout.getLayoutParams().height =
            ViewGroup.LayoutParams.WRAP_CONTENT

        // The room badge shows only for a positive room id. Zero or a negative id hides it.
        if (domain.getCurrentRoomId() > 0) {
            binding.onRoomState.setVisibility(View.VISIBLE)
            ImageLoader.getInstance().loadResourceWithError(context, R.drawable.soul_onroom_icon, 0, binding.onRoomState)
        } else {
            binding.onRoomState.setVisibility(View.GONE)
        }

        binding.praiseNumTv.setText(domain.getPointNum().toString())

        // Only a flag of exactly 1 shows the filled praise icon.
        if (domain.getPraiseFlag() == 1) {
            binding.praiseIcon.setImageResource(R.drawable.main_tab_dynamic_tab_new_yes)
        } else {
            binding.praiseIcon.setImageResource(R.drawable.main_tab_dynamic_tab_new_no)
        }

        // 地区设置
        if (CommonUtils.isNotNullOrEmpty(domain.getCountry())) {
            binding.countryNameTv.setText(domain.getCountry())
        } else {
            binding.countryNameTv.setText("地球")
        }

        binding.signTv.setText(domain.getWorkDes())

        // Work type 3 previews the first-frame image, or the work URL when that is null or empty,
        // and shows the video flag. Type 2 previews the first photo. Every other type hides the
        // flag and clears the image, so a recycled row keeps no earlier picture.
        if (domain.getWorkType() == 3) {
            val intro_pic: String?

            if (CommonUtils.isNotNullOrEmpty(domain.getFirstFrameUrl())) {
                intro_pic = domain.getFirstFrameUrl()
            } else {
                intro_pic = domain.getWorkUrl()
            }

            binding.videoFlagIv.setVisibility(View.VISIBLE)

            ImageLoader.getInstance().loadSizedNoPlaceholder(
                context, 150, 150, intro_pic, binding.dynamicIcon,
            )
        } else if (domain.getWorkType() == 2) {
            val photos = domain.getDynamicPhotosUrl()
            ImageLoader.getInstance().loadSizedNoPlaceholder(
                context, 150, 150, photos.get(0), binding.dynamicIcon,
            )

            binding.videoFlagIv.setVisibility(View.GONE)
        } else {
            binding.videoFlagIv.setVisibility(View.GONE)
            binding.dynamicIcon.setImageDrawable(null)
        }

        // Each listener captures this bind's domain and position i, so a tap reports the values
        // from the latest bind of this view.
        binding.getRoot().setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(domain, i)
            }
        }

        binding.praiseLl.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onPraiseClick(domain, i)
            }
        }

        binding.videoFlagIv.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onVideoClick(domain, i)
            }
        }

        binding.userIcon.setOnClickListener {
            MyUtils.openUserZone(context, domain.getSsId())
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemActionListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemActionListener {
        fun onItemClick(domain: GraphicDomain?, position: Int)

        fun onPraiseClick(domain: GraphicDomain?, position: Int)

        fun onVideoClick(domain: GraphicDomain?, position: Int)
    }
}
