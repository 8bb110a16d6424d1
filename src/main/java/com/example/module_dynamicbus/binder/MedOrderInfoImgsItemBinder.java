/*
 * Renders one labelled image-grid row. Gson parses the content string into ImageItemEntity
 * objects. Their URLs are copied into ImageRvAdapter.Data objects, and a new ImageRvAdapter fills
 * a three-column grid nested inside the row. Tapping a thumbnail launches MulitImageShowActivity
 * with the adapter's image list and the tapped index, so the full-screen view opens on that image.
 * The holder sets the grid up once when the row is created, and each bind sets it up again before
 * attaching its adapter.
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
import com.example.module_dynamicbus.R;
import com.example.module_dynamicbus.adapter.ImageRvAdapter;
import com.example.module_dynamicbus.entity.ImageItemEntity;
import com.example.module_dynamicbus.entity.MedOrderImgsItemMedical;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kangxin.common.byh.activity.MulitImageShowActivity;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;

/**
 * 诊疗工作台-通用图片
 */
public class MedOrderInfoImgsItemBinder extends ItemViewBinder<MedOrderImgsItemMedical, MedOrderInfoImgsItemBinder.MedImgsItemHolder> {

    private static final String TAG = "MedInfoImgsItemBinder";

    @NotNull
    @Override
    public MedImgsItemHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.med_order_details_imgsitem, viewGroup, false);
        return new MedImgsItemHolder(view);
    }

    /**
     * Binds the label and rebuilds the image grid from content, which is parsed as a JSON array of
     * image entries. Null content empties the grid.
     */
    @Override
    public void onBindViewHolder(@NotNull MedImgsItemHolder holder, MedOrderImgsItemMedical item) {
        holder.upImgsLabelView.setText(item.getKeyName());
        String content = item.getContent();
        if(content!=null){
            // The content must be a JSON array of objects shaped like ImageItemEntity. For
            // example, "[]" yields an empty list and so an empty grid. Text that is not valid JSON
            // makes Gson throw, and nothing here catches it.
            ArrayList<ImageItemEntity> imageItemEntities = new Gson().fromJson(
                    content, new TypeToken<ArrayList<ImageItemEntity>>(){}.getType());
            // Gson returns null instead of a list for blank input such as "". The fallback keeps
            // the loop below from dereferencing null.
            if(imageItemEntities == null){
                imageItemEntities = new ArrayList<>();
            }

            ArrayList<ImageRvAdapter.Data> imgsDatas = new ArrayList<>();
            // Only each entry's url is kept. There is one Data per entry, in array order, so grid
            // cell i shows entry i.
            for(ImageItemEntity imageItemEntity : imageItemEntities){
                ImageRvAdapter.Data imgData = new ImageRvAdapter.Data();
                imgData.url = imageItemEntity.getUrl();
                imgsDatas.add(imgData);
            }
            ImageRvAdapter imageRvAdapter = new ImageRvAdapter(imgsDatas);
            // position is the tapped cell's index in this adapter. It travels with the list so the
            // viewer starts on the same image.
            imageRvAdapter.setOnItemClickListener((adapter, view, position) ->{
                Intent imagePageIntent = new Intent(view.getContext(), MulitImageShowActivity.class);
                //直接跳转到全屏页面
                imagePageIntent.putStringArrayListExtra("images",imageRvAdapter.getImgList());
                imagePageIntent.putExtra("position", position);
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK. Adding it lets the launch work whatever context the
                // tapped view carries.
                imagePageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(imagePageIntent);
            });
            holder.upImgsCyclerView.setHasFixedSize(true);
            // This setup is applied again on each bind, using the application context. It replaces
            // the layout manager installed in the holder constructor.
            holder.upImgsCyclerView.setLayoutManager(new GridLayoutManager(Utils.getApp(), 3));
            holder.upImgsCyclerView.setNestedScrollingEnabled(false);
            holder.upImgsCyclerView.setAdapter(imageRvAdapter);
        } else {
            // Holders are recycled, so clearing the adapter keeps a reused row from still showing
            // the previous item's thumbnails.
            holder.upImgsCyclerView.setAdapter(null);
        }
    }

    static class MedImgsItemHolder extends RecyclerView.ViewHolder{
        private TextView upImgsLabelView;
        private RecyclerView upImgsCyclerView;

        public MedImgsItemHolder(@NonNull View itemView) {
            super(itemView);
            upImgsLabelView = itemView.findViewById(R.id.upImgsLabel);
            upImgsCyclerView = itemView.findViewById(R.id.med_info_recycler_view);
            // The grid is set up at creation with a fixed size and three columns. Nested scrolling
            // is off so the inner grid does not scroll separately inside the outer list.
            upImgsCyclerView.setHasFixedSize(true);
            upImgsCyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            upImgsCyclerView.setNestedScrollingEnabled(false);
        }
    }
}
