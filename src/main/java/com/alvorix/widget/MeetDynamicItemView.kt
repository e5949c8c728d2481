/*
 * Shows a compact dynamic entry: a type badge plus a 40x40 thumbnail chosen by work type. A tap
 * opens the entry's detail screen. bind stores the GraphicDomain in the view's tag, and the click
 * handler set up in init reads it back, so bind must run before the first tap. Users who are not
 * logged in are sent to the login screen instead.
 */
package com.alvorix.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.YYKkLoginActivity
import com.alvorix.activity.YYSMusicTiebaDetailActivity
import com.alvorix.domain.GraphicDomain
import com.alvorix.domain.GraphicSsIdDomain
import com.alvorix.service.cos.YYSCOSClient
import com.alvorix.utils.ImageLoader
import com.alvorix.utils.LogUtils

class MeetDynamicItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.meet_dynamic_item_layout, this)

        setOnClickListener {
            // A tap before bind finds no GraphicDomain in tag, and this cast fails.
            val graphicDomain = tag as GraphicDomain

            var type = 0
            // type works as a two-way switch: 0 opens login and 1 opens the detail screen.
            if(Sheng.getInstance().isLoggedIn){
                type = 1
            }

            when (type) {
                0 -> {
                    context.startActivity(Intent(context, YYKkLoginActivity::class.java))
                }

                1 -> {
                    val intent = Intent(context, YYSMusicTiebaDetailActivity::class.java)
                    LogUtils.verbose("debugTag","graphicDomain.getWorkId():" + graphicDomain.getWorkId())
                    // The detail screen receives the work id plus a newly constructed
                    // GraphicSsIdDomain under graphic_work_list.
                    intent.putExtra(
                        "graphic_work_id", graphicDomain.getWorkId()
                    )
                    intent.putExtra("graphic_work_list", GraphicSsIdDomain())
                    context.startActivity(intent)
                }
            }
        }
    }

    fun bind(item: GraphicDomain) {
        // The tag is replaced on each bind, so a tap opens the most recently bound item.
        tag = item

        // workType 3 gets the video badge and 2 gets the photo badge; any other value gets the
        // photo badge with the default image.
        if (item.workType == 3) {
            findViewById<ImageView>(R.id.iv_dynamic_type).setImageResource(R.drawable.new_main_page_dynamic_video)

            // Without workUrl the default image is shown even when a first frame exists. Otherwise
            // the first-frame URL is used first and workUrl when it is empty, each requested at
            // 40x40 through pullSizeImagePath with default_head_square_imag as placeholder.
            if (!TextUtils.isEmpty(item.workUrl)) {
                if (!TextUtils.isEmpty(item.firstFrameUrl)) {
                    val imageUrl = YYSCOSClient.pullSizeImagePath(
                        context, item.firstFrameUrl, 40, 40
                    )
                    ImageLoader.getInstance().loadPlaceholderImage(
                        context,
                        imageUrl,
                        R.drawable.default_head_square_imag,
                        findViewById(R.id.iv_dynamic_icon)
                    )
                } else {
                    if (!TextUtils.isEmpty(item.workUrl)) {
                        val imageUrl = YYSCOSClient.pullSizeImagePath(
                            context, item.workUrl, 40, 40
                        )
                        ImageLoader.getInstance().loadPlaceholderImage(
                            context,
                            imageUrl,
                            R.drawable.default_head_square_imag,
                            findViewById(R.id.iv_dynamic_icon)
                        )
                    }else{
                        findViewById<RoundImageView>(R.id.iv_dynamic_icon).setImageResource(R.drawable.default_head_square_imag)
                    }
                }
            }else{
                findViewById<RoundImageView>(R.id.iv_dynamic_icon).setImageResource(R.drawable.default_head_square_imag)
            }
        } else if (item.workType == 2) {
            findViewById<ImageView>(R.id.iv_dynamic_type).setImageResource(R.drawable.new_main_page_dynamic_photo)

            val photos: List<String>? = item.dynamicPhotosUrl
            // Only the first photo becomes the thumbnail; a null or empty list falls back to the
            // default image.
            if (photos != null && photos.isNotEmpty()) {
                val imageUrl = YYSCOSClient.pullSizeImagePath(
                    context, photos[0], 40, 40
                )
                ImageLoader.getInstance().loadPlaceholderImage(
                    context,
                    imageUrl,
                    R.drawable.default_head_square_imag,
                    findViewById(R.id.iv_dynamic_icon)
                )
            }else{
                findViewById<RoundImageView>(R.id.iv_dynamic_icon).setImageResource(R.drawable.default_head_square_imag)
            }
        } else {
            findViewById<ImageView>(R.id.iv_dynamic_type).setImageResource(R.drawable.new_main_page_dynamic_photo)
            // Every branch assigns the icon, so rebinding to an item without usable URLs puts the
            // default image in place of the earlier thumbnail.
            findViewById<RoundImageView>(R.id.iv_dynamic_icon).setImageResource(R.drawable.default_head_square_imag)
        }
    }
}
