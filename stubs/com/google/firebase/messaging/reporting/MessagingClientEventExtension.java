// Stand-in for Firebase Cloud Messaging (the served version lacks the members the code calls): a
// messaging event in its encoded form.
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
    private final byte[] encoded;

    public MessagingClientEventExtension(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public byte[] toByteArray() {
        return encoded.clone();
    }
}
