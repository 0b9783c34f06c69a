package app.sdk.core.request.callback;

/**
 * Receives the game server's answers on the main thread; action tells which request it answers.
 */
public interface RequestCallback {
    /**
     * json holds the answer body; RequestUtils passes it as a String.
     */
    void handleResult(int action, Object json);

    void handleError(int action, String msg);
}
