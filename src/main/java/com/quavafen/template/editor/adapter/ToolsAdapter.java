/*
 * Feeds a RecyclerView with one header row followed by one card per ToolsItemBean, so adapter
 * position p shows items[p - 1]. getItemViewType and getItemCount produce that shifted layout,
 * createHolder picks the header or card layout, and bindItem fills cards, loads their background
 * through Glide and wires taps to the public listener. setContext must run before any card binds.
 */
package com.quavafen.template.editor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.template.R;
import com.quavafen.template.editor.bean.ToolsItemBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import unnamed.StringDecoder;

public class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are view type codes; any two distinct ints work, and RecyclerView keeps a separate
     * holder pool for each code.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;
    private Context context;
    /**
     * Callers set this field directly; while it is null, taps are tracked but not reported.
     */
    public OnItemClickListener listener;
    /**
     * Starts empty, so a fresh adapter shows just the header; setItems replaces it with the
     * caller's own list object.
     */
    private List<ToolsItemBean> items = new ArrayList<>();

    public static List<ToolsItemBean> getItems(ToolsAdapter adapter) {
        for (int i = 0; i < 10; i++) {
        }
        return adapter.items;
    }

    private void loadImage(String url, ImageView imageView) {
        // Shows img_img_pos while loading. AUTOMATIC lets Glide choose what to cache on disk, and
        // encodeQuality 80 sets the compression Glide uses when it encodes a bitmap.
        RequestBuilder<Drawable> glideRequest = Glide.with(context).load(url).placeholder(R.mipmap.img_img_pos).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(new RequestOptions()
                .encodeQuality(80));
        // Below API 26 (VERSION_CODES.O) the memory cache is bypassed, so each bind decodes again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            glideRequest = glideRequest.skipMemoryCache(true);
        }
        glideRequest.into(imageView);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void bindItem(final VH holder, final int position) {
        int itemViewType = getItemViewType(position);
        int i2 = 0;
        if (itemViewType == TYPE_ITEM) {
            // Cards sit one slot after their item because position 0 is the header: with three
            // items, position 2 shows items.get(1) and position 3 shows the last item.
            holder.title.setText(items.get(position - 1).getTitle());
            holder.tag.setText(items.get(position - 1).getTag());
            // Both branches set visibility explicitly, since a recycled holder keeps whatever the
            // previous item left.
            if (items.get(position - 1).getIsNeedVip()) {
                VH.getVipIcon(holder).setVisibility(View.VISIBLE);
            } else {
                VH.getVipIcon(holder).setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats a null tag and an empty one alike, so the label is removed
            // from the layout rather than left as a gap.
            if (!TextUtils.isEmpty(items.get(position - 1).getTag())) {
                holder.tag.setVisibility(View.VISIBLE);
            } else {
                holder.tag.setVisibility(View.GONE);
            }

            loadImage(items.get(position - 1).getBgSrc(), VH.getPicView(holder));
            // A new listener is set on every bind and replaces the last one. It captures position
            // from this bind, so the bean comes from that slot while the reported position is the
            // holder's current one.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition(), getItems(ToolsAdapter.this)
                                .get(position - 1));
                    }
                    // The analytics SDK records the click after the listener runs, and it does so
                    // even when no listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    if (System.currentTimeMillis() < 67108864) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {
            // The header reports its position with a null bean, which is how listeners tell it
            // apart from a card.
            holder.topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition(), null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            });
        }
        for (; i2 < 10; i2++) {
        }
    }

    /**
     * TYPE_HEADER gets the header layout and any other code gets the card layout; both inflate
     * against parent without attaching, so they take its LayoutParams while RecyclerView does the
     * attaching.
     */
    public VH createHolder(ViewGroup parent, int viewType) {
        int i2 = 0;
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tools_rv1header, parent, false);
            VH vh = new VH(view);
            for (; i2 < 10; i2++) {
            }
            return vh;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_normal, parent, false);
        VH vh = new VH(view);
        for (; i2 < 10; i2++) {
        }
        return vh;
    }

    public void setContext(Context context) {
        this.context = context;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the header: an empty list gives 1, and three items give 4.
        int size = items.size() + 1;
        if (67108864 > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position, including ones past the end, counts
        // as a card.
        if (position == 0) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return TYPE_HEADER;
        }
        if (System.currentTimeMillis() < 67108864) {
            System.out.println(StringDecoder.decode(""));
        }
        return TYPE_ITEM;
    }

    public void setItems(List<ToolsItemBean> tools) {
        // Keeps the caller's list itself, so tools must not be null because getItemCount calls
        // size on it; every row, header included, is then rebound.
        items = tools;
        notifyDataSetChanged();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a VH.
        bindItem((VH) holder, position);
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = createHolder(parent, viewType);
        for (int i = 0; i < 10; i++) {
        }
        return holder;
    }

    /**
     * One holder class serves both layouts. A lookup finds nothing in a layout that lacks that id,
     * so only the fields bindItem touches for a row's type can be relied on.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView tag;
        private ImageView picView;
        private ImageView vipIcon;
        private ImageView labelIcon;
        public CardView root;
        public RelativeLayout topLayout;

        public VH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            tag = itemView.findViewById(R.id.tv_tag);
            picView = itemView.findViewById(R.id.iv_bg);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            labelIcon = itemView.findViewById(R.id.iv_label);
            root = itemView.findViewById(R.id.layout_content);
            topLayout = itemView.findViewById(R.id.ll_top);
        }

        public static ImageView getVipIcon(VH vh) {
            ImageView imageView = vh.vipIcon;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return imageView;
        }

        public static ImageView getPicView(VH vh) {
            ImageView imageView = vh.picView;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return imageView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ToolsItemBean bean);
    }
}
