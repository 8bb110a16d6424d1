/*
 * Shows an ImgsItemMedical entry as a title over a three-column grid of images, and opens
 * MulitImageShowActivity when an image is tapped. onBindViewHolder turns the value's URL strings
 * into ImageRvAdapter.Data objects and builds a new ImageRvAdapter for each bind. It attaches that
 * adapter to the nested RecyclerView, which the holder first configures when it is created. The
 * click listener passes the adapter's image list and the tapped position as intent extras.
 */
package com.example.module_dynamicbus.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.adapter.ImageRvAdapter;
import com.example.module_dynamicbus.entity.ImgsItemMedical;
import com.kangxin.common.byh.activity.MulitImageShowActivity;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

public class ImgsItemBinder extends ItemViewBinder<ImgsItemMedical, ImgsItemBinder.ImgsItemHolder> {
    private static final String TAG = "ImgsItemBinder";

    @NotNull
    @Override
    public ImgsItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.inc_medical_imgsitem, viewGroup, false);
        return new ImgsItemHolder(view);
    }

    //inc_medical_imgsitem
    @Override
    public void onBindViewHolder(@NotNull ImgsItemHolder imgsItemHolder, ImgsItemMedical imgsItemMedical) {

        imgsItemHolder.upImgsLabelView.setText(imgsItemMedical.getTitleContent());
        Object imgsObj = imgsItemMedical.getValue();
        // Any other value type empties the grid. Each element is cast to String in the
        // loop, so a non-String element throws ClassCastException.
        if (imgsObj != null && imgsObj instanceof ArrayList) {
            ArrayList<String> imgsList = (ArrayList<String>) imgsObj;
            // Each URL becomes one Data entry, in list order, so grid position i matches URL i.
            ArrayList<ImageRvAdapter.Data> imgsDatas = new ArrayList<>();
            for (String url : imgsList) {
                ImageRvAdapter.Data imgData = new ImageRvAdapter.Data();
                imgData.url = url;
                imgsDatas.add(imgData);
            }

            // A new adapter is built on every bind, so a recycled row shows only this item's
            // images.
            ImageRvAdapter imageRvAdapter = new ImageRvAdapter(imgsDatas);
            // The listener captures the adapter of this bind, so a tap sends the images of the
            // item bound at that moment together with the tapped position.
            imageRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent imagePageIntent = new Intent(view.getContext(), MulitImageShowActivity.class);
                    imagePageIntent.putStringArrayListExtra("images", imageRvAdapter.getImgList());
                    imagePageIntent.putExtra("position", position);  // 图片单击的位置
                    // A non-Activity context needs this flag to start an activity, so the call
                    // also works if the view's context is not an Activity.
                    imagePageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(imagePageIntent);
                }
            });
            // These settings repeat the holder constructor. On each bind, the layout manager is
            // replaced by one built on the application context from Utils.getApp().
            imgsItemHolder.upImgsCyclerView.setHasFixedSize(true);
            imgsItemHolder.upImgsCyclerView.setLayoutManager(new GridLayoutManager(Utils.getApp(), 3));
            imgsItemHolder.upImgsCyclerView.setNestedScrollingEnabled(false);
            imgsItemHolder.upImgsCyclerView.setAdapter(imageRvAdapter);
        } else {
            // Removing the adapter clears any grid left from a previous item when the holder is
            // reused.
            imgsItemHolder.upImgsCyclerView.setAdapter(null);
        }
    }

    static class ImgsItemHolder extends RecyclerView.ViewHolder {
        private TextView upImgsLabelView;
        private RecyclerView upImgsCyclerView;

        public ImgsItemHolder(@NonNull View itemView) {
            super(itemView);
            upImgsLabelView = itemView.findViewById(R.id.upImgsLabel);
            upImgsCyclerView = itemView.findViewById(R.id.worktable_imgrv);

            // The grid is set up once per holder: fixed size, three columns, and nested scrolling
            // off so that the outer list handles scrolling.
            upImgsCyclerView.setHasFixedSize(true);
            upImgsCyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            upImgsCyclerView.setNestedScrollingEnabled(false);
        }
    }
}
