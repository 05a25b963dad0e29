// Stand-in for the Kochava consent SDK's DialogNotReadyException (not served): the consent dialog
// can't be shown yet.
package com.kochava.consent.dialog;

public class DialogNotReadyException extends Exception {
    public DialogNotReadyException(String message) {
        super(message);
    }
}
