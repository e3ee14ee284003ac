/*
 * Shows MediaData items as horizontal cards, each 80% of the parent's width, with padding before
 * the first card and after the last. Whether an item counts as an image is decided from its
 * itemName, but the picture is loaded from availableOfflinePath. Rows with no offline path are
 * left without a picture. The hideDetails and showArrows settings control optional parts of each
 * row.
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
import com.bumptech.glide.Glide
import com.bravelor.app.R
import com.bravelor.app.data.beans.MediaData

class FolderAdapter(callback: SelectionListener,mediaList :ArrayList<MediaData>,val parentWidth:Int,val hideDetails:Boolean):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both fields are set in init from the constructor arguments; selectionListener below refers
     * to the same object as callback.
     */
    val mediaList: ArrayList<MediaData>
    val callback : SelectionListener

    init {
        this.mediaList = mediaList
        this.callback = callback
    }

    /** The listener the row buttons (FolderPrimaryClickListener, FolderSecondaryClickListener) tell. */
    @JvmField val selectionListener: SelectionListener = callback

    /**
     * Read on each bind. True starts the arrow animation, and false hides the arrows.
     */
    var showArrows = false

    class MediaViewHolder(val binding: PhotoCardBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<PhotoCardBindingBase>(inflater, R.layout.raw_cardimage, parent, false)
        val viewgrp = binding.root.layoutParams
        /**
         * For example, a 720 px parent gives a 576 px card, using integer division.
         */
        var parentwidth = parent!!.width
        viewgrp.width = parentwidth*80/100
        binding.root.layoutParams = viewgrp
        return MediaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MediaViewHolder

            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // The edge margin is 5% of parentWidth, the constructor value rather than the parent's
            // measured width; for example, 1000 gives 50 px.
            if (position == 0) {
                layoutParams.leftMargin = parentWidth*5/100
                layoutParams.rightMargin = 1
                holder.itemView.layoutParams = layoutParams
            } else if (position == itemCount - 1) {
                layoutParams.leftMargin = 1
                layoutParams.rightMargin = parentWidth*5/100
            } else {
                // Middle rows are reset to zero because recycled holders may still carry margins
                // from an edge position.
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                holder.itemView.layoutParams = layoutParams
            }

        val current = mediaList[position]
        val hideDetails = hideDetails

        // The type check uses the item name, while both branches load the same offline path.
        if (PathUtils.isImageFile(current.itemName)) {
            holder.binding.imageThird.visibility = View.GONE
            val bitmap = current.availableOfflinePath
            if (!bitmap.isNullOrEmpty()) {
                ImageUtils.showImage(holder.itemView.context, current.availableOfflinePath, holder.binding.imageSecond)
            }
        } else {
            holder.binding.imageThird.visibility = View.VISIBLE
            val viewedThumb = current.availableOfflinePath
            // An empty or null path skips loading, so the card keeps whatever it showed before.
            if (!viewedThumb.isNullOrEmpty())
                Glide.with(holder.binding.root).load(current.availableOfflinePath).into(holder.binding.imageSecond)
        }
        // A new listener is built on each bind so that it captures the item now in this holder.
        holder.binding.imageThird.setOnClickListener(MediaOpenClickListener(holder, current))

        // This only ever hides imageFirst; nothing in this method makes it visible again.
        if (hideDetails)
            holder.binding.imageFirst.visibility = View.GONE




        // Share and delete buttons get listeners that receive this adapter and the holder, through
        // which they reach selectionListener.
        holder.itemView.findViewById<ImageView>(R.id.ivShare).setOnClickListener(FolderPrimaryClickListener(this, holder))
        holder.itemView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener(FolderSecondaryClickListener(this, holder))


        val ivArrows = holder.itemView.findViewById<ImageView>(R.id.ivArrows)
        // Arrows are either animated or hidden on every bind, so a recycled row always shows the
        // current setting.
        if (showArrows){
            ivArrows?.apply {
                clearAnimation()
                visibility = View.VISIBLE
                // A vertical bounce from 0 to 10% of the parent's height: 1000 ms each way,
                // reversing forever.
                val animate = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,0f,Animation.RELATIVE_TO_PARENT,0f,Animation.RELATIVE_TO_PARENT,0.10F)
                animate.duration = 1000
                animate.repeatCount = Animation.INFINITE
                animate.repeatMode = Animation.REVERSE
                animate.interpolator = LinearInterpolator()
                animation = animate
                animate.start()

            }
        }
        else
            ivArrows.visibility=View.GONE

    }
}
