/*
 * Renders a read-only list row for a MedOrderDicomImgsItemMedical inside a MultiType adapter.
 * onCreateViewHolder inflates the row layout, and ImgsItemHolder looks up its views once per
 * holder. onBindViewHolder then hands those views and the item to
 * DkMedHisImgsItemBinder.bindVideoRow, so both binders show the label, the count and the empty
 * state the same way.
 */
package com.example.module_dynamicbus.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.module_dynamicbus.R
import com.example.module_dynamicbus.entity.MedOrderDicomImgsItemMedical

import me.drakeet.multitype.ItemViewBinder

class DkLookMedHisImgsItemBinder :
    ItemViewBinder<MedOrderDicomImgsItemMedical, DkLookMedHisImgsItemBinder.ImgsItemHolder>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ImgsItemHolder {
        val root = layoutInflater.inflate(R.layout.dk_look_medhis_imgsitem, viewGroup, false)
        return ImgsItemHolder(root)
    }

    override fun onBindViewHolder(imgsItemHolder: ImgsItemHolder, imgsItemMedical: MedOrderDicomImgsItemMedical) {
        imgsItemHolder.apply {
            // bindVideoRow also sets a click listener on upload_data_imgs that posts an EventBus
            // event, so this read-only row still reacts to taps when the item has entries.
            DkMedHisImgsItemBinder.bindVideoRow(imgsItemMedical, upload_data_label, upload_data_imgs, data_img_totalnum, upload_data_label_)
        }
    }



    class ImgsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val upload_data_label: TextView = itemView.findViewById(R.id.upload_data_label)
        val upload_data_imgs: LinearLayout = itemView.findViewById(R.id.upload_data_imgs)
        val data_img1: ImageView = itemView.findViewById(R.id.data_img1)
        val data_img_totalnum: TextView = itemView.findViewById(R.id.data_img_totalnum)
        val upload_data_label_: TextView = itemView.findViewById(R.id.upload_data_label_)

    }

    companion object {
        private const val TAG = "ImgsItemBinder"
    }
}
