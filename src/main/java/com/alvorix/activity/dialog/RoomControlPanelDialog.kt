/*
 * Bottom-anchored control panel for a room, driven by a GroupKRoomPresenter. Each show refreshes
 * which buttons are visible: audio tuning depends on the presenter's mic index, and the send_hb
 * button waits on an asynchronous room flag. Each of the three buttons opens another dialog and
 * then dismisses this panel. Two of those dialogs are created lazily once and reused on later
 * clicks, and both cast the constructor context to Activity, so it must be one.
 */
package com.alvorix.activity.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import api.ChatRoomApiImpl
import app.callback.DataCallback
import base.BaseDialog
import com.alvorix.R
import com.alvorix.Sheng
import com.alvorix.activity.YYSBaseActivity
import com.alvorix.activity.ipresenter.GroupKRoomPresenter
import com.alvorix.utils.AppConfig
import com.alvorix.widget.AudioToneDialog

class RoomControlPanelDialog(context: Context, kRoomPresenter: GroupKRoomPresenter) :
  BaseDialog(context) {

  private var presenter: GroupKRoomPresenter = kRoomPresenter

  override fun getLayoutId(): Int {
    return R.layout.room_function_control_panel
  }

  override fun getDialogWidth(): Float {
    return ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
  }

  override fun getDialogHeight(): Float {
    return ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
  }

  override fun getStyleRes(): Int {
    return R.style.AnimBottom;
  }

  override fun getWindowFlags(): Int {
    return 0
  }

  override fun show() {
    super.show()
    refreshHbVisibility()
    // A negative micIndex2 hides the tuning button; INVISIBLE keeps its space, so the layout does
    // not shift.
    if (presenter.micIndex2 >= 0) {
      findViewById<View>(R.id.audio_tuning).visibility = View.VISIBLE
    } else {
      findViewById<View>(R.id.audio_tuning).visibility = View.INVISIBLE
    }
  }

  fun refreshHbVisibility() {
    // Without roomInfo the button keeps whatever visibility it already had.
    if (presenter.roomInfo == null) return
    // Hidden until the request answers, so the button appears only when the flag comes back true,
    // and an error leaves it hidden.
    findViewById<View>(R.id.send_hb).visibility = View.INVISIBLE
    ChatRoomApiImpl.getInstance().requestRoomBoolFlag(presenter.roomInfo.crId.toString(), 6,
      object : DataCallback<Boolean?> {
        override fun onError(e: Exception) {

        }

        override fun onSuccess(data: Boolean?) {
          if (data!!) {
            findViewById<View>(R.id.send_hb).visibility = View.VISIBLE
          } else {
            findViewById<View>(R.id.send_hb).visibility = View.INVISIBLE
          }
        }

      }
    )
  }

  override fun bindClickListeners() {
    findViewById<View>(R.id.send_hb)
      .setOnClickListener { v: View -> onSendHbClick(v) }
    findViewById<View>(R.id.audio_tuning)
      .setOnClickListener { v: View -> onAudioTuningClick(v) }
    findViewById<View>(R.id.this_week_honor)
      .setOnClickListener { v: View -> onWeekHonorClick(v) }
  }

  private fun onAudioTuningClick(view: View) {
    audioFilterWindow.show()
    dismiss()
  }

 private val audioFilterWindow by lazy{
    // Each callback applies the change to the shared audioPreProcessing instance and also writes
    // the value to AppConfig.
    AudioToneDialog(context as Activity, object : AudioToneDialog.AudioEffectListener{
      override fun onEffectSelected(effect: Int) {
        YYSBaseActivity.audioPreProcessing.setAudioEffect(effect)
        AppConfig.setAppKmusicEffectVolume(effect)
      }

      override fun onSoundChanged(value: Float) {
        YYSBaseActivity.audioPreProcessing.setAccompyVolValue(value)
        AppConfig.setAppKmusicAccomyVolume(value);
      }

      override fun onVoiceSelected(voice: Int) {
        YYSBaseActivity.audioPreProcessing.setEffect(voice)
        AppConfig.setAppKmusicEffectVolume(voice)
      }

      override fun onMicChanged(value: Float) {
        YYSBaseActivity.audioPreProcessing.setMicVolValue(value)
        AppConfig.setAppKmusicMicroVolume(value)
      }

    })
  }

  private fun onWeekHonorClick(view: View) {
    val user = Sheng.getInstance().getCurrentUser()
    // Unlike the lazily cached dialogs, a new GiftLightTaskDialog is built for the current user on
    // every click.
    GiftLightTaskDialog(context, user).show()
    dismiss()
  }

  /**
   * 发红包
   * @param view
   */
  private fun onSendHbClick(view: View) {
    // The isShowing check stops the cached dialog from being shown twice, and in that case this
    // panel also stays open.
    if (!sendHbDialog.isShowing()) {
      sendHbDialog.show()
      dismiss()
    }
  }

  /**
   * 发送红包
   */
  private val sendHbDialog by lazy{
    val dialog = SendHbDialog(
      context as Activity,
      presenter
    )
    // Passes price, number, greetings and check unchanged to the presenter's sendRedPacket.
    dialog.setSendHBCallBack(object : SendHbDialog.SendListener {
      override fun onSend(price: Long, number: Long, greetings: String?, check: Boolean) {
        presenter?.sendRedPacket(price, number, greetings, check)
      }
    })
    return@lazy dialog;
  }

}
