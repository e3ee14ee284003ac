/*
 * Shows GalleryItem entries as horizontal cards, each 80% of the parent's width, with extra
 * padding before the first card and after the last. Images load through ImageUtils. Other files
 * load through Glide and show the imageThird overlay, which opens the item. Clicks and long clicks
 * go to listener objects that get this adapter and the holder. When selectionEnabled is set, a
 * bouncing arrow animation is added.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoCardBindingBase
import app.gallery.ImageUtils
import app.gallery.PathUtils
import app.gallery.SelectionListener
import app.gallery2.GalleryItem
import com.bumptech.glide.Glide
import com.bravelor.app.R

class ImageAdapter(val callback: SelectionListener, val imageList: ArrayList<GalleryItem>, val parentWidth:Int):

    FileActionAdapter(callback) {

    /**
     * This flag is read only during binding, so a change reaches a row only when that row is bound
     * again.
     */
    @JvmField var selectionEnabled = false

    class ImageViewHolder(binding: PhotoCardBindingBase) : FileActionAdapter.ImageViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PhotoCardBindingBase>(inflater, R.layout.raw_cardimage, parent, false)
        val viewgrp = binding.root.layoutParams
        var parentwidth = parent!!.width
        /**
         * Integer math: a 1000 px parent gives an 800 px card.
         */
        viewgrp.width = parentwidth*80/100
        binding.root.layoutParams = viewgrp
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ImageViewHolder

            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // The first card gets a left margin of 5% of parentWidth, for example 50 px for 1000.
            // A one-item list uses only this branch.
            if (position == 0) {
                layoutParams.leftMargin = parentWidth*5/100
                layoutParams.rightMargin = 1
                holder.itemView.layoutParams = layoutParams
            } else if (position == itemCount - 1) {
                layoutParams.leftMargin = 1
                layoutParams.rightMargin = parentWidth*5/100
            } else {
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                holder.itemView.layoutParams = layoutParams
            }

        val media = imageList[position]

        // Only image files are skipped when their path is empty; other files pass their path to
        // Glide as it is.
        if (PathUtils.isImageFile(media.image)) {
            holder.binding.imageThird.visibility = View.GONE
            if (!media.image.isNullOrEmpty()) {
                ImageUtils.showImage(holder.itemView.context, media.image, holder.binding.imageSecond)
            }
        } else {
            holder.binding.imageThird.visibility = View.VISIBLE
            Glide.with(holder.binding.root).load(media.image).into(holder.binding.imageSecond)
        }

        // Listeners are rebuilt on every bind so that they refer to the item now in this holder.
        holder.binding.imageThird.setOnClickListener(SearchMediaOpenClickListener(holder, media))

        holder.itemView.setOnLongClickListener(FileActionLongClickListener(this, holder))

        holder.itemView.findViewById<ImageView>(R.id.ivShare).setOnClickListener(FileActionPrimaryClickListener(this, holder))
        holder.itemView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener(FileActionSecondaryClickListener(this, holder))

        // When selection is off, binding stops here, before the arrow view is handled.
        if (!selectionEnabled) return
        val ivArrows = holder.itemView.findViewById<ImageView>(R.id.ivArrows)
        ivArrows?.apply {
            clearAnimation()
            visibility = View.VISIBLE
            // Moves the arrow only vertically, from 0 to 10% of its parent's height. With reverse
            // repeat and a 1000 ms duration, one down-and-up cycle takes 2 s and repeats forever.
            val animate = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,0f,Animation.RELATIVE_TO_PARENT,0f,Animation.RELATIVE_TO_PARENT,0.10F)
            animate.duration = 1000
            animate.repeatCount = Animation.INFINITE
            animate.repeatMode = Animation.REVERSE
            animate.interpolator = LinearInterpolator()
            animation = animate
            animate.start()

        }
    }



}
