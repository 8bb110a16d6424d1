/*
 * Binds a medical-history list item to a row that shows a title and, when the item's value is a
 * non-empty list of image strings, up to four thumbnails plus a total count. onCreateViewHolder
 * inflates the row once, and onBindViewHolder runs on every bind. onBindViewHolder checks the
 * value, caps the list, and hands it to showUploadImgs, which picks which of the four image slots
 * stay visible. Tapping the thumbnail area opens MulitImageShowActivity with the full, uncapped
 * list.
 */
package com.example.module_dynamicbus.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_dynamicbus.R
import com.example.module_dynamicbus.entity.ImgsItemMedical
import com.kangxin.common.Pretty
import com.kangxin.common.byh.activity.MulitImageShowActivity
import me.drakeet.multitype.ItemViewBinder

class MedHisImgsItemBinder : ItemViewBinder<ImgsItemMedical, MedHisImgsItemBinder.ImgsItemHolder>() {
    companion object {
        private const val TAG = "ImgsItemBinder"
    }

    /**
     * Looks up every child view once per inflated row, so repeated binds of a recycled row reuse
     * these references instead of searching the tree again.
     */
    class ImgsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val right_show_imgs: LinearLayout = itemView.findViewById(R.id.right_show_imgs)
        val upload_data_label: TextView = itemView.findViewById(R.id.upload_data_label)
        val upload_data_imgs: LinearLayout = itemView.findViewById(R.id.upload_data_imgs)
        val data_img1:ImageView=itemView.findViewById(R.id.data_img1)
        val data_img2:ImageView=itemView.findViewById(R.id.data_img2)
        val data_img3:ImageView=itemView.findViewById(R.id.data_img3)
        val data_img4:ImageView=itemView.findViewById(R.id.data_img4)
        val data_img_totalnum: TextView=itemView.findViewById(R.id.data_img_totalnum)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ImgsItemHolder {
        // attachToRoot is false because RecyclerView attaches the returned row itself.
        val view: View = layoutInflater.inflate(R.layout.medhis_imgsitem, viewGroup, false)
        return ImgsItemHolder(view)
    }

    override fun onBindViewHolder(imgsItemHolder: ImgsItemHolder, imgsItemMedical: ImgsItemMedical) {
        imgsItemHolder.upload_data_label.text=imgsItemMedical.titleContent
        // Only the first element is type-checked, so the cast below relies on the list holding
        // only Strings; otherwise the label is set and the images of a reused row are hidden.
        if (imgsItemMedical.value is ArrayList<*> && (imgsItemMedical.value as ArrayList<*>).isNotEmpty()
            && (imgsItemMedical.value as ArrayList<*>)[0] is String){
            val imgList:ArrayList<String> = imgsItemMedical.value as ArrayList<String>
            imgsItemHolder.upload_data_imgs.visibility = View.VISIBLE
            // Uses the full list size, so seven images give a count of seven while only four
            // thumbnails appear.
            imgsItemHolder.data_img_totalnum.text="共${imgList.size}张"
            // at most four thumbnails are shown; the full list opens on click
            val shownImgs=if(imgList.size>4){
                // subList is a view of imgList, not a copy.
                imgList.subList(0,4)
            }else{
                imgList
            }
            // By this point the list holds between one and four entries, which are exactly the
            // sizes showUploadImgs handles.
            showUploadImgs(imgsItemHolder,shownImgs)

            // A new listener is set on each bind and replaces the previous one, so a recycled row
            // opens its current list; it captures imgList rather than the capped shownImgs.
            imgsItemHolder.upload_data_imgs.setOnClickListener {
                it.context.startActivity(Intent(it.context,MulitImageShowActivity::class.java).apply {
                    putStringArrayListExtra("images",imgList)
                    // Starting an activity from a context that is not an Activity needs this flag,
                    // so the launch works whatever context the view holds.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })}
        } else {
            imgsItemHolder.upload_data_imgs.visibility = View.GONE
        }

    }



    /**
     * Maps one to four image strings onto the four slots, in a different arrangement for each
     * count.
     */
    private fun showUploadImgs(imgsItemHolder: ImgsItemHolder, imgDatas:List<String>){
        // A reused row shows every slot again before the branch hides the unused ones.
        imgsItemHolder.right_show_imgs.visibility = View.VISIBLE
        imgsItemHolder.data_img2.visibility = View.VISIBLE
        imgsItemHolder.data_img3.visibility = View.VISIBLE
        imgsItemHolder.data_img4.visibility = View.VISIBLE
        // No branch matches zero or more than four entries, which would leave every slot visible
        // with its old image; onBindViewHolder never passes such sizes.
        when(imgDatas.size){
            1 -> {
                // With a single image only data_img1 keeps content, and the right-hand container
                // and the other three slots are hidden.
                Pretty.create().loadImage(imgDatas[0])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img1)
                imgsItemHolder.right_show_imgs.visibility= View.GONE
                imgsItemHolder.data_img2.visibility= View.GONE
                imgsItemHolder.data_img3.visibility= View.GONE
                imgsItemHolder.data_img4.visibility= View.GONE
            }
            // Two images go into slots 1 and 3, so both appear in the same positions they take
            // when three images are shown.
            2 -> {
                imgsItemHolder.data_img2.visibility= View.GONE
                imgsItemHolder.data_img4.visibility= View.GONE
                Pretty.create().loadImage(imgDatas[0])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img1)

                Pretty.create().loadImage(imgDatas[1])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img3)
            }
            // Three images fill slots 1, 3 and 4, and only slot 2 is hidden; for example, a list
            // of three strings puts its first, second and third entries there in that order.
            3 -> {
                imgsItemHolder.data_img2.visibility= View.GONE
                Pretty.create().loadImage(imgDatas[0])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img1)
                Pretty.create().loadImage(imgDatas[1])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img3)
                Pretty.create().loadImage(imgDatas[2])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img4)
            }
            // Four images fill each slot in list order, and none is hidden because every slot was
            // made visible above.
            4 ->{
                Pretty.create().loadImage(imgDatas[0])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img1)

                Pretty.create().loadImage(imgDatas[1])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img2)

                Pretty.create().loadImage(imgDatas[2])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img3)

                Pretty.create().loadImage(imgDatas[3])
                    .placeholder(R.drawable.ic_placeshow_dyimg)
                    .err(R.drawable.ic_placeshow_dyimg).into(imgsItemHolder.data_img4)
            }
        }
    }


}
