/*
 * Binds each SkinBeans item to one row of the adapter_skin layout through BaseQuickAdapter's
 * convert callback. For each row it picks a preview image, shows the download button, the progress
 * bar or neither according to the bean's download state, and shows a hot or new badge. It attaches
 * click listeners that receive this adapter and the bean. On every bind it also reads the current
 * skin as JSON from SharedPrefs and highlights the row whose name matches, so a refreshed list
 * shows the latest stored choice.
 */
package com.fentavel.muse.pad.bit.ui.activity.skin.adapter;

import com.bumptech.glide.request.RequestOptions;

import app.skin.AdapterClickListener;
import app.skin.DownloadClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.gson.Gson;

import io.bidmachine.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SkinAdapter extends BaseQuickAdapter<SkinBeans, BaseViewHolder> {

    public Context context;
    /**
     * These public callback slots are never assigned in this class, so they stay null unless set
     * from outside.
     */
    public com.fentavel.muse.pad.bit.statistics.utils.action.Action1<SkinBeans> onDownloadClick;
    public com.fentavel.muse.pad.bit.statistics.utils.action.Action1<SkinBeans> onSelectClick;

    public SkinAdapter(Context context, @Nullable List<SkinBeans> data) {
        super(R.layout.adapter_skin, data);
        this.context = context;
    }

    /**
     * Rows are recycled, so every view state set here covers all branches; otherwise a row could
     * keep a badge, a highlight or a visibility left from an earlier item.
     */
    @Override
    public final void convert(@NotNull BaseViewHolder baseViewHolder, SkinBeans skinBeans) {
        baseViewHolder.setText(R.id.tv_pad_name, skinBeans.getSkinName());
        ImageView imageView = baseViewHolder.getView(R.id.iv_pad_icon);
        TextView tvDownload = baseViewHolder.getView(R.id.tv_download);
        View bottomView = baseViewHolder.getView(R.id.bottom);
        // Names are compared with localized strings, so the two built-in skins are recognized only
        // by their name in the current language. They load bundled previews, while any other skin
        // loads its coverUrl with the default preview as placeholder.
        if (skinBeans.getSkinName().equals(context.getString(R.string.skin_default))) {
            Glide.with(context).load(R.mipmap.skin_preview_default)
                    .apply(RequestOptions.placeholderOf(R.mipmap.skin_preview_default))
                    .into(imageView);
        } else if (skinBeans.getSkinName().equals(context.getString(R.string.bright_white))) {
            Glide.with(context).load(R.mipmap.skin_preview_bright_white)
                    .apply(RequestOptions.placeholderOf(R.mipmap.skin_preview_default))
                    .into(imageView);
        } else {
            Glide.with(context).load(skinBeans.getCoverUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.skin_preview_default))
                    .into(imageView);
        }

        View downloadLayout = baseViewHolder.getView(R.id.btn_download);
        View pbDownload = baseViewHolder.getView(R.id.pb_download);
        View arrow = baseViewHolder.getView(R.id.iv_arrow);
        ImageView flag = (ImageView)baseViewHolder.getView(R.id.iv_flag);

        //0 可下载，1 下载中，2，已下载，可使用
        if (skinBeans.getDownloadType() == 0) {
            // For downloadType 0 the button is shown, labelled use for type 0 skins and download
            // for any other type.
            downloadLayout.setVisibility(View.VISIBLE);
            if (skinBeans.getType() == 0) {
                tvDownload.setText(context.getString(R.string.skin_use));
            } else {
                tvDownload.setText(context.getString(R.string.skin_download));
            }
            pbDownload.setVisibility(View.GONE);
        } else if (skinBeans.getDownloadType() == 1) {
            // For downloadType 1 only the progress bar shows.
            downloadLayout.setVisibility(View.GONE);
            pbDownload.setVisibility(View.VISIBLE);
        } else {
            // Any other value, such as 2, hides both the button and the progress bar.
            downloadLayout.setVisibility(View.GONE);
            pbDownload.setVisibility(View.GONE);
        }

        // Flag 1 shows the hot badge and 2 shows the new badge; anything else, including the
        // constructor's default of 0, hides the badge.
        if (skinBeans.getFlag() == 1) {
            flag.setVisibility(View.VISIBLE);
            flag.setImageResource(R.mipmap.skin_flag_hot);
        } else if (skinBeans.getFlag() == 2) {
            flag.setVisibility(View.VISIBLE);
            flag.setImageResource(R.mipmap.skin_flag_new);
        } else {
            flag.setVisibility(View.GONE);
        }
        if (skinBeans.getType() == 0) {
            arrow.setVisibility(View.GONE);
        } else {
            arrow.setVisibility(View.VISIBLE);
        }

        // 点击下载
        downloadLayout.setOnClickListener(new DownloadClickListener(this, skinBeans, baseViewHolder));
        // 点击条目
        baseViewHolder.getView(R.id.ic_skin_bottom).setOnClickListener(new AdapterClickListener(this, skinBeans));

        View rlBg = baseViewHolder.getView(R.id.rl_bg);
        View ivSelect = baseViewHolder.getView(R.id.iv_select);
        String skinName = skinBeans.getSkinName();
        SharedPrefs sharedPrefs = SharedPrefs.getInstance();
        String strSkin = sharedPrefs.getString("key_skin", null);//取出
        SkinBeans beans;
        // If key_skin is missing, empty or the literal text null, the code falls back to a
        // default-skin bean with type 0 and downloadType 2.
        if (TextUtils.isEmpty(strSkin) || "null".equals(strSkin)) {
            beans = new SkinBeans(App.getAppContext().getResources().getString(R.string.skin_default), "", "",
                    "", 0, 0, 2);
        } else {
            Gson gson = new Gson();//创建Gson對象
            try {
                // Malformed JSON also falls back to the default-skin bean, so the list still
                // renders with the default row selected.
                beans = gson.fromJson(strSkin, SkinBeans.class);
            } catch (Exception e) {
                e.printStackTrace();
                beans = new SkinBeans(App.getAppContext().getResources().getString(R.string.skin_default), "", "",
                        "", 0, 0, 2);
            }
        }
        //选中
        if(skinName.equals(beans.getSkinName())){
            // Rows are matched by name only, so any rows sharing that name would all look
            // selected.
            rlBg.setBackground(context.getResources().getDrawable(R.drawable.bg_skin_item_selected));
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            rlBg.setBackground(context.getResources().getDrawable(R.drawable.bg_skin_item_normal));
            ivSelect.setVisibility(View.GONE);
        }
        // The bottom view shows on the last row, and also on the second-to-last row when that
        // position is even. With 6 items positions 5 and 4 show it; with 5 items only position 4
        // does, because 3 is odd.
        int position = baseViewHolder.getLayoutPosition();
        if(position == getItemCount() - 1 || (position % 2 == 0 && position == getItemCount() - 2)) bottomView.setVisibility(View.VISIBLE);
        else bottomView.setVisibility(View.GONE);
    }

}
