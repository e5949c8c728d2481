/*
 * Ends an SVGA entry when the animation finishes. It detaches itself from the view, clears playing
 * and calls playNext, in that order so that playNext is not refused.
 */
package com.alvorix.activity.ipresenter;

class SvgaFinishCallback implements com.opensource.svgaplayer.SVGACallback {
    final SvgaParseCallback parseCallback;

    SvgaFinishCallback(SvgaParseCallback parseCallback) {
        this.parseCallback = parseCallback;
    }

    @Override
    public void onFinished() {
        parseCallback.effectCallback.svgaView.setCallback(null);
        parseCallback.effectCallback.owner.playing = false;
        parseCallback.effectCallback.owner.playNext();
    }

    @Override
    public void onStep(int frame, double percentage) {

    }

    @Override
    public void onRepeat() {

    }
}
