/*
 * Binds top-banner entries for a Banner carousel. Each entry is treated as a BannerMessage, a
 * ResponseFestival or a pair of bundled image resources, checked in that order. Message banners
 * pick the subscribe or normal image URL according to App.isAbVariantThree(), with a fallback
 * drawable chosen by opCode. Festivals load their banner picture, and plain entries use a resource
 * id. Every bind attaches a BannerClickListener and logs the entry's first impression through
 * DatabaseLogUtils, and the entry's show flag stops the log from repeating.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.repository.beans.BannerMessage;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.beans.MainTopBannerBean;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.github.dranorix.beans.ResponseFestival;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TopBannerAdapter extends BannerAdapter<MainTopBannerBean, TopBannerAdapter.BannerViewHolder> {
    /**
     * Used in the shown code only to inflate rows in onCreateHolder.
     */
    public Context context;

    public TopBannerAdapter(Context context, List<MainTopBannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public final void onBindView(BannerViewHolder holder, MainTopBannerBean data, int position, int size) {
        BannerMessage message = data.getBannerMessage();
        ResponseFestival festival = data.getResponseFestival();
        // Read once per bind. It selects the image field, the resource pair and the log key used
        // below.
        boolean vf = App.isAbVariantThree();
        // A non-null message wins even when the entry also carries a festival.
        if (message != null) {
            // opCode 0 falls back to detail_bg_vf or detail_bg_v_a depending on the variant.
            // opCode 1 falls back to gift2_vf and opCode 2 to guideway_vf in both variants.
            if (message.getOpCode() == 0) {
                if (vf) {
                    // TextUtils.isEmpty also treats null as empty. In that case Glide is skipped
                    // and the fallback drawable is set directly; otherwise the fallback serves as
                    // both placeholder and error image.
                    if (TextUtils.isEmpty(message.getSubscribeImage())) {
                        holder.bannerImage.setImageResource(R.drawable.detail_bg_vf);
                    } else {
                        ((RequestBuilder) Glide.with(holder.bannerImage).load(message.getSubscribeImage()).apply(RequestOptions.placeholderOf(R.drawable.detail_bg_vf)).error(R.drawable.detail_bg_vf)).into(holder.bannerImage);
                    }
                } else {
                    if (TextUtils.isEmpty(message.getNormalImage())) {
                        holder.bannerImage.setImageResource(R.drawable.detail_bg_v_a);
                    } else {
                        ((RequestBuilder) Glide.with(holder.bannerImage).load(message.getNormalImage()).apply(RequestOptions.placeholderOf(R.drawable.detail_bg_v_a)).error(R.drawable.detail_bg_v_a)).into(holder.bannerImage);
                    }
                }
            } else if (message.getOpCode() == 1) {
                if (vf) {
                    if (TextUtils.isEmpty(message.getSubscribeImage())) {
                        holder.bannerImage.setImageResource(R.drawable.gift2_vf);
                    } else {
                        ((RequestBuilder) Glide.with(holder.bannerImage).load(message.getSubscribeImage()).apply(RequestOptions.placeholderOf(R.drawable.gift2_vf)).error(R.drawable.gift2_vf)).into(holder.bannerImage);
                    }
                } else {
                    if (TextUtils.isEmpty(message.getNormalImage())) {
                        holder.bannerImage.setImageResource(R.drawable.gift2_vf);
                    } else {
                        ((RequestBuilder) Glide.with(holder.bannerImage).load(message.getNormalImage()).apply(RequestOptions.placeholderOf(R.drawable.gift2_vf)).error(R.drawable.gift2_vf)).into(holder.bannerImage);
                    }
                }
            } else if (message.getOpCode() == 2) {
                if (vf) {
                    if (TextUtils.isEmpty(message.getSubscribeImage())) {
                        holder.bannerImage.setImageResource(R.drawable.guideway_vf);
                    } else {
                        ((RequestBuilder) Glide.with(holder.bannerImage).load(message.getSubscribeImage()).apply(RequestOptions.placeholderOf(R.drawable.guideway_vf)).error(R.drawable.guideway_vf)).into(holder.bannerImage);
                    }
                } else {
                    if (TextUtils.isEmpty(message.getNormalImage())) {
                        holder.bannerImage.setImageResource(R.drawable.guideway_vf);
                    } else {
                        ((RequestBuilder) Glide.with(holder.bannerImage).load(message.getNormalImage()).apply(RequestOptions.placeholderOf(R.drawable.guideway_vf)).error(R.drawable.guideway_vf)).into(holder.bannerImage);
                    }
                }
            } else {
                // Other opCodes go straight to Glide without the empty check, with detail_bg_vf as
                // placeholder and error image.
                if (vf) {
                    ((RequestBuilder) Glide.with(holder.bannerImage).load(message.getSubscribeImage()).apply(RequestOptions.placeholderOf(R.drawable.detail_bg_vf)).error(R.drawable.detail_bg_vf)).into(holder.bannerImage);
                } else {
                    ((RequestBuilder) Glide.with(holder.bannerImage).load(message.getNormalImage()).apply(RequestOptions.placeholderOf(R.drawable.detail_bg_vf)).error(R.drawable.detail_bg_vf)).into(holder.bannerImage);
                }
            }

        } else if (festival != null) {
            ((RequestBuilder) Glide.with(holder.bannerImage).load(festival.getFestivalBannerPic()).apply(RequestOptions.placeholderOf(R.drawable.detail_bg_vf)).error(R.drawable.detail_bg_vf)).into(holder.bannerImage);
        } else {
            // Entries with neither message nor festival use bundled resource ids, the sub one
            // under variant three.
            if (vf) {
                holder.bannerImage.setImageResource(data.getSubImageRes());
            } else {
                holder.bannerImage.setImageResource(data.getNormalImageRes());
            }
        }
        // Rebuilt on each bind, so the listener carries the current position and entry.
        holder.bannerImage.setOnClickListener(new BannerClickListener(position, data));
        // Log each banner's first impression only once
        if (!data.isShow()) {
            // The key is "sub_map" or "map" followed by the position. For example, position 2
            // gives "sub_map2" under variant three and "map2" otherwise.
            DatabaseLogUtils.recordBanner(vf ? String.format("sub_map%s", position) : String.format("map%s", position), true, false);
            // Stored on the entry rather than the view, so holder recycling does not cause a
            // second log.
            data.setShow(true);
        }
    }

    @NonNull
    @Override
    public final BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_basic_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Looks up the banner ImageView once per holder, so binds skip findViewById.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            bannerImage = (ImageView) view.findViewById(R.id.banner_image);
        }
    }
}
