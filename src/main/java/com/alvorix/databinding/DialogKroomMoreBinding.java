/*
 * Turns the dialog_kroom_more layout into an object holding typed references to its views. inflate
 * runs LayoutInflater on that layout, optionally adds the result to a parent, and hands the tree
 * to bind. bind looks up 35 child views by resource id in a fixed order, then either passes them
 * all to the private constructor or throws a NullPointerException naming the first id it could not
 * find. The tree's root must be a LinearLayout, since bind casts it before construction and
 * getRoot returns it with that type. After construction nothing changes: every field is final and
 * set exactly once.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * DialogKroomMore
 */
public final class DialogKroomMoreBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot; it is the same object
     * bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is filled once by the constructor from a lookup in bind, and bind
     * throws before construction if any lookup returns null, so none of them is null on a built
     * instance.
     */
    @NonNull
    public final ImageView imBanzouLevel;

    /**
     * Typed as a TextView although its name shares the im prefix of the ImageView above; the type
     * comes from the lookup in bind, so treat it with TextView calls.
     */
    @NonNull
    public final TextView imSwitchAnim;

    @NonNull
    public final TextView imSwitchHeart;

    @NonNull
    public final TextView imSwitchVoice;

    @NonNull
    public final ImageView ivJiazu;

    @NonNull
    public final ImageView ivPkMatch;

    @NonNull
    public final ImageView ivRoomTask;

    @NonNull
    public final LinearLayout llCloseRoom;

    @NonNull
    public final LinearLayout llInteraction;

    @NonNull
    public final LinearLayout llJiazu;

    @NonNull
    public final LinearLayout llRoomBg;

    @NonNull
    public final LinearLayout llRoomTask;

    @NonNull
    public final LinearLayout llRoommsg;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llayBanzou;

    @NonNull
    public final LinearLayout llayCallFriend;

    @NonNull
    public final LinearLayout llayClearHeartbeat;

    @NonNull
    public final LinearLayout llayCloseAnima;

    @NonNull
    public final LinearLayout llayCloseHeartbeat;

    @NonNull
    public final LinearLayout llayCloseScreen;

    @NonNull
    public final LinearLayout llayCloseVoice;

    @NonNull
    public final LinearLayout llayFamily;

    @NonNull
    public final LinearLayout llayFeedback;

    @NonNull
    public final LinearLayout llayFilter;

    @NonNull
    public final LinearLayout llayGame;

    @NonNull
    public final LinearLayout llayHongbao;

    @NonNull
    public final LinearLayout llayPkMatch;

    @NonNull
    public final LinearLayout llayTire;

    @NonNull
    public final LinearLayout llayWelcome;

    /**
     * Kept as a plain View, so only View methods apply to it without a further cast.
     */
    @NonNull
    public final View statusBarView;

    /**
     * An ImageView despite the tv prefix, matching the type bind uses for R.id.tv_audio_level.
     */
    @NonNull
    public final ImageView tvAudioLevel;

    @NonNull
    public final TextView tvCallFriend;

    @NonNull
    public final TextView tvJiarujiaz;

    @NonNull
    public final TextView tvPkMatch;

    @NonNull
    public final TextView tvTaskName;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null. Many parameters share a type, so the argument order in bind must match this parameter
     * order exactly; a swap would still compile but leave fields pointing at the wrong views.
     */
    private DialogKroomMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBanzouLevel,
            @NonNull TextView imSwitchAnim, @NonNull TextView imSwitchHeart, @NonNull TextView imSwitchVoice,
            @NonNull ImageView ivJiazu, @NonNull ImageView ivPkMatch, @NonNull ImageView ivRoomTask,
            @NonNull LinearLayout llCloseRoom, @NonNull LinearLayout llInteraction, @NonNull LinearLayout llJiazu,
            @NonNull LinearLayout llRoomBg, @NonNull LinearLayout llRoomTask, @NonNull LinearLayout llRoommsg,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llayBanzou, @NonNull LinearLayout llayCallFriend,
            @NonNull LinearLayout llayClearHeartbeat, @NonNull LinearLayout llayCloseAnima,
            @NonNull LinearLayout llayCloseHeartbeat, @NonNull LinearLayout llayCloseScreen,
            @NonNull LinearLayout llayCloseVoice, @NonNull LinearLayout llayFamily, @NonNull LinearLayout llayFeedback,
            @NonNull LinearLayout llayFilter, @NonNull LinearLayout llayGame, @NonNull LinearLayout llayHongbao,
            @NonNull LinearLayout llayPkMatch, @NonNull LinearLayout llayTire, @NonNull LinearLayout llayWelcome,
            @NonNull View statusBarView, @NonNull ImageView tvAudioLevel, @NonNull TextView tvCallFriend,
            @NonNull TextView tvJiarujiaz, @NonNull TextView tvPkMatch, @NonNull TextView tvTaskName) {
        this.rootView = rootView;
        this.imBanzouLevel = imBanzouLevel;
        this.imSwitchAnim = imSwitchAnim;
        this.imSwitchHeart = imSwitchHeart;
        this.imSwitchVoice = imSwitchVoice;
        this.ivJiazu = ivJiazu;
        this.ivPkMatch = ivPkMatch;
        this.ivRoomTask = ivRoomTask;
        this.llCloseRoom = llCloseRoom;
        this.llInteraction = llInteraction;
        this.llJiazu = llJiazu;
        this.llRoomBg = llRoomBg;
        this.llRoomTask = llRoomTask;
        this.llRoommsg = llRoommsg;
        this.llShare = llShare;
        this.llayBanzou = llayBanzou;
        this.llayCallFriend = llayCallFriend;
        this.llayClearHeartbeat = llayClearHeartbeat;
        this.llayCloseAnima = llayCloseAnima;
        this.llayCloseHeartbeat = llayCloseHeartbeat;
        this.llayCloseScreen = llayCloseScreen;
        this.llayCloseVoice = llayCloseVoice;
        this.llayFamily = llayFamily;
        this.llayFeedback = llayFeedback;
        this.llayFilter = llayFilter;
        this.llayGame = llayGame;
        this.llayHongbao = llayHongbao;
        this.llayPkMatch = llayPkMatch;
        this.llayTire = llayTire;
        this.llayWelcome = llayWelcome;
        this.statusBarView = statusBarView;
        this.tvAudioLevel = tvAudioLevel;
        this.tvCallFriend = tvCallFriend;
        this.tvJiarujiaz = tvJiarujiaz;
        this.tvPkMatch = tvPkMatch;
        this.tvTaskName = tvTaskName;
    }

    /**
     * Returns the LinearLayout stored by the constructor; the ViewBinding interface declares a
     * View result, and this override narrows it so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied against any
     * container, and the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static DialogKroomMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to build layout params during inflation and always passes false for
     * attachment, so inflate returns the layout's own root rather than parent; attaching, if
     * asked, is done afterwards with addView.
     */
    @NonNull
    public static DialogKroomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_kroom_more, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree comes from dialog_kroom_more, inflated here or elsewhere.
     * Lookups run in a fixed order from im_banzou_level to tv_task_name and stop at the first
     * null, so if both im_switch_heart and ll_share are absent, only im_switch_heart is reported.
     */
    @NonNull
    public static DialogKroomMoreBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the first missing view can be reported.
        int id;
        // The block's last statement returns, so control reaches the code after the block only
        // through a break, with id holding the id that failed.
        missingId: {
            id = R.id.im_banzou_level;
            // findChildViewById is generic, so the declared variable type sets the expected class;
            // a view with this id but a different class throws ClassCastException at this
            // assignment instead of yielding null.
            ImageView imBanzouLevel = ViewBindings.findChildViewById(rootView, id);
            if (imBanzouLevel == null) {
                break missingId;
            }

            id = R.id.im_switch_anim;
            TextView imSwitchAnim = ViewBindings.findChildViewById(rootView, id);
            if (imSwitchAnim == null) {
                break missingId;
            }

            id = R.id.im_switch_heart;
            TextView imSwitchHeart = ViewBindings.findChildViewById(rootView, id);
            if (imSwitchHeart == null) {
                break missingId;
            }

            id = R.id.im_switch_voice;
            TextView imSwitchVoice = ViewBindings.findChildViewById(rootView, id);
            if (imSwitchVoice == null) {
                break missingId;
            }

            id = R.id.iv_jiazu;
            ImageView ivJiazu = ViewBindings.findChildViewById(rootView, id);
            if (ivJiazu == null) {
                break missingId;
            }

            id = R.id.iv_pk_match;
            ImageView ivPkMatch = ViewBindings.findChildViewById(rootView, id);
            if (ivPkMatch == null) {
                break missingId;
            }

            id = R.id.iv_room_task;
            ImageView ivRoomTask = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomTask == null) {
                break missingId;
            }

            id = R.id.ll_close_room;
            LinearLayout llCloseRoom = ViewBindings.findChildViewById(rootView, id);
            if (llCloseRoom == null) {
                break missingId;
            }

            id = R.id.ll_interaction;
            LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
            if (llInteraction == null) {
                break missingId;
            }

            id = R.id.ll_jiazu;
            LinearLayout llJiazu = ViewBindings.findChildViewById(rootView, id);
            if (llJiazu == null) {
                break missingId;
            }

            id = R.id.ll_room_bg;
            LinearLayout llRoomBg = ViewBindings.findChildViewById(rootView, id);
            if (llRoomBg == null) {
                break missingId;
            }

            id = R.id.ll_room_task;
            LinearLayout llRoomTask = ViewBindings.findChildViewById(rootView, id);
            if (llRoomTask == null) {
                break missingId;
            }

            id = R.id.ll_roommsg;
            LinearLayout llRoommsg = ViewBindings.findChildViewById(rootView, id);
            if (llRoommsg == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.llay_banzou;
            LinearLayout llayBanzou = ViewBindings.findChildViewById(rootView, id);
            if (llayBanzou == null) {
                break missingId;
            }

            // Resource ids here mix naming styles, for example llay_callFriend beside
            // llay_clear_heartbeat, and each R.id name must match the layout's id exactly,
            // including case.
            id = R.id.llay_callFriend;
            LinearLayout llayCallFriend = ViewBindings.findChildViewById(rootView, id);
            if (llayCallFriend == null) {
                break missingId;
            }

            id = R.id.llay_clear_heartbeat;
            LinearLayout llayClearHeartbeat = ViewBindings.findChildViewById(rootView, id);
            if (llayClearHeartbeat == null) {
                break missingId;
            }

            id = R.id.llay_close_anima;
            LinearLayout llayCloseAnima = ViewBindings.findChildViewById(rootView, id);
            if (llayCloseAnima == null) {
                break missingId;
            }

            id = R.id.llay_close_heartbeat;
            LinearLayout llayCloseHeartbeat = ViewBindings.findChildViewById(rootView, id);
            if (llayCloseHeartbeat == null) {
                break missingId;
            }

            id = R.id.llay_close_screen;
            LinearLayout llayCloseScreen = ViewBindings.findChildViewById(rootView, id);
            if (llayCloseScreen == null) {
                break missingId;
            }

            id = R.id.llay_close_voice;
            LinearLayout llayCloseVoice = ViewBindings.findChildViewById(rootView, id);
            if (llayCloseVoice == null) {
                break missingId;
            }

            id = R.id.llay_family;
            LinearLayout llayFamily = ViewBindings.findChildViewById(rootView, id);
            if (llayFamily == null) {
                break missingId;
            }

            id = R.id.llay_feedback;
            LinearLayout llayFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llayFeedback == null) {
                break missingId;
            }

            id = R.id.llay_filter;
            LinearLayout llayFilter = ViewBindings.findChildViewById(rootView, id);
            if (llayFilter == null) {
                break missingId;
            }

            id = R.id.llay_game;
            LinearLayout llayGame = ViewBindings.findChildViewById(rootView, id);
            if (llayGame == null) {
                break missingId;
            }

            id = R.id.llay_hongbao;
            LinearLayout llayHongbao = ViewBindings.findChildViewById(rootView, id);
            if (llayHongbao == null) {
                break missingId;
            }

            id = R.id.llay_pk_match;
            LinearLayout llayPkMatch = ViewBindings.findChildViewById(rootView, id);
            if (llayPkMatch == null) {
                break missingId;
            }

            id = R.id.llay_tire;
            LinearLayout llayTire = ViewBindings.findChildViewById(rootView, id);
            if (llayTire == null) {
                break missingId;
            }

            id = R.id.llay_welcome;
            LinearLayout llayWelcome = ViewBindings.findChildViewById(rootView, id);
            if (llayWelcome == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            // Bound as a plain View, so any view class carrying this id passes the lookup; only
            // its absence fails.
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_audio_level;
            ImageView tvAudioLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioLevel == null) {
                break missingId;
            }

            id = R.id.tv_callFriend;
            TextView tvCallFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvCallFriend == null) {
                break missingId;
            }

            id = R.id.tv_jiarujiaz;
            TextView tvJiarujiaz = ViewBindings.findChildViewById(rootView, id);
            if (tvJiarujiaz == null) {
                break missingId;
            }

            id = R.id.tv_pk_match;
            TextView tvPkMatch = ViewBindings.findChildViewById(rootView, id);
            if (tvPkMatch == null) {
                break missingId;
            }

            // Last lookup; if it fails, id is already R.id.tv_task_name when the break leaves the
            // block.
            id = R.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            // Reached only when all 35 lookups succeeded. The root cast happens here, after the
            // child checks, so a missing child is reported before a root of the wrong class would
            // raise ClassCastException.
            return new DialogKroomMoreBinding((LinearLayout) rootView, imBanzouLevel, imSwitchAnim, imSwitchHeart,
                    imSwitchVoice, ivJiazu, ivPkMatch, ivRoomTask, llCloseRoom, llInteraction, llJiazu, llRoomBg,
                    llRoomTask, llRoommsg, llShare, llayBanzou, llayCallFriend, llayClearHeartbeat, llayCloseAnima,
                    llayCloseHeartbeat, llayCloseScreen, llayCloseVoice, llayFamily, llayFeedback, llayFilter, llayGame,
                    llayHongbao, llayPkMatch, llayTire, llayWelcome, statusBarView, tvAudioLevel, tvCallFriend,
                    tvJiarujiaz, tvPkMatch, tvTaskName);
        }
        // getResourceName turns the numeric id back into its full name in package:type/entry form,
        // such as one ending in id/tv_task_name when the last lookup failed; an id absent from the
        // resources would make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with that resolved name, so a log shows which view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
