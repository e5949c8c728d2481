/*
 * Wraps one inflated dialog layout and exposes each view it needs as a final, non-null field, so
 * callers reach the board, buttons, player slots and panels without repeated id lookups. Either
 * inflate method builds the view tree from R.layout.ludo_plus__dialog_layout2 and hands its root
 * to bind. Callers can also call bind directly on a tree inflated elsewhere. bind looks up every
 * id in a fixed order and calls the private constructor only once all of them are found, so a
 * binding never exists with a view missing. The first id that cannot be found aborts the whole
 * bind with a NullPointerException naming that id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.LudoPlusView2;
import com.alvorix.widget.MyWebView;

/**
 * Implements ViewBinding by returning the FrameLayout stored at construction from getRoot.
 * Instances come only from bind, since the constructor is private.
 */
public final class LudoPlusDialogLayout2Binding implements ViewBinding {
    /**
     * Root of the inflated tree. It is typed FrameLayout because bind casts its argument to that
     * type. It is private and reached through getRoot, while every child view below is a public
     * final field.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field from here on holds the view found under one R.id during bind. None is ever
     * null, because bind throws before construction if any lookup fails, and none can be replaced,
     * since all are final.
     */
    @NonNull
    public final ImageView addDiamond;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ImageView cancel1;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView createGame;

    /**
     * Besides the root, this is the other field typed FrameLayout. It holds the view found under
     * R.id.diamond_edit, which is a descendant found by the lookup, not the root passed to bind.
     */
    @NonNull
    public final FrameLayout diamondEdit;

    @NonNull
    public final TextView diamondText;

    /**
     * The six dice button fields map one-to-one to the ids dice_1_btn through dice_6_btn, and bind
     * looks them up in that order.
     */
    @NonNull
    public final Button dice1Btn;

    @NonNull
    public final Button dice2Btn;

    @NonNull
    public final Button dice3Btn;

    @NonNull
    public final Button dice4Btn;

    @NonNull
    public final Button dice5Btn;

    @NonNull
    public final Button dice6Btn;

    /**
     * Typed as the androidx RecyclerView, so the layout entry with id emojiView must inflate that
     * class. Like any RecyclerView, it shows nothing until callers give it a layout manager and an
     * adapter.
     */
    @NonNull
    public final RecyclerView emojiView;

    @NonNull
    public final ImageView exit;

    @NonNull
    public final TextView exitGame;

    @NonNull
    public final TextView exitTv;

    @NonNull
    public final RelativeLayout gameEnd;

    @NonNull
    public final ImageView invite;

    @NonNull
    public final ImageView iv0;

    @NonNull
    public final ImageView ivSound;

    /**
     * Typed as the custom LudoPlusView2, so the view under R.id.ludo must be that class or a
     * subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LudoPlusView2 ludo;

    @NonNull
    public final RelativeLayout ludoGameView;

    @NonNull
    public final LinearLayout lv1;

    @NonNull
    public final ImageView minimize;

    @NonNull
    public final RelativeLayout no1;

    @NonNull
    public final LinearLayout no234;

    @NonNull
    public final TextView playAgain;

    /**
     * Player slots come in pairs for N from 1 to 4: a CircleImageView under R.id.playerN and a
     * TextView under R.id.playerN_name.
     */
    @NonNull
    public final CircleImageView player1;

    @NonNull
    public final TextView player1Name;

    @NonNull
    public final CircleImageView player2;

    @NonNull
    public final TextView player2Name;

    @NonNull
    public final CircleImageView player3;

    @NonNull
    public final TextView player3Name;

    @NonNull
    public final CircleImageView player4;

    @NonNull
    public final TextView player4Name;

    @NonNull
    public final RelativeLayout r0;

    @NonNull
    public final RelativeLayout r1;

    @NonNull
    public final RelativeLayout r2;

    @NonNull
    public final RelativeLayout readyLayout;

    @NonNull
    public final TextView readyText;

    @NonNull
    public final LinearLayout readyTextLv;

    @NonNull
    public final RelativeLayout rr0;

    @NonNull
    public final TextView ruleCancel;

    @NonNull
    public final ImageView rules;

    @NonNull
    public final ImageView rules1;

    @NonNull
    public final RelativeLayout rulesV;

    /**
     * Declared as MyWebView, so the layout entry with id rulesView must inflate that class or a
     * subclass for the cast in bind to pass.
     */
    @NonNull
    public final MyWebView rulesView;

    @NonNull
    public final RelativeLayout rvExit;

    @NonNull
    public final LinearLayout slPa;

    @NonNull
    public final TextView tvPrize;

    @NonNull
    public final LinearLayout u2;

    @NonNull
    public final LinearLayout u3;

    @NonNull
    public final LinearLayout u4;

    @NonNull
    public final CircleImageView userIcon;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView wealth;

    @NonNull
    public final TextView win2Coins;

    @NonNull
    public final TextView win3Coins;

    @NonNull
    public final TextView win4Coins;

    /**
     * The win and winer fields follow the same pairing as the player slots. winCoins, winerIcon
     * and winerName carry no number, and the numbered sets run from 2 to 4.
     */
    @NonNull
    public final TextView winCoins;

    @NonNull
    public final CircleImageView winer2Icon;

    @NonNull
    public final TextView winer2Name;

    @NonNull
    public final CircleImageView winer3Icon;

    @NonNull
    public final TextView winer3Name;

    @NonNull
    public final CircleImageView winer4Icon;

    @NonNull
    public final TextView winer4Name;

    @NonNull
    public final CircleImageView winerIcon;

    @NonNull
    public final TextView winerName;

    /**
     * Private, so bind is the only way in. It does no checking of its own and relies on bind
     * having already confirmed that each argument is non-null.
     */
    private LudoPlusDialogLayout2Binding(@NonNull FrameLayout rootView, @NonNull ImageView addDiamond,
            @NonNull ImageView cancel, @NonNull ImageView cancel1, @NonNull TextView countText,
            @NonNull TextView createGame, @NonNull FrameLayout diamondEdit, @NonNull TextView diamondText,
            @NonNull Button dice1Btn, @NonNull Button dice2Btn, @NonNull Button dice3Btn, @NonNull Button dice4Btn,
            @NonNull Button dice5Btn, @NonNull Button dice6Btn, @NonNull RecyclerView emojiView,
            @NonNull ImageView exit, @NonNull TextView exitGame, @NonNull TextView exitTv,
            @NonNull RelativeLayout gameEnd, @NonNull ImageView invite, @NonNull ImageView iv0,
            @NonNull ImageView ivSound, @NonNull LudoPlusView2 ludo, @NonNull RelativeLayout ludoGameView,
            @NonNull LinearLayout lv1, @NonNull ImageView minimize, @NonNull RelativeLayout no1,
            @NonNull LinearLayout no234, @NonNull TextView playAgain, @NonNull CircleImageView player1,
            @NonNull TextView player1Name, @NonNull CircleImageView player2, @NonNull TextView player2Name,
            @NonNull CircleImageView player3, @NonNull TextView player3Name, @NonNull CircleImageView player4,
            @NonNull TextView player4Name, @NonNull RelativeLayout r0, @NonNull RelativeLayout r1,
            @NonNull RelativeLayout r2, @NonNull RelativeLayout readyLayout, @NonNull TextView readyText,
            @NonNull LinearLayout readyTextLv, @NonNull RelativeLayout rr0, @NonNull TextView ruleCancel,
            @NonNull ImageView rules, @NonNull ImageView rules1, @NonNull RelativeLayout rulesV,
            @NonNull MyWebView rulesView, @NonNull RelativeLayout rvExit, @NonNull LinearLayout slPa,
            @NonNull TextView tvPrize, @NonNull LinearLayout u2, @NonNull LinearLayout u3, @NonNull LinearLayout u4,
            @NonNull CircleImageView userIcon, @NonNull TextView userName, @NonNull TextView wealth,
            @NonNull TextView win2Coins, @NonNull TextView win3Coins, @NonNull TextView win4Coins,
            @NonNull TextView winCoins, @NonNull CircleImageView winer2Icon, @NonNull TextView winer2Name,
            @NonNull CircleImageView winer3Icon, @NonNull TextView winer3Name, @NonNull CircleImageView winer4Icon,
            @NonNull TextView winer4Name, @NonNull CircleImageView winerIcon, @NonNull TextView winerName) {
        // Plain assignments with no side effects, so their order has no effect. The parameter
        // order must still match the argument order in the call at the end of bind, because many
        // adjacent parameters share a type and a swap would still compile.
        this.rootView = rootView;
        this.addDiamond = addDiamond;
        this.cancel = cancel;
        this.cancel1 = cancel1;
        this.countText = countText;
        this.createGame = createGame;
        this.diamondEdit = diamondEdit;
        this.diamondText = diamondText;
        this.dice1Btn = dice1Btn;
        this.dice2Btn = dice2Btn;
        this.dice3Btn = dice3Btn;
        this.dice4Btn = dice4Btn;
        this.dice5Btn = dice5Btn;
        this.dice6Btn = dice6Btn;
        this.emojiView = emojiView;
        this.exit = exit;
        this.exitGame = exitGame;
        this.exitTv = exitTv;
        this.gameEnd = gameEnd;
        this.invite = invite;
        this.iv0 = iv0;
        this.ivSound = ivSound;
        this.ludo = ludo;
        this.ludoGameView = ludoGameView;
        this.lv1 = lv1;
        this.minimize = minimize;
        this.no1 = no1;
        this.no234 = no234;
        this.playAgain = playAgain;
        this.player1 = player1;
        this.player1Name = player1Name;
        this.player2 = player2;
        this.player2Name = player2Name;
        this.player3 = player3;
        this.player3Name = player3Name;
        this.player4 = player4;
        this.player4Name = player4Name;
        this.r0 = r0;
        this.r1 = r1;
        this.r2 = r2;
        this.readyLayout = readyLayout;
        this.readyText = readyText;
        this.readyTextLv = readyTextLv;
        this.rr0 = rr0;
        this.ruleCancel = ruleCancel;
        this.rules = rules;
        this.rules1 = rules1;
        this.rulesV = rulesV;
        this.rulesView = rulesView;
        this.rvExit = rvExit;
        this.slPa = slPa;
        this.tvPrize = tvPrize;
        this.u2 = u2;
        this.u3 = u3;
        this.u4 = u4;
        this.userIcon = userIcon;
        this.userName = userName;
        this.wealth = wealth;
        this.win2Coins = win2Coins;
        this.win3Coins = win3Coins;
        this.win4Coins = win4Coins;
        this.winCoins = winCoins;
        this.winer2Icon = winer2Icon;
        this.winer2Name = winer2Name;
        this.winer3Icon = winer3Icon;
        this.winer3Name = winer3Name;
        this.winer4Icon = winer4Icon;
        this.winer4Name = winer4Name;
        this.winerIcon = winerIcon;
        this.winerName = winerName;
    }

    /**
     * Returns the same FrameLayout instance on every call: the root that bind received and cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent. The caller must add the root to a container itself.
     */
    @NonNull
    public static LudoPlusDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with false, so the attach branch, which would dereference the null
        // parent, is never taken.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it. When it is false, parent may be null and is only handed to the
     * inflater.
     */
    @NonNull
    public static LudoPlusDialogLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build the root's layout
        // params from parent's type. Attaching is left to the explicit addView below. As a result,
        // the returned view is always the inflated layout root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.ludo_plus__dialog_layout2, parent, false);
        // Attaching happens before bind. If bind then throws for a missing view, the root has
        // already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root, not parent, so its id searches stay inside the inflated
        // tree and cannot pick up views that parent already held.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate. The argument must be a FrameLayout that
     * holds every required id below it; otherwise this method throws instead of returning.
     */
    @NonNull
    public static LudoPlusDialogLayout2Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be named in the exception.
        int id;
        // A labeled block used as an early exit. Any failed lookup jumps past the return to the
        // code that builds the error, so the constructor call at the end is reached only when
        // every lookup succeeded.
        missingId: {
            // Lookups run in a fixed order starting here. Only the first missing id is reported,
            // and ids after it are never searched.
            id = R.id.add_diamond;
            // ViewBindings.findChildViewById searches below rootView and returns null when no view
            // there has the id. The result is cast to the declared local type, so an id held by a
            // view of another class throws ClassCastException rather than taking the null path.
            ImageView addDiamond = ViewBindings.findChildViewById(rootView, id);
            // A null here leaves id set to R.id.add_diamond, which the error code after the block
            // resolves and reports. For example, if add_diamond is present but cancel is absent,
            // id holds R.id.cancel when the break runs, so the message names cancel.
            if (addDiamond == null) {
                break missingId;
            }

            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancel1;
            ImageView cancel1 = ViewBindings.findChildViewById(rootView, id);
            if (cancel1 == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.createGame;
            TextView createGame = ViewBindings.findChildViewById(rootView, id);
            if (createGame == null) {
                break missingId;
            }

            id = R.id.diamond_edit;
            FrameLayout diamondEdit = ViewBindings.findChildViewById(rootView, id);
            if (diamondEdit == null) {
                break missingId;
            }

            id = R.id.diamond_text;
            TextView diamondText = ViewBindings.findChildViewById(rootView, id);
            if (diamondText == null) {
                break missingId;
            }

            id = R.id.dice_1_btn;
            Button dice1Btn = ViewBindings.findChildViewById(rootView, id);
            if (dice1Btn == null) {
                break missingId;
            }

            id = R.id.dice_2_btn;
            Button dice2Btn = ViewBindings.findChildViewById(rootView, id);
            if (dice2Btn == null) {
                break missingId;
            }

            id = R.id.dice_3_btn;
            Button dice3Btn = ViewBindings.findChildViewById(rootView, id);
            if (dice3Btn == null) {
                break missingId;
            }

            id = R.id.dice_4_btn;
            Button dice4Btn = ViewBindings.findChildViewById(rootView, id);
            if (dice4Btn == null) {
                break missingId;
            }

            id = R.id.dice_5_btn;
            Button dice5Btn = ViewBindings.findChildViewById(rootView, id);
            if (dice5Btn == null) {
                break missingId;
            }

            id = R.id.dice_6_btn;
            Button dice6Btn = ViewBindings.findChildViewById(rootView, id);
            if (dice6Btn == null) {
                break missingId;
            }

            // The RecyclerView lookup is checked like the rest: the view only has to exist under
            // this id with the right class. Its adapter and layout manager are not looked at here.
            id = R.id.emojiView;
            RecyclerView emojiView = ViewBindings.findChildViewById(rootView, id);
            if (emojiView == null) {
                break missingId;
            }

            id = R.id.exit;
            ImageView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.exit_game;
            TextView exitGame = ViewBindings.findChildViewById(rootView, id);
            if (exitGame == null) {
                break missingId;
            }

            id = R.id.exit_tv;
            TextView exitTv = ViewBindings.findChildViewById(rootView, id);
            if (exitTv == null) {
                break missingId;
            }

            id = R.id.gameEnd;
            RelativeLayout gameEnd = ViewBindings.findChildViewById(rootView, id);
            if (gameEnd == null) {
                break missingId;
            }

            id = R.id.invite;
            ImageView invite = ViewBindings.findChildViewById(rootView, id);
            if (invite == null) {
                break missingId;
            }

            id = R.id.iv0;
            ImageView iv0 = ViewBindings.findChildViewById(rootView, id);
            if (iv0 == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            // Same lookup and null check as the others, with the result held as LudoPlusView2. A
            // view found under this id but of another class fails the cast here, before any later
            // id is checked.
            id = R.id.ludo;
            LudoPlusView2 ludo = ViewBindings.findChildViewById(rootView, id);
            if (ludo == null) {
                break missingId;
            }

            id = R.id.ludoGameView;
            RelativeLayout ludoGameView = ViewBindings.findChildViewById(rootView, id);
            if (ludoGameView == null) {
                break missingId;
            }

            id = R.id.lv1;
            LinearLayout lv1 = ViewBindings.findChildViewById(rootView, id);
            if (lv1 == null) {
                break missingId;
            }

            id = R.id.minimize;
            ImageView minimize = ViewBindings.findChildViewById(rootView, id);
            if (minimize == null) {
                break missingId;
            }

            id = R.id.no1;
            RelativeLayout no1 = ViewBindings.findChildViewById(rootView, id);
            if (no1 == null) {
                break missingId;
            }

            id = R.id.no234;
            LinearLayout no234 = ViewBindings.findChildViewById(rootView, id);
            if (no234 == null) {
                break missingId;
            }

            id = R.id.play_again;
            TextView playAgain = ViewBindings.findChildViewById(rootView, id);
            if (playAgain == null) {
                break missingId;
            }

            id = R.id.player1;
            CircleImageView player1 = ViewBindings.findChildViewById(rootView, id);
            if (player1 == null) {
                break missingId;
            }

            id = R.id.player1_name;
            TextView player1Name = ViewBindings.findChildViewById(rootView, id);
            if (player1Name == null) {
                break missingId;
            }

            id = R.id.player2;
            CircleImageView player2 = ViewBindings.findChildViewById(rootView, id);
            if (player2 == null) {
                break missingId;
            }

            id = R.id.player2_name;
            TextView player2Name = ViewBindings.findChildViewById(rootView, id);
            if (player2Name == null) {
                break missingId;
            }

            id = R.id.player3;
            CircleImageView player3 = ViewBindings.findChildViewById(rootView, id);
            if (player3 == null) {
                break missingId;
            }

            id = R.id.player3_name;
            TextView player3Name = ViewBindings.findChildViewById(rootView, id);
            if (player3Name == null) {
                break missingId;
            }

            id = R.id.player4;
            CircleImageView player4 = ViewBindings.findChildViewById(rootView, id);
            if (player4 == null) {
                break missingId;
            }

            id = R.id.player4_name;
            TextView player4Name = ViewBindings.findChildViewById(rootView, id);
            if (player4Name == null) {
                break missingId;
            }

            id = R.id.r0;
            RelativeLayout r0 = ViewBindings.findChildViewById(rootView, id);
            if (r0 == null) {
                break missingId;
            }

            id = R.id.r1;
            RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
            if (r1 == null) {
                break missingId;
            }

            id = R.id.r2;
            RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
            if (r2 == null) {
                break missingId;
            }

            id = R.id.readyLayout;
            RelativeLayout readyLayout = ViewBindings.findChildViewById(rootView, id);
            if (readyLayout == null) {
                break missingId;
            }

            id = R.id.readyText;
            TextView readyText = ViewBindings.findChildViewById(rootView, id);
            if (readyText == null) {
                break missingId;
            }

            id = R.id.readyTextLv;
            LinearLayout readyTextLv = ViewBindings.findChildViewById(rootView, id);
            if (readyTextLv == null) {
                break missingId;
            }

            id = R.id.rr0;
            RelativeLayout rr0 = ViewBindings.findChildViewById(rootView, id);
            if (rr0 == null) {
                break missingId;
            }

            id = R.id.rule_cancel;
            TextView ruleCancel = ViewBindings.findChildViewById(rootView, id);
            if (ruleCancel == null) {
                break missingId;
            }

            id = R.id.rules;
            ImageView rules = ViewBindings.findChildViewById(rootView, id);
            if (rules == null) {
                break missingId;
            }

            id = R.id.rules1;
            ImageView rules1 = ViewBindings.findChildViewById(rootView, id);
            if (rules1 == null) {
                break missingId;
            }

            id = R.id.rulesV;
            RelativeLayout rulesV = ViewBindings.findChildViewById(rootView, id);
            if (rulesV == null) {
                break missingId;
            }

            // The cast to MyWebView happens here. An ordinary WebView under rulesView would throw
            // ClassCastException rather than be reported as missing.
            id = R.id.rulesView;
            MyWebView rulesView = ViewBindings.findChildViewById(rootView, id);
            if (rulesView == null) {
                break missingId;
            }

            id = R.id.rvExit;
            RelativeLayout rvExit = ViewBindings.findChildViewById(rootView, id);
            if (rvExit == null) {
                break missingId;
            }

            id = R.id.sl_pa;
            LinearLayout slPa = ViewBindings.findChildViewById(rootView, id);
            if (slPa == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            id = R.id.u2;
            LinearLayout u2 = ViewBindings.findChildViewById(rootView, id);
            if (u2 == null) {
                break missingId;
            }

            id = R.id.u3;
            LinearLayout u3 = ViewBindings.findChildViewById(rootView, id);
            if (u3 == null) {
                break missingId;
            }

            id = R.id.u4;
            LinearLayout u4 = ViewBindings.findChildViewById(rootView, id);
            if (u4 == null) {
                break missingId;
            }

            id = R.id.userIcon;
            CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.wealth;
            TextView wealth = ViewBindings.findChildViewById(rootView, id);
            if (wealth == null) {
                break missingId;
            }

            id = R.id.win2Coins;
            TextView win2Coins = ViewBindings.findChildViewById(rootView, id);
            if (win2Coins == null) {
                break missingId;
            }

            id = R.id.win3Coins;
            TextView win3Coins = ViewBindings.findChildViewById(rootView, id);
            if (win3Coins == null) {
                break missingId;
            }

            id = R.id.win4Coins;
            TextView win4Coins = ViewBindings.findChildViewById(rootView, id);
            if (win4Coins == null) {
                break missingId;
            }

            id = R.id.winCoins;
            TextView winCoins = ViewBindings.findChildViewById(rootView, id);
            if (winCoins == null) {
                break missingId;
            }

            id = R.id.winer2Icon;
            CircleImageView winer2Icon = ViewBindings.findChildViewById(rootView, id);
            if (winer2Icon == null) {
                break missingId;
            }

            id = R.id.winer2Name;
            TextView winer2Name = ViewBindings.findChildViewById(rootView, id);
            if (winer2Name == null) {
                break missingId;
            }

            id = R.id.winer3Icon;
            CircleImageView winer3Icon = ViewBindings.findChildViewById(rootView, id);
            if (winer3Icon == null) {
                break missingId;
            }

            id = R.id.winer3Name;
            TextView winer3Name = ViewBindings.findChildViewById(rootView, id);
            if (winer3Name == null) {
                break missingId;
            }

            id = R.id.winer4Icon;
            CircleImageView winer4Icon = ViewBindings.findChildViewById(rootView, id);
            if (winer4Icon == null) {
                break missingId;
            }

            id = R.id.winer4Name;
            TextView winer4Name = ViewBindings.findChildViewById(rootView, id);
            if (winer4Name == null) {
                break missingId;
            }

            id = R.id.winerIcon;
            CircleImageView winerIcon = ViewBindings.findChildViewById(rootView, id);
            if (winerIcon == null) {
                break missingId;
            }

            // Last lookup. Passing its check means no id was missing, and id is not read again.
            id = R.id.winerName;
            TextView winerName = ViewBindings.findChildViewById(rootView, id);
            if (winerName == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after all lookups pass. A root of another type
            // therefore fails with ClassCastException at this point, even though every child view
            // was found.
            return new LudoPlusDialogLayout2Binding((FrameLayout) rootView, addDiamond, cancel, cancel1, countText,
                    createGame, diamondEdit, diamondText, dice1Btn, dice2Btn, dice3Btn, dice4Btn, dice5Btn, dice6Btn,
                    emojiView, exit, exitGame, exitTv, gameEnd, invite, iv0, ivSound, ludo, ludoGameView, lv1,
                    minimize, no1, no234, playAgain, player1, player1Name, player2, player2Name, player3, player3Name,
                    player4, player4Name, r0, r1, r2, readyLayout, readyText, readyTextLv, rr0, ruleCancel, rules,
                    rules1, rulesV, rulesView, rvExit, slPa, tvPrize, u2, u3, u4, userIcon, userName, wealth, win2Coins,
                    win3Coins, win4Coins, winCoins, winer2Icon, winer2Name, winer3Icon, winer3Name, winer4Icon,
                    winer4Name, winerIcon, winerName);
        }
        // Reached only through a break, so id holds the first missing one. getResourceName turns
        // it into the full package:type/entry resource name for the message, and throws
        // Resources.NotFoundException instead if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so code that wants to handle a failed bind or inflate
        // must catch that type. The message joins a fixed prefix with the name from the line
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
