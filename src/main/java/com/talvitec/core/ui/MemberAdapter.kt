/*
 * Shows MemberData entries as a grid of number buttons and sends taps on enabled ones to a
 * MemberAdapterClickListener. setMembers replaces the whole list. setUpdate swaps one entry, found
 * by its numberString. setUpdateAll overwrites every entry by position when the sizes agree. Each
 * bind shows a streak entry as a struck-through, disabled button and any other entry as an
 * enabled, tappable one.
 */
package com.talvitec.core.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvitec.core.R
import com.talvitec.core.databinding.ItemGridNumberBinding
import com.talvitec.core.domain.model.MemberData

class MemberAdapter(private val listener: MemberAdapterClickListener) :
    RecyclerView.Adapter<MemberAdapter.MemberViewHolder>() {

    private var listMembers: ArrayList<MemberData> = ArrayList()

    fun setMembers(newListMembers: List<MemberData>?) {
        if (newListMembers == null) return

        // The old size is reported as removed before clearing, and the new size as inserted after.
        // A null list is ignored.
        notifyItemRangeRemoved(0, listMembers.size)
        listMembers.clear()
        listMembers.addAll(newListMembers)
        notifyItemRangeInserted(0, listMembers.size)
    }

    fun setUpdate(member: MemberData?) {
        if (member == null || listMembers.size == 0) return

        // Only the first entry with an equal numberString is replaced. An unknown member is
        // ignored.
        val position = listMembers.indexOfFirst { it.numberString == member.numberString }
        if (position != -1) {
            listMembers[position] = member
            notifyItemChanged(position)
        }
    }

    fun setUpdateAll(members: List<MemberData>?) {
        // The sizes must match exactly. For example, with 9 stored and 8 given, nothing changes.
        // Entries are matched by position, not by numberString.
        if (members == null || listMembers.size == 0 || listMembers.size != members.size) return

        var i = 0
        for (data in members) {
            listMembers[i] = data
            i++
        }
        // One range notification covers every row, because any of them may have changed.
        notifyItemRangeChanged(0, listMembers.size)
    }

    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemGridNumberBinding.bind(itemView)

        fun bind(memberData: MemberData) {
            if (memberData.isStreak) {
                // The strike runs from character 0 up to digit, so digit is taken as a character
                // count and must not exceed the length of numberString.
                val strikeSpan = SpannableString(memberData.numberString)
                strikeSpan.setSpan(
                    StrikethroughSpan(),
                    0,
                    memberData.digit,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.buttonNumber.text = strikeSpan
                // The disabled state keeps taps from reaching any click listener left over from an
                // earlier bind of this recycled holder.
                binding.buttonNumber.isEnabled = false
                binding.buttonNumber.setTextColor(itemView.context.getColor(R.color.colorBlack))
                binding.buttonNumber.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.disable_button_background
                )
            } else {
                binding.buttonNumber.text = memberData.numberString
                binding.buttonNumber.isEnabled = true
                binding.buttonNumber.setTextColor(itemView.context.getColor(R.color.colorWhite))
                binding.buttonNumber.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.stage_button_background
                )
                // The listener is set only in the enabled branch, and it captures the entry bound
                // this time.
                binding.buttonNumber.setOnClickListener {
                    listener.onMemberClickAdapter(memberData)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder =
        MemberViewHolder(
            ItemGridNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ).root
        )

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(listMembers[position])
    }

    override fun getItemCount(): Int = listMembers.size
}
