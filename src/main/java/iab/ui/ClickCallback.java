package iab.ui;

/**
 * Receives the outcome of a click: either it was handled or it was canceled.
 */
public interface ClickCallback {
    /**
     * Fires then click was handled.
     */
    void clickHandled();

    /**
     * Fires then click handler was canceled.
     */
    void clickHandleCanceled();
}
