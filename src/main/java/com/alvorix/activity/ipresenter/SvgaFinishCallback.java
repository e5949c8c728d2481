package com.alvorix.activity.ipresenter;

/**
 * Detaches itself, then releases the queue and starts the next entry.
 */
class SvgaFinishCallback implements com.opensource.svgaplayer.ll11l1111l11 {
    final SvgaParseCallback parseCallback;

    SvgaFinishCallback(SvgaParseCallback parseCallback) {
        this.parseCallback = parseCallback;
    }

    @Override
    public void l1I1Il1I1l() {
        // Clearing the callback first keeps this instance from firing again for a later effect.
        parseCallback.effectCallback.svgaView.setCallback(null);
        parseCallback.effectCallback.owner.playing = false;
        parseCallback.effectCallback.owner.playNext();
    }

    @Override
    public void ll11l1111l11(int frame, double percentage) {

    }

    @Override
    public void lIll1l1I11I11() {

    }
}
