/*
 * Stand-in for SVGAPlayer's log switch (the SVGALogger object), under the short name the app
 * imports, written for this project. The SVGA stand-in writes no log, so the switch is only kept.
 */
package svga;

public final class SvgaConfig {

    public static final SvgaConfig INSTANCE = new SvgaConfig();

    private boolean enabled;

    private SvgaConfig() {
    }

    public SvgaConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
