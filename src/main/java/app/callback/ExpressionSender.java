package app.callback;

/**
 * Sends an expression once its animation has picked a result: the expression name, the result
 * and, for image results, the static image URL (empty for a text result).
 */
public interface ExpressionSender {
    void send(String name, String result, String staticUrl);
}
