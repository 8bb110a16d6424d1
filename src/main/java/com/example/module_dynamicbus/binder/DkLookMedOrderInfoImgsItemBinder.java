/*
 * Binds an entry whose content is a JSON array of image entities, shown in an inner single-column
 * list of DkImageRvAdapter rows. Each inner row and the outer row post the same
 * newImageDataJumpEvent with the raw content string. With no entities, the inner list is emptied
 * and a hint replaces the arrow icon.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.adapter.DkImageRvAdapter;
import com.example.module_dynamicbus.entity.ImageItemEntity;
import com.example.module_dynamicbus.entity.MedOrderImgsItemMedical;
import com.example.module_dynamicbus.event.DynamicbusEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class DkLookMedOrderInfoImgsItemBinder extends ItemViewBinder<MedOrderImgsItemMedical, DkLookMedOrderInfoImgsItemBinder.MedImgsItemHolder> {
    /**
     * Log tag
     */
    private static final String TAG = "MedInfoImgsItemBinder";

    @NotNull
    @Override
    public MedImgsItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dk_look_med_order_details_imgsitem,viewGroup,false);
        return new MedImgsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull MedImgsItemHolder medImgsItemHolder, MedOrderImgsItemMedical medOrderImgsItemMedical) {
        //设置文字标题
        medImgsItemHolder.upImgsLabelView.setText(medOrderImgsItemMedical.getKeyName());
        String content = medOrderImgsItemMedical.getContent();
        // Null content parses to null and "[]" to an empty list, and both take the else branch.
        // Malformed JSON throws JsonSyntaxException.
        ArrayList<ImageItemEntity> imageItemEntities = new Gson().fromJson(content, new TypeToken<ArrayList<ImageItemEntity>>() {}.getType());
        if(null != imageItemEntities && imageItemEntities.size() != 0){
            //初始化图片集合 list数组
            ArrayList<DkImageRvAdapter.Data> imgsDatas = new ArrayList<>();
            for (ImageItemEntity imageItemEntity : imageItemEntities) {
                // Type is never set here. DkImageRvAdapter therefore takes its null-type branch
                // and loads every url as an image.
                DkImageRvAdapter.Data imgData = new DkImageRvAdapter.Data();
                imgData.setUrl(imageItemEntity.getUrl());
                // Entries without a name keep a null name, which shows as empty text in the inner
                // row.
                if(null != imageItemEntity.getName()){
                    imgData.setName(imageItemEntity.getName());
                }
                //添加集合
                imgsDatas.add(imgData);
            }

            // The whole content string is passed, so a tap on any inner row posts the full array,
            // not just that entry.
            DkImageRvAdapter imageRvAdapter = new DkImageRvAdapter(imgsDatas,content);
            medImgsItemHolder.upImgsCyclerView.setHasFixedSize(true);
            // Replaces the three-column grid set in the holder constructor with a vertical list,
            // built with the application context.
            medImgsItemHolder.upImgsCyclerView.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
            medImgsItemHolder.upImgsCyclerView.setNestedScrollingEnabled(false);
            medImgsItemHolder.upImgsCyclerView.setAdapter(imageRvAdapter);
            // The hint view is hidden and the icon shown, which reverses the else branch's
            // settings on a recycled holder.
            medImgsItemHolder.isShow.setVisibility(View.GONE);
            medImgsItemHolder.iv_isShow.setVisibility(View.VISIBLE);
            // The outer row posts the same payload as the inner rows.
            medImgsItemHolder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new DynamicbusEvent.newImageDataJumpEvent(content)));
        }else {
            // A reused row drops the previous row's images and tap.
            medImgsItemHolder.upImgsCyclerView.setAdapter(null);
            medImgsItemHolder.itemView.setOnClickListener(null);
            medImgsItemHolder.isShow.setVisibility(View.VISIBLE);
            medImgsItemHolder.iv_isShow.setVisibility(View.GONE);
            // The inner list keeps its visibility but has no adapter, so it draws nothing and only
            // the hint shows. For a key name "影像", the hint is "暂无影像".
            medImgsItemHolder.isShow.setHint("暂无"+medOrderImgsItemMedical.getKeyName());
        }
    }

    static class MedImgsItemHolder extends RecyclerView.ViewHolder{
        private TextView  upImgsLabelView ;
        private TextView  isShow ;
        private ImageView iv_isShow ;
        private RecyclerView upImgsCyclerView;
        /**
         * The three-column grid set below lasts only until the first non-empty bind, which swaps
         * in a LinearLayoutManager.
         */
        public MedImgsItemHolder(@NonNull View itemView) {
            super(itemView);
            upImgsLabelView = itemView.findViewById(R.id.upImgsLabel);
            isShow = itemView.findViewById(R.id.isShow);
            iv_isShow = itemView.findViewById(R.id.iv_isShow);
            this.upImgsCyclerView = itemView.findViewById(R.id.med_info_recycler_view);
            //初始化imgsRecyclerView
            upImgsCyclerView.setHasFixedSize(true);
            //设置一行三个
            upImgsCyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
            //使recyclerview不随着滚动而滚动
            upImgsCyclerView.setNestedScrollingEnabled(false);

        }
    }
}
