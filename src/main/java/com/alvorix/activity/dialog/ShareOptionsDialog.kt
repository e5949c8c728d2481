/*
 * Bottom-sheet dialog offering four share targets: an in-app friend activity, a Facebook link
 * share, WhatsApp text and an Instagram image. The init block inflates the layout and sizes the
 * window through AdaptiveDialog setters. It also registers this dialog as the click listener for
 * every option, and onClick routes by view id. WhatsApp and Instagram use ACTION_SEND intents
 * pinned to one package and toast when nothing resolves. The Instagram path first copies a bundled
 * asset into the media store to get a Uri. The Facebook, WhatsApp, Instagram and cancel paths
 * dismiss the dialog; the friend path leaves it open.
 */
package com.alvorix.activity.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.alvorix.R
import com.alvorix.activity.YYSShareFriendActivity
import com.alvorix.domain.SharedInfoDomain
import com.alvorix.widget.AdaptiveDialog
import com.alvorix.widget.ToastUtil

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class ShareOptionsDialog(val mContext: Context, val sharedInfoDomain: SharedInfoDomain) :
    AdaptiveDialog(mContext, R.style.send_gift_dialog), View.OnClickListener {

    init {
        setContentView(R.layout.layoout_tm_dynamic_share)
        window!!.setWindowAnimations(R.style.AnimBottom)
        setCanceledOnTouchOutside(true)
        setGravity2(0)
        setWidthRatio(0.0)
        setHeightDp(-2.0F)
        applyWindowParams()
        // 设置监听
        findViewById<TextView>(R.id.cancelButton).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_facebook).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_whatsapp).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_ins).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_appfriend).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.ll_share_appfriend -> {
                val intent = Intent(mContext, YYSShareFriendActivity::class.java)
                // Room id, name and image URL travel under these exact string keys, which the
                // receiving activity has to read with the same spellings.
                intent.putExtra("chatroomid", sharedInfoDomain.crId)
                intent.putExtra("chatroom_name", sharedInfoDomain.roomName)
                intent.putExtra("chatroom_iamge", sharedInfoDomain.imageUrl)
                mContext.startActivity(intent)
            }
            R.id.ll_share_facebook -> {
                val content: ShareLinkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(sharedInfoDomain.webUrl))
                    .setQuote("Lumo-語音連麥交友-語音聊天戀愛交友社區")
                    .build()

                // A new CallbackManager is created on every click. The cast below requires the
                // dialog to have been built with an Activity context, otherwise it throws
                // ClassCastException.
                val callbackManager = CallbackManager.Factory.create()
                val shareDialog = ShareDialog(mContext as Activity)

                shareDialog.registerCallback(callbackManager, ShareCallback())
                // 分享链接给Facebook用户
                shareDialog.show(content)
                dismiss()
            }
            R.id.ll_share_whatsapp -> shareToWhatsApp()
            R.id.ll_share_ins -> shareToInstagram()
            R.id.cancelButton -> dismiss()
        }
    }

    private fun shareToInstagram() {
        dismiss()
        // When the asset cannot be opened this is null, and EXTRA_STREAM then carries null.
        val uri: Uri? = loadAssetToUri(mContext, "share_ins_content.jpg")
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/* " // 图片的MIME类型
        shareIntent.setPackage("com.instagram.android") // 设置包名为Instagram

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // resolveActivity returns null when no installed app in that package handles the intent.
        // That case shows the toast rather than calling startActivity.
        if (shareIntent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(Intent.createChooser(shareIntent, "Share to"))
        } else {
            ToastUtil.show2("not found Instagram")
        }
    }

    /**
     * Decodes the named asset into a Bitmap and inserts it into the shared image store via
     * saveBitmapToUri. It returns null if an IOException occurs. The finally block closes the
     * stream on both the success and the failure path.
     */
    fun loadAssetToUri(context: Context, assetFileName: String?): Uri? {
        val assetManager = context.assets
        var inputStream: InputStream? = null
        var imageUri: Uri? = null

        try {
            inputStream = assetManager.open(assetFileName!!)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            imageUri = saveBitmapToUri(context, bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return imageUri
    }

    private fun saveBitmapToUri(context: Context, bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Every call adds a new image row titled "Title" with no description, and the returned
        // string is parsed into the Uri.
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Title", null)
        return Uri.parse(path)
    }

    private fun shareToWhatsApp() {
        dismiss()
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The message is the share text and the web URL separated by eight spaces.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "${sharedInfoDomain.text}        ${sharedInfoDomain.webUrl}")
        shareIntent.type = "text/plain"
        shareIntent.setPackage("com.whatsapp")
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (shareIntent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(shareIntent)
        } else {
            ToastUtil.show2("not found whatsApp")
        }
    }

    /**
     * Every outcome is ignored; the class exists only to satisfy registerCallback.
     */
    class ShareCallback : FacebookCallback<com.facebook.share.Sharer.Result> {
        override fun onCancel() {}

        override fun onSuccess(result: com.facebook.share.Sharer.Result) {}

        override fun onError(error: FacebookException) {}
    }

    /**
     * Adds nothing beyond super.show().
     */
    override fun show() {
        super.show()
    }

}
