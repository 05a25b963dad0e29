/*
 * Binds language rows, each a StringPair whose first value is the label and whose second is a
 * code. The code names the flag image in assets and is compared with currentLanguage to choose the
 * row's style. The row matching currentLanguage gets the white background and the normal text
 * colour, and every other row gets the black one. When a non-default skin is active, SkinManager
 * supplies the drawables and colours by name, with the bundled resources as fallback. Each row's
 * click is handled by LangItemClickListener, which receives the adapter and the holder.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import app.skin.SkinManager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import io.bidmachine.R;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import ads.StringPair;

public class LangAdapter extends BaseQuickAdapter {
   /**
    * Compared with each item's second value to decide which row is styled as the current language.
    */
   public String currentLanguage;
   public Context context;
   public Action1<Integer> languageCallback;

   public LangAdapter(Context context, @Nullable List<StringPair> list, String language) {
      super(R.layout.item_lang, list);
      this.currentLanguage = language;
      this.context = context;
   }

   @Override
   public final void convert(@NonNull BaseViewHolder holder, Object item) {
      StringPair value = (StringPair) item;
      RelativeLayout layout = holder.findView(R.id.layout_lang);
      TextView tvLang = holder.findView(R.id.tv_lang);
      ImageView ivFlag = holder.findView(R.id.iv_flag);
      View bottom = holder.getView(R.id.bottom);
      // If any of these three views is not found, the row is left unbound, including its click
      // listener and bottom spacer.
      if (tvLang != null && ivFlag != null && layout != null) {
         try {
            tvLang.setText(value.first);
            AssetManager assets = App.instance.getAssets();
            // For a code "fr" this builds "flag/fr.webp", since File.separator is "/" on Android.
            StringBuilder path = new StringBuilder();
            path.append("flag");
            path.append(File.separator);
            path.append(value.second);
            path.append(".webp");
            // try-with-resources closes the asset stream. A missing asset throws, the catch logs
            // it, and styling still continues below.
            try (InputStream in = assets.open(path.toString())) {
               Bitmap flag = BitmapFactory.decodeStream(in);
               ivFlag.setImageBitmap(flag);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Skinned lookups pass the bundled drawable or colour as the default value.
         if (!SkinManager.getInstance().usingDefault) {
            if (!value.second.equals(this.currentLanguage)) {
               SharedPrefs.getInstance().putString("language", "NoEnglish");
               layout.setBackground(SkinManager.getInstance().getMipmapDrawable("btn_english_black", this.context.getDrawable(R.mipmap.btn_lang_black)));
               tvLang.setTextColor(SkinManager.getInstance().getColor("skin_setting_text_color_4", this.context.getResources().getColor(R.color.lang_text_selected)));
            } else {
               SharedPrefs.getInstance().putString("language", "English");
               layout.setBackground(SkinManager.getInstance().getMipmapDrawable("btn_english_white", this.context.getDrawable(R.mipmap.btn_lang_white)));
               tvLang.setTextColor(SkinManager.getInstance().getColor("skin_setting_text_color_5", this.context.getResources().getColor(R.color.lang_text_normal)));
            }
         } else if (!value.second.equals(this.currentLanguage)) {
            SharedPrefs.getInstance().putString("language", "NoEnglish");
            layout.setBackgroundResource(R.mipmap.btn_lang_black);
            tvLang.setTextColor(this.context.getResources().getColor(R.color.lang_text_selected));
         } else {
            SharedPrefs.getInstance().putString("language", "English");
            layout.setBackgroundResource(R.mipmap.btn_lang_white);
            tvLang.setTextColor(this.context.getResources().getColor(R.color.lang_text_normal));
         }

         // The holder is passed instead of a fixed index, so the listener can work with the row's
         // position when it is clicked.
         holder.itemView.setOnClickListener(new LangItemClickListener(this, holder));
         int holderPosition = holder.getLayoutPosition();
         // With 5 items only position 4 shows the bottom view, and a recycled row hides it again.
         bottom.setVisibility(holderPosition == this.getItemCount() - 1 ? View.VISIBLE : View.GONE);
      }
   }
}
