/*
 * Shows the stages in a four-column grid and opens the board screen for the stage the user taps.
 * The full list is taken once from the view model's stages stream, and then that observer is
 * detached. A tap sets isNext and sends the stage level to the view model. The view model's stage
 * stream then answers with that stage's record. The first successful answer after a tap starts
 * BoardActivity, and every answer refreshes that one tile.
 */
package com.meldera.talvitec.ui.activity.level

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.talvitec.core.data.Resource
import com.talvitec.core.di.ViewModelFactory
import com.talvitec.core.domain.model.StageData
import com.talvitec.core.ui.StageAdapter
import com.talvitec.core.ui.StageAdapterClickListener
import com.meldera.talvitec.MyApplication
import com.meldera.talvitec.databinding.ActivityLevelBinding
import com.meldera.talvitec.ui.activity.board.BoardActivity
import javax.inject.Inject

class LevelActivity : AppCompatActivity(), StageAdapterClickListener {

    private lateinit var binding: ActivityLevelBinding
    private lateinit var stageAdapter: StageAdapter

    @Inject lateinit var factory: ViewModelFactory
    /**
     * This is true from a tap until the next non-empty successful stage result, so only tap-driven
     * results navigate and all others just refresh the tile.
     */
    private var isNext = false

    private val levelViewModel: LevelViewModel by viewModels {factory}

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MyApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        stageAdapter = StageAdapter(this)

        binding.rvLevelTile.apply {
            adapter = stageAdapter
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
        }

        levelViewModel.stages.observe(this, stagesObserver)
        levelViewModel.stage.observe(this, stageObserver)
    }

   override fun onStageClickListener(stageData: StageData) {
        isNext = true
        levelViewModel.setStageId(stageData.stageLevel)
    }

    private val stagesObserver = Observer<Resource<List<StageData>>> { stageDataList ->
        when (stageDataList) {
            is Resource.Error -> Toast.makeText(this, "${stageDataList.message}", Toast.LENGTH_SHORT).show()
            is Resource.Loading -> {}
            is Resource.Success -> {
                stageDataList.data?.let {
                    stageAdapter.setStages(it)
                    // After the first delivered list, later emissions of stages never reach
                    // setStages, so tiles change only through updateStage.
                    removeStageObserver()
                }
            }
        }
    }

    private val stageObserver = Observer<Resource<List<StageData>>> { stage ->
        when (stage) {
            is Resource.Error -> {}
            is Resource.Loading -> {}
            is Resource.Success -> {
                stage.data?.let {
                    // An empty result leaves isNext set, so the next non-empty success will still
                    // navigate.
                    if(it.isNotEmpty()) {
                        val stageData = it[0]
                        if (isNext) {
                            // The flag is cleared before launching so a repeated emission cannot
                            // open the board twice.
                            isNext = false
                            nextActivity(stageData)
                        }
                        stageAdapter.updateStage(stageData)
                    }
                }
            }
        }
    }

    private fun nextActivity(stageData: StageData){
        val intent = Intent(this, BoardActivity::class.java)
        // The keys are plain strings, so the reader of this intent has to use these exact strings.
        intent.putExtra("extra_stage", stageData.stageLevel)
        intent.putExtra("extra_column", stageData.column)
        intent.putExtra("extra_complete", stageData.isComplete)
        this.startActivity(intent)
    }

    private fun removeStageObserver(): Unit = levelViewModel.stages.removeObserver(stagesObserver)
}
