/*
 * Runs after the avatar loads for an SVGA entry. It shortens the nickname, builds the title from
 * getVipTitle, and starts decoding the effect from its URL. SvgaParseCallback carries the avatar
 * and title into playback.
 */
package com.alvorix.activity.ipresenter;

import android.graphics.Bitmap;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.alvorix.domain.EnterRoomDomain;
import com.alvorix.utils.GiftEffectPlayer;
import com.alvorix.utils.ImageLoader;

import java.net.URL;

class SvgaEffectCallback implements ImageLoader.BitmapLoadCallback {
    final EnterRoomQueue owner;
    final EnterRoomDomain domain;
    final SVGAImageView svgaView;

    SvgaEffectCallback(EnterRoomQueue q, EnterRoomDomain model, SVGAImageView highVipSVAG) {
        this.owner = q;
        this.domain = model;
        this.svgaView = highVipSVAG;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        String userName = domain.getNickName();
        // Names longer than 4 characters are cut: a 6-character name keeps its first 4 plus "...".
        if (domain.getNickName().length() > 4) {
            userName = domain.getNickName().substring(0, 4) + "...";
        }
        String finalTitle = owner.getVipTitle(domain) + " " + userName;
        if (svgaView == null) {
            return;
        }
        // The parser is stored in GiftEffectPlayer's static field, replacing whatever was there,
        // and used from it.
        GiftEffectPlayer.svgaParser = new SVGAParser(svgaView.getContext());

        try {
            Bitmap avatar = bitmap;
            String title = "尊贵的" + finalTitle + " 进入直播间";
            GiftEffectPlayer.svgaParser.decodeFromURL(new URL(domain.getStringVipEffectSvgaUrl()), new SvgaParseCallback(this, avatar, title));
        } catch (Exception e) {
            e.printStackTrace();
            // A malformed URL or a failing decode call clears playing without calling playNext.
            owner.playing = false;
        }
    }

    @Override
    public void onError() {
        owner.playing = false;
        owner.playNext();
    }
}
