// Stand-in for the Unity Ads SDK: a web view bridge invocation type.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
