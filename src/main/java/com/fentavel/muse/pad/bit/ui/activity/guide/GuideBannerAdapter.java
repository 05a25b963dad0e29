/*
 * Shows a list of drawable ids as banner cards in a RecyclerView. Each card's width comes from the
 * parent width, and its padding and margins come from its position. Only the card whose layout
 * position equals selectedPosition shows its indicator view.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide;

import app.util.DensityUtils;
import guide.DimenHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.R;

import java.util.ArrayList;
import java.util.List;

public class GuideBannerAdapter extends RecyclerView.Adapter {
    /**
     * The empty initial list is replaced by the constructor's list, which is stored as the same
     * reference.
     */
    public List<Integer> itemResIds = new ArrayList<>();
    public int selectedPosition = 0;
    public DimenHelper dimenHelper = new DimenHelper();

    public GuideBannerAdapter(List<Integer> itemResIds) {
        this.itemResIds = itemResIds;
        selectedPosition = 0;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every item, so both the old and the new selected card update their indicator.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemResIds.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_banner_img, parent, false);
        // Each card is narrower than the list so the neighbouring cards peek in
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) inflate.getLayoutParams();
        // The width depends on parent.getWidth(), so the parent must already be measured. If
        // dpToPx gives 270 for 90 dp, a 1080 px list makes cards 810 px wide.
        params.width = parent.getWidth() - DensityUtils.dpToPx(inflate.getContext(), 90);
        inflate.setLayoutParams(params);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        View itemView = vh.itemView;
        int itemCount = getItemCount();
        int padding = DensityUtils.dpToPx(itemView.getContext(), 5);
        itemView.setPadding(padding, 0, padding, 0);
        // The first and last cards get an extra outer margin
        int leftMargin = position == 0 ? DensityUtils.dpToPx(itemView.getContext(), 40) + padding : 0;
        int rightMargin = position == itemCount - 1 ? DensityUtils.dpToPx(itemView.getContext(), 40) + padding : 0;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Layout params are reassigned only when a margin differs, which avoids a layout request
        // on every bind.
        if (params.leftMargin != leftMargin || params.topMargin != 0 || params.rightMargin != rightMargin
                || params.bottomMargin != 0) {
            params.setMargins(leftMargin, 0, rightMargin, 0);
            itemView.setLayoutParams(params);
        }
        // This compares the holder's layout position, not the position argument passed to this
        // method.
        vh.indicator.setVisibility(vh.getLayoutPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        vh.indicator.setBackgroundResource(R.drawable.indicator);
        vh.image.setBackgroundResource(itemResIds.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public View indicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.banner_img);
            indicator = itemView.findViewById(R.id.v_indicator);
        }
    }
}
