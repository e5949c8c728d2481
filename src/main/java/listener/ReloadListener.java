package listener;

import com.alvorix.domain.SystemMessageDomain;

import java.util.List;

/**
 * Results of MessageRepository's system-message work, delivered on the main thread. Each
 * operation reports one pair; a listener overrides only the ones it waits for.
 */
public abstract class ReloadListener {

    public void onLoaded(List<SystemMessageDomain> list) {
    }

    public void onLoadFailed() {
    }

    public void onSaveSuccess() {
    }

    public void onSaveFailed() {
    }

    public void onAddSuccess() {
    }

    public void onAddFailed() {
    }

    public void onMarkSuccess() {
    }

    public void onMarkFailed() {
    }

    public void onClearSuccess() {
    }

    public void onClearFailed() {
    }
}
