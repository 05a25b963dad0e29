/*
 * Reacts to a completed remote config task by copying its flags into SharedPrefs and the app's
 * stored user level. A failed task changes nothing. After the level step it records a timestamp.
 * Only when the stored plan equals 2 does it go on to sync two semicolon-joined category lists,
 * base and like, against per-category remote booleans. The stored lists are re-read on every loop
 * pass, so changes from earlier passes are visible to later ones.
 */
package app.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigListener implements OnCompleteListener<Boolean> {

    /**
     * Source of every flag read in onComplete; the same instance is read for level flags and
     * per-category flags.
     */
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(@NonNull Task<Boolean> task) {
        // An unsuccessful task returns before any pref, level or timestamp is written.
        if (!task.isSuccessful()) {
            return;
        }
        // The same flag also drives level 5 below, so key_will_bug and level 5 always agree after
        // a successful run.
        boolean purchaseStatus =this.remoteConfig.getBoolean("prediction_purchase");
        SharedPrefs.getInstance().putBoolean("key_will_bug", purchaseStatus);

        boolean baseloss_user =this.remoteConfig.getBoolean("baseloss_user");
        boolean primary_user =this.remoteConfig.getBoolean("primary_user");
        boolean multi_user =this.remoteConfig.getBoolean("multi_user");
        boolean advance_user =this.remoteConfig.getBoolean("advance_user");
        boolean stabilize_user =this.remoteConfig.getBoolean("stabilize_user");
        // The highest matching user level wins
        if(this.remoteConfig.getBoolean("prediction_purchase")){
            // If none of the six flags is true, saveUserLevel is not called and the previously
            // saved level stays in place.
            App.instance.saveUserLevel(5);
        }else if(stabilize_user){
            App.instance.saveUserLevel(4);
        } else if (advance_user) {
            App.instance.saveUserLevel(3);
        } else if (multi_user) {
            App.instance.saveUserLevel(2);
        }
        else if (primary_user) {
            App.instance.saveUserLevel(1);
        }
        else if (baseloss_user) {
            App.instance.saveUserLevel(0);
        }

        // Written whether or not any level was saved, so it marks the last successful config run.
        SharedPrefs.getInstance().putLong("key_update_level_time_millis", System.currentTimeMillis());
        // A missing plan reads as -1 and stops here, like any plan other than 2.
        if (SharedPrefs.getInstance().getInt("key_firebase_plan", -1) != 2) {
            return;
        }
        String joinedCategories = SharedPrefs.getInstance().getString("key_categories", "");
        if (TextUtils.isEmpty(joinedCategories)) {
            return;
        }
        // Example: "Rock;Hip-Hop" gives two categories, each checked below.
        String[] categories = joinedCategories.split(";");
        int length = categories.length;
        for (int i = 0; i < length; i++) {
            String curCategory = categories[i];
            // The renamed value is used only to build remote config keys; the lists store the name
            // from categories[i], e.g. key "Hiphop_base_user" but stored entry "Hip-Hop".
            if (curCategory.equals("Hip-Hop")) {
                curCategory = "Hiphop";
            }
            String baseUserKey = curCategory + "_base_user";
            boolean isBaseUser = this.remoteConfig.getBoolean(baseUserKey);
            String base_categories = SharedPrefs.getInstance().getString("key_fb_base_categories", "");
            // if true - add to base user categories
            if (isBaseUser && !(";" + base_categories + ";").contains(";" + categories[i] + ";")) {
                if (TextUtils.isEmpty(base_categories)) {
                    base_categories = categories[i];
                } else {
                    base_categories = base_categories + ";" + categories[i];
                }
                SharedPrefs.getInstance().putString("key_fb_base_categories", base_categories);
                //else remove from base user categories
            } else if (!isBaseUser && base_categories.contains(categories[i])) {
                // Rebuilds the list keeping every entry not exactly equal to the category; if the
                // contains test matched only a substring, the rewritten list has the same entries.
                StringBuilder newBaseCategoriesBuilder = new StringBuilder();
                for (String baseCategory : base_categories.split(";")) {
                    if (!categories[i].equals(baseCategory)) {
                        // A separator goes before every kept entry except the first, so
                        // "Rock;Pop;Jazz" minus "Pop" becomes "Rock;Jazz".
                        if (!TextUtils.isEmpty(newBaseCategoriesBuilder)) {
                            newBaseCategoriesBuilder.append(";");
                        }
                        newBaseCategoriesBuilder.append(baseCategory);
                    }
                }
                SharedPrefs.getInstance().putString("key_fb_base_categories", newBaseCategoriesBuilder.toString());
            }
            String likeUserKey = curCategory + "_like_user";
            boolean isLikeUser = this.remoteConfig.getBoolean(likeUserKey);
            String like_categories = SharedPrefs.getInstance().getString("key_fb_like_categories", "");
            // Same whole-entry test and append as for base categories, applied to the like list
            // and its own remote key.
            if (isLikeUser && !(";" + like_categories + ";").contains(";" + categories[i] + ";")) {
                if (!TextUtils.isEmpty(like_categories)) {
                    like_categories = like_categories + ";";
                }
                like_categories = like_categories + categories[i];
                SharedPrefs.getInstance().putString("key_fb_like_categories", like_categories);
            } else if (!isLikeUser && like_categories.contains(categories[i])) {
                // Same exact-match filter as the base list; an emptied list is stored as an empty
                // string.
                StringBuilder newLikeCategoriesBuilder = new StringBuilder();
                for (String likeCategory : like_categories.split(";")) {
                    if (!categories[i].equals(likeCategory)) {
                        if (!TextUtils.isEmpty(newLikeCategoriesBuilder)) {
                            newLikeCategoriesBuilder.append(";");
                        }
                        newLikeCategoriesBuilder.append(likeCategory);
                    }
                }
                SharedPrefs.getInstance().putString("key_fb_like_categories", newLikeCategoriesBuilder.toString());
            }
        }
    }
}
