package game;

import com.alvorix.Sheng;

/**
 * Called when a room's game dialog is shown or dismissed; keeps the room cache's "game dialog
 * shown" flag in step.
 */
public final class GameDialogHooks {

    private GameDialogHooks() {
    }

    public static void onShown() {
        Sheng.getRoomTempCache().setGameDialogShown(true);
    }

    public static void onDismissed() {
        Sheng.getRoomTempCache().setGameDialogShown(false);
    }
}
