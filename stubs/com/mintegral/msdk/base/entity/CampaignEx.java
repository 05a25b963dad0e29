// Stand-in for the older Mintegral SDK: the campaign model type.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
}
