/*
 * Renders one labelled entry of a MedOrderDicomImgsItemMedical as a list row for the MultiType
 * adapter. onCreateViewHolder inflates the row and the holder caches its label, image and remark
 * views. onBindViewHolder sets the label, then shows either the remark view or a clickable image,
 * depending on the content. A tap does not open anything in this class: it posts the raw content
 * string on the default EventBus, and whatever subscriber handles VideoDataJumpEvent acts on it.
 */
package com.example.module_dynamicbus.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.MedOrderDicomImgsItemMedical;
import com.example.module_dynamicbus.event.DynamicbusEvent;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 诊疗工作台-通用图片
 */
public class MedOrderInfoDicomImgsItemBinder extends ItemViewBinder<MedOrderDicomImgsItemMedical, MedOrderInfoDicomImgsItemBinder.MedImgsItemHolder> {

    private static final String TAG = "MedOrderInfoDicomImgs";

    @NotNull
    @Override
    public MedImgsItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.med_order_details_dicom_imgsitem, viewGroup, false);
        return new MedImgsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull MedImgsItemHolder holder, MedOrderDicomImgsItemMedical item) {
        holder.upImgsLabelView.setText(item.getKeyName());
        String content = item.getContent();
        // Content counts as absent when it is null, empty or exactly the two characters "[]". Only
        // in that case does the remark view show. Any other text, even "[ ]" with a space, takes
        // the image branch.
        if(content==null || content.equals("[]") || content.equals("")){
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.vImageView.setVisibility(View.GONE);
        }else{
            holder.remarkView.setVisibility(View.GONE);
            holder.vImageView.setVisibility(View.VISIBLE);
            // The listener captures this binding's content. When a recycled holder is rebound with
            // content, the listener is replaced, so each tap posts the current item's string.
            holder.vImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries the content exactly as stored, without any parsing.
                    EventBus.getDefault().post(new DynamicbusEvent.VideoDataJumpEvent(content));
                }
            });
        }
    }

    static class MedImgsItemHolder extends RecyclerView.ViewHolder{
        private TextView upImgsLabelView;
        private ImageView vImageView;
        private View remarkView;

        public MedImgsItemHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per inflated row, so binding does no findViewById work.
            upImgsLabelView = itemView.findViewById(R.id.upImgsLabel);
            vImageView = itemView.findViewById(R.id.img_data_img);
            remarkView = itemView.findViewById(R.id.upImgsLabel_remarks);
        }
    }
}
