/*
 * Settings screen that switches one language flag in SharedPrefs between "English" and "NoEnglish"
 * and mirrors it on the English button. When the flag is set, the button gets a white background
 * and dark text; otherwise it gets a black background and white text. bindViews looks up the
 * views, paints them from the stored value, gives each of the three controls its own press-scale
 * touch listener, and wires the close and confirm buttons to onBackPressed.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.common.BaseActivity;

public class SettingActivity extends BaseActivity {
    public ImageView closeView;
    public TextView sureView;
    public View englishLayout;
    public TextView englishText;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindViews() {
        closeView = (ImageView) findViewById(R.id.ivCloseInSetting);
        sureView = (TextView) findViewById(R.id.tvSure);
        englishLayout = findViewById(R.id.rlEnglish);
        englishText = (TextView) findViewById(R.id.tvEnglish);
        // An unset preference reads as the empty string, so on first launch the else branch runs
        // and shows English as off.
        if (SharedPrefs.getInstance().getString("language", "").equals("English")) {
            englishLayout.setBackgroundResource(R.mipmap.btn_english_white);
            englishText.setTextColor(Color.parseColor("#FF333333"));
        } else {
            englishLayout.setBackgroundResource(R.mipmap.btn_english_black);
            englishText.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        closeView.setOnTouchListener(new PressScaleTouchListener());
        sureView.setOnTouchListener(new PressScaleTouchListener());
        englishLayout.setOnTouchListener(new PressScaleTouchListener());
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Confirm does the same as close. Each toggle already saves the language choice, so
        // nothing more needs storing here.
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        englishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap re-reads the stored value rather than a field, so it flips whatever was
                // saved last. Any value other than "English", including the empty default, counts
                // as off and becomes "English" on the next tap.
                if (SharedPrefs.getInstance().getString("language", "").equals("English")) {
                    SharedPrefs.getInstance().putString("language", "NoEnglish");
                    englishLayout.setBackgroundResource(R.mipmap.btn_english_black);
                    englishText.setTextColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    SharedPrefs.getInstance().putString("language", "English");
                    englishLayout.setBackgroundResource(R.mipmap.btn_english_white);
                    englishText.setTextColor(Color.parseColor("#FF333333"));
                }
            }
        });
    }
}
