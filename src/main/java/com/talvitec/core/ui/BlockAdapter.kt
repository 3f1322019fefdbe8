/*
 * Shows a grid of BlockData cells in a RecyclerView and sends taps and long presses on them to a
 * BlockAdapterClickListener. setBlocks replaces the whole list. updateBlocks then patches single
 * cells, finding each one's position from its tile number, and can first clear every yellow
 * highlight. Each bind picks the look of a cell from its data: a yellow background with its
 * number, a white background with its number when it has a match or junction, or a blank cell.
 */
package com.talvitec.core.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvitec.core.R
import com.talvitec.core.databinding.ItemGridBlockBinding
import com.talvitec.core.domain.model.BlockData

class BlockAdapter(private val listener: BlockAdapterClickListener) :
    RecyclerView.Adapter<BlockAdapter.BlockViewHolder>() {

    /**
     * The adapter owns this list. updateBlocks reads position tile - 1, so the list is expected to
     * hold tiles 1..n in order.
     */
    private var listBlocks: ArrayList<BlockData> = ArrayList()

    fun setBlocks(newListBlocks: List<BlockData>?) {
        if (newListBlocks == null) return

        // The removal is reported with the old size before clearing, and the insertion with the
        // new size after. A null list leaves everything as it is, and an empty list clears the
        // grid.
        notifyItemRangeRemoved(0, listBlocks.size)
        listBlocks.clear()
        listBlocks.addAll(newListBlocks)
        notifyItemRangeInserted(0, listBlocks.size)
    }

    /**
     * Each tile must lie in 1..size. For example, tile 5 maps to position 4. Nothing happens until
     * setBlocks has filled the list.
     */
    fun updateBlocks(blocks: List<BlockData>?, yellowing: Boolean = true) {
        if (blocks == null || listBlocks.size == 0) return

        if (yellowing) {
            // The yellow cells are collected first and then cleared in place, so their isYellow
            // flag changes on the stored objects.
            val yellowList = ArrayList<BlockData>()
            for (data in listBlocks) {
                if (data.isYellow) {
                    yellowList.add(data)
                }
            }
            for (data in yellowList) {
                listBlocks[data.tile - 1].isYellow = false
            }
            for (data in yellowList) {
                notifyItemChanged(data.tile - 1)
            }
        }

        // The incoming blocks are written after the clearing, so a block passed in as yellow stays
        // yellow. For example, if tile 3 was yellow and arrives again with isYellow true, it is
        // cleared and then replaced, and it ends up yellow.
        for (data in blocks) {
            listBlocks[data.tile - 1] = data
        }
        for (data in blocks) {
            notifyItemChanged(data.tile - 1)
        }
    }

    inner class BlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemGridBlockBinding.bind(itemView)

        fun bind(data: BlockData) {
            val drawable: Drawable?
            val number: Int?
            when {
                // The branches are checked in order, so yellow wins over a match or junction.
                data.isYellow -> {
                    drawable = ContextCompat.getDrawable(itemView.context,
                        R.drawable.yellow_block_background
                    )
                    number = data.number
                }
                data.tileMatch != null || data.tileJunction != null -> {
                    drawable = ContextCompat.getDrawable(itemView.context,
                        R.drawable.white_block_background
                    )
                    number = data.number
                }
                else -> {
                    // The cell has no background and empty text.
                    drawable = null
                    number = null
                }
            }
            binding.llBlockAdapter.background = drawable
            binding.tvBlockAdapter.text = number?.toString() ?: ""
            // The listeners are set again on every bind because holders are recycled. Each one
            // captures the data bound this time.
            binding.llBlockAdapter.setOnClickListener {
                listener.onBlockClickListener(data)
            }
            // The listener's Boolean result decides whether the long press is consumed.
            binding.llBlockAdapter.setOnLongClickListener {
                listener.onBlockLongClickListener(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder =
        BlockViewHolder(
            ItemGridBlockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).root
        )

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        holder.bind(listBlocks[position])
    }

    override fun getItemCount(): Int = listBlocks.size

}
