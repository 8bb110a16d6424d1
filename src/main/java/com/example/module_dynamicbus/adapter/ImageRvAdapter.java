/*
 * Shows one image per row, loaded from the entry's url. Each bind registers the worktable_imgrv
 * child view for child clicks so the host's item-child click listener receives the taps.
 * getImgList gathers the urls in adapter order.
 */
package com.example.module_dynamicbus.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_dynamicbus.R;
import com.kangxin.common.Pretty;

import java.util.ArrayList;
import java.util.List;

public class ImageRvAdapter extends BaseQuickAdapter<ImageRvAdapter.Data, BaseViewHolder> {
    public ImageRvAdapter(@Nullable List<Data> data) {
        super(R.layout.worktable_imglayout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Data item) {
        Pretty.create().loadImage(item.url)
                .into((ImageView) helper.getView(R.id.worktable_imgit));
        // BaseQuickAdapter sends clicks on this child view to the adapter's
        // OnItemChildClickListener, not to the item click listener.
        helper.addOnClickListener(R.id.worktable_imgrv);
    }

    /**
     * Builds a new list on each call, one url per entry in order, null urls included, so list
     * indexes match adapter positions.
     */
    public ArrayList<String> getImgList() {
        ArrayList<String> urlList = new ArrayList<>();
        for (Data data : getData()) {
            urlList.add(data.url);
        }
        return urlList;
    }

    public static class Data {
        public String url;

        public String getUrl() {
            return url;
        }

        public Data setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
