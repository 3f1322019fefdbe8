/*
 * Forwards the version lookup and the data deletion straight to MainUseCase and keeps no state of
 * its own.
 */
package com.meldera.talvitec.ui.activity.mainmenu

import androidx.lifecycle.ViewModel
import com.talvitec.core.domain.usecase.MainUseCase
import javax.inject.Inject

class MainMenuViewModel @Inject constructor(private val mainUseCase: MainUseCase): ViewModel() {
    fun getAppVersion() = mainUseCase.getAppVersion()
    fun clearAllData() = mainUseCase.deleteAllData()

}
