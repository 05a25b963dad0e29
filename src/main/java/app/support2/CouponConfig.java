/*
 * Builds one coupon's discount, start time and interval from a numbered entry in
 * AdConfig2.couponConfig, falling back to built-in values.
 */
package app.support2;

import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

public final class CouponConfig {
    public int discount; // 优惠折扣
    public long couponTime; // 获取优惠券的时间
    public long interval; // 购买优惠券的间隔时间


    public CouponConfig(int index, boolean isCourseCoupon) {
        // For course coupons the first instance stores the current time under a key for its index,
        // and later instances reuse that time; other coupons get -1.
        if (isCourseCoupon) {
            if (SharedPrefs.getInstance().getLong("key_get_game_coupon_time_" + index, -1L) == -1L) {
                SharedPrefs.getInstance().putLong("key_get_game_coupon_time_" + index, System.currentTimeMillis());
            }
            this.couponTime = SharedPrefs.getInstance().getLong("key_get_game_coupon_time_" + index, -1L);
        } else {
            this.couponTime = -1;
        }


        try {
            String intervals[] = AdConfig2.couponConfig.split(";");
            // Entries are one-based, separated by ";", each shaped "discount,hours"; for
            // "10,24;20,-1", index 1 gives 10 and 24 hours, which is 86400000 ms, and a negative
            // hours value becomes -1.
            String coupon[] = intervals[index - 1].split(",");
            this.discount = Integer.parseInt(coupon[0]);
            int config_timeinterval = Integer.parseInt(coupon[1]);
            if (config_timeinterval < 0) {
                interval = -1;
            } else {
                interval = config_timeinterval * 60L * 60L * 1000L;
            }
        } catch (Exception e) {
            e.printStackTrace();
            interval = -1;
            // On any parse or index failure the interval is -1 and the value is 90, 80 or 50 for
            // indexes 1 to 3, otherwise 30.
            this.discount = index == 1 ? 90 : (index == 2 ? 80 : index == 3 ? 50 : 30);
        }

        // 服务器下发的折扣
        this.discount = Math.max(10, 100 - this.discount);
        // The stored discount becomes 100 minus the config value, at least 10: 90 gives 10, 20
        // gives 80, and a negative config value is capped here at 100.
        if (this.discount >= 100) {
            this.discount = 100;
        }
    }
}
