// Stand-in for the HyBid (PubNative) SDK: the video ad controller type (no playback).
package net.pubnative.lite.sdk.vpaid;

public class VideoAdController {
}
