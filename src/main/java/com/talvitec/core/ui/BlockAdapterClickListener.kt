/*
 * Callbacks that BlockAdapter fires when a block cell is tapped or long-pressed.
 */
package com.talvitec.core.ui

import com.talvitec.core.domain.model.BlockData

interface BlockAdapterClickListener {
    fun onBlockClickListener(blockData: BlockData)
    fun onBlockLongClickListener(blockData: BlockData): Boolean
}
