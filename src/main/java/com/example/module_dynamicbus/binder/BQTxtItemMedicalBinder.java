/*
 * Binds a labelled entry whose content is a JSON array of strings. Each string becomes a rounded,
 * outlined chip in a TagFlowLayout. When the array is missing or empty, the chips are cleared and
 * the value view shows a hint built from the key name.
 */
package com.example.module_dynamicbus.binder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.entity.BQMedOrderLargeTxtMedical;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class BQTxtItemMedicalBinder extends ItemViewBinder<BQMedOrderLargeTxtMedical, BQTxtItemMedicalBinder.TxtItemHolder> {

    @NotNull
    @Override
    public TxtItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_medical_txitem_dk_type,viewGroup,false);
        return new TxtItemHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TxtItemHolder txtItemHolder, @NonNull BQMedOrderLargeTxtMedical txtItem) {
        txtItemHolder.patLabelView.setText(txtItem.getKeyName());
        String content = txtItem.getContent();
        // Gson returns null for null content and an empty list for "[]". Malformed JSON throws
        // JsonSyntaxException, which is not caught here.
        ArrayList<String> labelList = new Gson().fromJson(content, new TypeToken<ArrayList<String>>() {}.getType());
        // A null list and an empty list both go to the else branch.
        if(null != labelList && labelList.size() != 0){
            //绑定tablayout数据
            txtItemHolder.patValueView.setHint(null);
            // A new adapter is built on each bind, so a recycled row's old chips are replaced by
            // this item's labels.
            txtItemHolder.diagno_result_labels.setAdapter(new TagAdapter<String>(labelList) {
                @Override
                public View getView(FlowLayout parent, int position, String contentBean) {
                    //设置上下左右边距
                    int v = (int) parent.getResources().getDimension(R.dimen.y6);
                    // getDimension returns pixels as a float. The int casts truncate the
                    // fractions, with v used for top and bottom padding and h for left and right.
                    int h = (int) parent.getResources().getDimension(R.dimen.x17);
                    //生成
                    RoundTextView roundTextView = new RoundTextView(parent.getContext());
                    roundTextView.setPadding(h, v, h, v);
                    // getItem(position) gives the same string as contentBean.
                    roundTextView.setText(getItem(position));
                    roundTextView.setTextColor(Color.parseColor("#3576E0"));//#3576E0
                    // The 8-digit color string puts alpha first, so the grey fill is translucent
                    // while the text and stroke share one opaque color.
                    roundTextView.getDelegate().setBackgroundColor(Color.parseColor("#2fBEBEBE"));
                    roundTextView.getDelegate().setCornerRadius(2);
                    roundTextView.getDelegate().setStrokeColor(Color.parseColor("#3576E0"));
                    roundTextView.getDelegate().setStrokeWidth(1);
                    return roundTextView;
                }
            });
        }else {
            //如果标签是空的
            txtItemHolder.diagno_result_labels.removeAllViews();
            // The hint is the key name with a fixed prefix. For a key name "诊断", the hint is
            // "暂无诊断".
            txtItemHolder.patValueView.setHint("暂无"+txtItem.getKeyName());
        }
    }
    /**
     * Finds the label, value and tag views once when the holder is created.
     */
    static class TxtItemHolder extends RecyclerView.ViewHolder{
       private TextView  patLabelView ;
        private TextView  patValueView ;
        private TagFlowLayout diagno_result_labels;
        public TxtItemHolder(@NonNull View itemView) {
            super(itemView);
            patLabelView = itemView.findViewById(R.id.patient_name_title);
            patValueView = itemView.findViewById(R.id.patient_name);
            diagno_result_labels = itemView.findViewById(R.id.diagno_result_labels);
        }
    }
}
