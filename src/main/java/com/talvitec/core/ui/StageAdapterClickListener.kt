/*
 * Callback that StageAdapter fires with the stage's data when a stage cell is tapped.
 */
package com.talvitec.core.ui

import com.talvitec.core.domain.model.StageData

interface StageAdapterClickListener {
    fun onStageClickListener(stageData: StageData)
}
