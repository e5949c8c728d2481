package listener;

import com.alvorix.domain.SmartMessageDomain;

import java.util.List;

/**
 * Result of loading the stored smart (assistant) messages, on the main thread.
 */
public interface SmartMessagesCallback {
    void onLoaded(List<SmartMessageDomain> list);

    void onFailure();
}
