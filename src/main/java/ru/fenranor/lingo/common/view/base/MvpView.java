package ru.fenranor.lingo.common.view.base;

/**
 * A screen that a presenter drives. Every view answers errors it cannot tell apart; the network
 * errors fall back to that answer unless a view has its own.
 */
public interface MvpView {

    void onUnknownError(int requestCode);

    default void onNetworkIOError(int requestCode) {
        onUnknownError(requestCode);
    }

    /**
     * message is ignored by default; a view overrides this to show the server's text.
     */
    default void onNetworkServerError(int requestCode, String message) {
        onUnknownError(requestCode);
    }
}
