/*
 * Bottom-sheet dialog for a singing session where the user picks one of eight tone presets and
 * adjusts accompaniment and microphone volume, reporting each choice to the AudioEffectListener
 * passed in. onCreate sets the layout and window, then initViews builds the preset list, seeds the
 * two seek bars and the selected preset from AppConfig, and wires the click and drag handlers.
 * Presets 0 to 4 are reported as effect modes and presets 5 to 7 as voice changes, and both seek
 * bars convert between progress and a float gain with the same factor of two.
 */
package com.alvorix.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.alvorix.R;
import com.alvorix.adapter.AudioFilterAdapter;
import com.alvorix.domain.AudioFilterDomain;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 演唱音调调整弹窗
 */

public class AudioToneDialog extends AdaptiveDialog {

    private RecyclerView toneList;
    private SeekBar soundBar, micBar;
    private boolean enabledFlag = true, pendingFlag = false;
    private CheckBox earBackSwitch;
    private LinearLayout earBackLayout;
    /**
     * Labels in display order; the click handler maps an item's index here to a listener call, so
     * reordering the ids in loadTones changes what each label triggers.
     */
    private List<AudioFilterDomain> tones;
    private AudioFilterAdapter toneAdapter;
    /**
     * Receives every preset and volume change and is called without a null check, so the
     * constructor argument must not be null.
     */
    private AudioEffectListener listener;

    private AdjustTonesView adjustTonesView;


    public AudioToneDialog(Context context,AudioEffectListener listener) {
        super(context, R.style.send_gift_dialog);
        this.listener = listener;
    }

    private void loadTones() {
        int[] toneResId = new int[]{R.string.original_sound, R.string.radio, R.string.recording_studio, R.string.ktv, R.string.hall, R.string.baby_voice,R.string.male_god,R.string.goddess};
        tones = new ArrayList<>();
        for (int id : toneResId) {
            tones.add(new AudioFilterDomain(getString2(id)));
        }
    }

    public List<AudioFilterDomain> getToneList() {
        return this.tones;
    }

    void initViews() {

        loadTones();

        adjustTonesView = (AdjustTonesView)findView(R.id.adjustTonesView);
        toneList = (RecyclerView) findView(R.id.toneListView);
        soundBar = (SeekBar) findView(R.id.soundbar);
        micBar = (SeekBar) findView(R.id.microbar);
        earBackSwitch = (CheckBox) findView(R.id.erfanSwitch);
        earBackLayout = (LinearLayout) findView(R.id.earBackLayout);

        toneAdapter = new AudioFilterAdapter(tones, context);
        // The preselected item comes from the stored effect setting after CommonUtils.toVoiceMode,
        // and that result is used directly as an index in the label order.
        toneAdapter.setSelectedPosition(CommonUtils.toVoiceMode(AppConfig.getAppKmusicEffectVolume()));

        toneList.setAdapter(toneAdapter);
        // Four columns lay the eight presets out as two rows.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4);
        toneList.setLayoutManager(manager);
        toneList.setNestedScrollingEnabled(false);

        toneAdapter.setOnItemClickListener(new AudioFilterAdapter.OnFilterClickListener() {
            @Override
            public void onFilterClick(AudioFilterDomain t, int position) {
                // Positions do not map to equal mode numbers: position 1 sends effect mode 5 while
                // positions 2 to 4 send modes 1 to 3, and positions 5 to 7 go through
                // onVoiceSelected instead.
                if( position == 0){
                    listener.onEffectSelected(0);
                }else if( position == 1){
                    listener.onEffectSelected(5);
                }else if( position == 2){
                    listener.onEffectSelected(1);
                }else if( position == 3){
                    listener.onEffectSelected(2);
                }else if( position == 4){
                    listener.onEffectSelected(3);
                }else if( position == 5){
                    listener.onVoiceSelected(AudioVideoPreProcessing.MC_VOICE_CHILD);
                }else if( position == 6){
                    listener.onVoiceSelected(AudioVideoPreProcessing.MC_VOICE_BOY);
                }else if( position == 7){
                    listener.onVoiceSelected(AudioVideoPreProcessing.MC_VOICE_GIRL);
                }

                // The highlight moves only after the listener call, and the full refresh redraws
                // both the old and the new selected item.
                toneAdapter.setSelectedPosition(position);
                toneAdapter.notifyDataSetChanged();
            }
        });

        float accompany = AppConfig.getAppKmusicAccomyVolume();
        // Stored volume maps to progress as volume times 100 halved, so 1.0 becomes 50; the change
        // listener is attached after this call, so seeding the bar does not report a change back.
        soundBar.setProgress((int) ((double) (accompany * 100) / 2.0d));
        soundBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean bool) {
                // Inverse of the seeding formula: progress 50 gives 50 * 2 / 100 = 1.0, and it
                // fires for every progress change whether or not the user made it.
                listener.onSoundChanged(progress * 2.0F / 100.0F);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        float accompliceChange = AppConfig.getAppKmusicMicroVolume();
        // Same mapping as the accompaniment bar, applied to the stored microphone volume.
        micBar.setProgress((int) ((double) (accompliceChange * 100) / 2.0d));
        micBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                listener.onMicChanged(progress * 2.0F / 100.0F);
            }
        });

        adjustTonesView.setChangeAdjustTonesListener(new AdjustTonesView.AdjustTonesListener() {
            @Override
            public void onIncreased() {

            }

            @Override
            public void onDecreased() {

            }

            @Override
            public void onToneChanged(float tone) {
            }
        });

    }


    public void onSwitchChanged(View buttonView, boolean isCheck) {
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kmusic_tonepopup_sing);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        setGravity2(Gravity.NO_GRAVITY);
        setHeightDp(196.5f);
        setWidthRatio(0.0);

        applyWindowParams();

        // Runs last because it looks views up in the layout set above.
        initViews();
    }

    public interface AudioEffectListener {
        public void onEffectSelected(int mode);
        public void onSoundChanged(float index);
        public void onVoiceSelected(int mode);
        public void onMicChanged(float index);
    }


}
