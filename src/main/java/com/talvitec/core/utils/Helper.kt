/*
 * Concatenates each block's number in list order into one string; blocks numbered 4 then 12 give
 * "412", and an empty list gives "".
 */
package com.talvitec.core.utils

import com.talvitec.core.domain.model.BlockData

object Helper {
    fun getNumberFromBlocks(blocks:List<BlockData>):String{
        var number=""
        blocks.forEach { number+= it.number.toString() }
        return number
    }

}
