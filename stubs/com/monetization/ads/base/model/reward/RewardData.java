// Stand-in for the Yandex Mobile Ads SDK: reward data.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
