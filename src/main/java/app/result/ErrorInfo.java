/*
 * Immutable error value that pairs a numeric category code with a message. The factory methods fix
 * the code: 0 for unknown, 1 for no internet, 2 for cancelled, 3 for failure and 5 for invalid.
 * ofException folds a throwable's class and message into an error with the unknown code.
 */
package app.result;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ErrorInfo {

        public static final ErrorInfo NO_INTERNET =
                new ErrorInfo(1, "No internet connection");

        public final int code;
        public final String message;

        public ErrorInfo(int code, @NonNull String message) {
            this.code = code;
            this.message = message;
        }

        public static ErrorInfo ofFailure(@NonNull String message) {
            return new ErrorInfo(3, message);
        }

        public static ErrorInfo ofUnknown(@NonNull String message) {
            return new ErrorInfo(0, message);
        }

        public static ErrorInfo ofCancelled(@NonNull String message) {
            return new ErrorInfo(2, message);
        }

        public static ErrorInfo ofInvalid(@NonNull String message) {
            return new ErrorInfo(5, message);
        }

        /**
         * Example: message "Save failed" with new IOException("disk full") gives code 0 and "Save
         * failed - java.io.IOException: disk full". An empty exception message stops the text
         * after the class name.
         */
        public static ErrorInfo ofException(@NonNull String message, @Nullable Throwable e) {
            try {
                StringBuilder builder = new StringBuilder(message);
                builder.append(" - ");
                builder.append(e.getClass().getName());

                String errMsg = e.getMessage();
                if (TextUtils.isEmpty(errMsg)) {
                    return ofUnknown(builder.toString());
                }

                builder.append(": ");
                builder.append(errMsg);

                return ofUnknown(builder.toString());
            } catch (Throwable ignored) {
                return ofUnknown(message);
            }
        }

        @NonNull
        @Override
        public final String toString() {
            // Example: ofCancelled("stopped") prints as "(2) stopped".
            return String.format("(%s) %s", code, message);
        }
    }
