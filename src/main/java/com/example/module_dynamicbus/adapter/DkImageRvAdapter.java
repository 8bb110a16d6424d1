/*
 * Shows file and image entries as rows, each with its name and an icon chosen from its type; image
 * types and entries without a type load the entry's url through Pretty. Every row tap posts a
 * newImageDataJumpEvent carrying the content string given to the constructor, not the tapped
 * entry, so every row sends the same payload.
 */
package com.example.module_dynamicbus.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.event.DynamicbusEvent;
import com.kangxin.common.Pretty;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DkImageRvAdapter extends BaseQuickAdapter<DkImageRvAdapter.Data, BaseViewHolder> {
    public DkImageRvAdapter(@Nullable List<Data> data,String content) {
        super(R.layout.dk_worktable_imglayout, data);
        this.content =content;
    }
    /**
     * Set once by the constructor and shared by all rows. It is never changed per item.
     */
    private  String content ;
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Data item) {
        helper.setText(R.id.tv_name, item.name);
        ImageView img = helper.itemView.findViewById(R.id.worktable_imgit);
        // Set again on each bind, so a recycled row view always posts this adapter's content.
        helper.itemView.setOnClickListener(v -> EventBus.getDefault().post(new DynamicbusEvent.newImageDataJumpEvent(content)));
        /**
         * 根据type,来显示图标
         */
        if(null != item.getType()) {
            // The type checks use exact, case-sensitive equals. A type of "PDF" matches none of
            // them and falls through to the word icon.
            if (item.getType().equals("pdf")) {
                helper.setImageResource(R.id.worktable_imgit, R.drawable.ic_img_pdf);
            } else if (item.getType().equals("xlsx") || item.getType().equals("xls")) {
                helper.setImageResource(R.id.worktable_imgit, R.drawable.ic_img_x);
            } else if (item.getType().equals("ppt") || item.getType().equals("pptx")) {
                helper.setImageResource(R.id.worktable_imgit, R.drawable.ic_img_ppt);
            } else if (item.getType().equals("jpg") || item.getType().equals("png") || item.getType().equals("jpeg")) {
                Pretty.create().loadImage(item.url)
                        .into(img);
            } else {
                helper.setImageResource(R.id.worktable_imgit, R.drawable.ic_img_word);
            }
        } else {
            // An entry with a null type is always treated as an image and its url is loaded.
            Pretty.create().loadImage(item.url)
                    .into(img);
        }

    }

    public static class Data {
        public String url;
        public String name;
        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        /**
         * This public field backs getType and setType and can also be read or written directly.
         */
        public String Type;
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Unlike the other setters, this one returns this so calls can be chained.
         */
        public Data setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
