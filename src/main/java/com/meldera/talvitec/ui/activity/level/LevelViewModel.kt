/*
 * Gives the level screen two LiveData streams from the use case. One is the full stage list,
 * converted when the view model is built. The other is the record for the stage chosen through
 * setStageId.
 */
package com.meldera.talvitec.ui.activity.level

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.talvitec.core.data.Resource
import com.talvitec.core.domain.model.StageData
import com.talvitec.core.domain.usecase.MainUseCase
import javax.inject.Inject

class LevelViewModel @Inject constructor(
    mainUseCase: MainUseCase
) : ViewModel() {
    private val stageId = MutableLiveData<Int>()
    val stages = mainUseCase.getStagesData().asLiveData()
    /**
     * Each new id runs a fresh query and drops the previous source, even when the same id is set
     * again.
     */
    val stage: LiveData<Resource<List<StageData>>> = stageId.switchMap {
        mainUseCase.getStagesDataByStageId(it).asLiveData()
    }

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun setStageId(value: Int) { stageId.value = value }
}
