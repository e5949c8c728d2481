/*
 * Shows feedback while audio is recorded: showRecording creates and shows a dialog and starts a
 * timer, showMoveState and showCancelState switch its icon and tip text, and dismissRecording
 * closes it and stops the timer. Every 500 ms the timer sends message 10 to the handler, which
 * sets the volume image to a random level. Methods other than showRecording do nothing unless a
 * dialog is showing.
 */
package com.alvorix.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;

import java.util.Random;

/**
 * 录音弹窗
 */

public class RecordingDialog {

    private Dialog dialog;
    private ImageView iconView;
    private ImageView voiceView;
    private TextView tipText;
    private Context context;

    public RecordingDialog(Context context) {
        this.context = context;
    }

    public void dismissRecording(){
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
            dialog = null;
            // Removing all callbacks and messages stops both the reposting runnable and any
            // message 10 already queued.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void showCancelState(){
        if(dialog!=null && dialog.isShowing()){
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            tipText.setVisibility(View.VISIBLE);

            iconView.setImageResource(R.drawable.img_private_recorder_cancel);
            tipText.setText(context.getString(R.string.voice_over_off));
        }
    }

    public void showRecording(){
        dialog = new Dialog(context, R.style.Theme_audioDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_manager,null);

        dialog.setContentView(view);

        iconView = (ImageView) dialog.findViewById(R.id.dialog_icon);
        voiceView = (ImageView) dialog.findViewById(R.id.dialog_voice);
        tipText = (TextView) dialog.findViewById(R.id.recorder_dialogtext);

        dialog.show();


        handler.postDelayed(timerTask,500L);
    }

    public void showMoveState(){
        if(dialog!=null && dialog.isShowing()){
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);

            iconView.setImageResource(R.drawable.recorder);
            tipText.setText(context.getString(R.string.voice_move_off));
        }
    }

    public void setVolumeLevel(int level){
        if(dialog!=null && dialog.isShowing()){
            // Looks up a drawable named v followed by the level; a level with no such drawable
            // yields id 0.
            int resId = context.getResources().getIdentifier("v"+level,"drawable",context.getPackageName());
            voiceView.setImageResource(resId);
        }
    }

    Random random = new Random();
    Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Reposting before sending keeps the tick going every 500 ms until dismissRecording
            // removes it.
            handler.postDelayed(timerTask,500L);

            handler.sendEmptyMessage(10);

        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construct it on a thread with a Looper, normally the main thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10:
                    // nextInt(6) returns 0 to 5, giving levels 1 to 6.
                    setVolumeLevel(random.nextInt(6) + 1);
                    break;
            }
        }
    };
}
