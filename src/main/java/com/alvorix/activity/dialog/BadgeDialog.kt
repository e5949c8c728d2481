/*
 * Full-screen dialog that shows one badge's icon, name and description. onCreate sets the window
 * animation and size fields, sets the content view, applies the window parameters and wires two
 * close controls. showBadge then fills the views for a given bean each time it is called.
 */
package com.alvorix.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alvorix.R
import com.alvorix.domain.BadgeBean
import com.alvorix.utils.ImageLoader
import com.alvorix.widget.AdaptiveDialog

class BadgeDialog(context: Context) : AdaptiveDialog(context, R.style.send_gift_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window!!.setWindowAnimations(R.style.AnimCenter)
        }
        gravity = 2
        heightDp = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
        widthDp = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.fragment_badge_pages)
        // Called after gravity and both sizes are assigned, so it runs with these values.
        applyWindowParams()
        initCloseButtons()
    }

    fun initCloseButtons() {
        // Both close views only dismiss; an outside touch also cancels the dialog.
        findViewById<ImageView>(R.id.closeIV).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.closeBtn).setOnClickListener { dismiss() }
    }

    /**
     * Shows first, then overwrites icon, name and description, so reusing one dialog for another
     * badge replaces all three.
     */
    fun showBadge(beans: BadgeBean) {
        super.show()

        // Passes 0 as the placeholder argument while the icon URL loads.
        ImageLoader.getInstance().loadPlaceholderImage(context,beans.iconUrl, 0,findViewById<ImageView>(R.id.badgeIcon))
        var name = findViewById<TextView>(R.id.badgeName)
        name.text = beans.name
        var desc = findViewById<TextView>(R.id.badgeDesc)
        desc.text = beans.desc
    }
}
