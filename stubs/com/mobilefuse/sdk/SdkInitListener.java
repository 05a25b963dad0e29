// Stand-in for the MobileFuse SDK: told how initialisation ended.
package com.mobilefuse.sdk;

public interface SdkInitListener {
    void onInitSuccess();

    void onInitError();
}
