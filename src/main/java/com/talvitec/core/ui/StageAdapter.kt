/*
 * Shows StageData as a grid of level numbers and sends taps to a StageAdapterClickListener.
 * setStages replaces the whole list, and updateStage swaps a single stage, found by its
 * stageLevel. Each bind writes the level number, colours it green when the stage is complete and
 * white otherwise, and sets a new click listener.
 */
package com.talvitec.core.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvitec.core.R
import com.talvitec.core.databinding.ItemGridLevelBinding
import com.talvitec.core.domain.model.StageData

class StageAdapter(private val listener: StageAdapterClickListener) :
    RecyclerView.Adapter<StageAdapter.StageViewHolder>() {

    private var listStage: ArrayList<StageData> = ArrayList()

    fun setStages(newListStages: List<StageData>?) {
        if (newListStages == null) return

        // The old size is reported as removed before clearing, and the new size as inserted after.
        // A null list is ignored.
        notifyItemRangeRemoved(0, listStage.size)
        listStage.clear()
        listStage.addAll(newListStages)
        notifyItemRangeInserted(0, listStage.size)
    }

    fun updateStage(stage: StageData?) {
        if (stage == null || listStage.size == 0) return

        // Only the first stage with a matching stageLevel is replaced. A stage that is not in the
        // list is ignored.
        val position = listStage.indexOfFirst { it.stageLevel == stage.stageLevel }
        if (position != -1) {
            listStage[position] = stage
            notifyItemChanged(position)
        }
    }

    inner class StageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemGridLevelBinding.bind(itemView)

        fun bind(data: StageData) {
            binding.tvStageLevel.text = data.stageLevel.toString()
            // Both branches set a colour, so a recycled holder never keeps green from a completed
            // stage.
            if (data.isComplete) {
                binding.tvStageLevel.setTextColor(itemView.context.getColor(R.color.colorGreen))
            } else {
                binding.tvStageLevel.setTextColor(itemView.context.getColor(R.color.colorWhite))
            }

            // The listener is set again on each bind so that it captures the current stage.
            binding.llStageButton.setOnClickListener {
                listener.onStageClickListener(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder =
        StageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_grid_level,
                parent, false
            )
        )

    override fun onBindViewHolder(holder: StageViewHolder, position: Int) {
        holder.bind(listStage[position])
    }

    override fun getItemCount(): Int = listStage.size

}
