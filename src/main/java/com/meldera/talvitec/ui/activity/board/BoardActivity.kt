/*
 * Runs one puzzle stage. It shows a block grid whose width is the stage's column count, and five
 * number lists grouped by digit count from 3 to 7, all fed by LiveData from BoardViewModel.
 * onCreate reads the stage from the intent extras, and getRecycleView wires adapters and observers
 * before handing the stage to the view model, which starts the loads. Block taps go to the view
 * model as cursor moves, and the yellow blocks it reports back are kept in yellowList; tapping a
 * number checks it against that list, and long-pressing a block requests an undo. An empty
 * game-status result marks the stage complete and opens the completion dialog, whose button, like
 * the restart menu item, reloads the same stage level.
 */
package com.meldera.talvitec.ui.activity.board

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.talvitec.core.data.Resource
import com.talvitec.core.di.ViewModelFactory
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.domain.model.MemberDataWithBlocksData
import com.talvitec.core.domain.model.RestartData
import com.talvitec.core.domain.model.StageData
import com.talvitec.core.domain.model.StageIdWithBlocksData
import com.talvitec.core.preferences.SharedData
import com.talvitec.core.ui.BlockAdapter
import com.talvitec.core.ui.BlockAdapterClickListener
import com.talvitec.core.ui.MemberAdapter
import com.talvitec.core.ui.MemberAdapterClickListener
import com.meldera.talvitec.MyApplication
import com.meldera.talvitec.R
import com.meldera.talvitec.databinding.ActivityBoardBinding
import com.meldera.talvitec.ui.common.CompleteDialog
import com.meldera.talvitec.ui.common.CompleteDialogClickListener
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import javax.inject.Inject

class BoardActivity : AppCompatActivity(), BlockAdapterClickListener, MemberAdapterClickListener,
    CompleteDialogClickListener {
    /**
     * Intent extra keys read in onCreate: the stage level and the column count as Int, and a
     * completed flag as Boolean.
     */
    companion object {
        const val EXTRA_STAGE = "extra_stage"
        const val EXTRA_COLUMN = "extra_column"
        const val EXTRA_COMPLETE = "extra_complete"
    }

    private lateinit var binding: ActivityBoardBinding
    /**
     * Built by the injected factory, so injection must have run before this property is first
     * read.
     */
    private val boardViewModel: BoardViewModel by viewModels {
        factory
    }
    private lateinit var blockAdapter: BlockAdapter
    private lateinit var member3Adapter: MemberAdapter
    private lateinit var member4Adapter: MemberAdapter
    private lateinit var member5Adapter: MemberAdapter
    private lateinit var member6Adapter: MemberAdapter
    private lateinit var member7Adapter: MemberAdapter
    private lateinit var completeDialog: CompleteDialog
    /**
     * Stays null when the activity starts without extras; restart and completion handling then do
     * nothing.
     */
    private var globalStageData: StageData? = null
    /**
     * Sent with every cursor move and flipped only by taps on yellow junction blocks, so its value
     * carries over from one tap to the next.
     */
    private var junction = false
    /**
     * Set by a long press so that undoObserver acts only on undo results the user asked for; that
     * observer clears it again.
     */
    private var undo = false
    /**
     * Holds the yellow blocks from the last non-empty yellow-block result, in the order received.
     * Number checks and undo both read it, and it is changed in place with clear and addAll rather
     * than replaced.
     */
    private var yellowList = arrayListOf<BlockData>()
    /**
     * False while the tutorial prompt chain is on screen, which stops the tips menu item from
     * starting a second chain; it turns true again only when the last prompt is pressed.
     */
    private var tipsEnabled = true

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedData: SharedData

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MyApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        completeDialog = CompleteDialog(this, this)

        // Without extras nothing below runs: no adapters or observers are set up and no stage is
        // loaded.
        val extra = intent.extras
        if (extra != null) {
            val stage = extra.getInt(EXTRA_STAGE)
            val column = extra.getInt(EXTRA_COLUMN)
            val gameOver = extra.getBoolean(EXTRA_COMPLETE)
            // Bundle getters return 0 or false for a missing key; the column count must be at
            // least 1 because it becomes the grid's span count.
            val stageData = StageData(stage, column, gameOver)
            globalStageData = stageData
            getRecycleView(stageData)
        }
    }

    /**
     * Adapters are created before any observer is registered, because every observer writes into
     * them. setStageData comes last, after all observe calls.
     */
    private fun getRecycleView(stageData: StageData) {
        blockAdapter = BlockAdapter(this)
        member3Adapter = MemberAdapter(this)
        member4Adapter = MemberAdapter(this)
        member5Adapter = MemberAdapter(this)
        member6Adapter = MemberAdapter(this)
        member7Adapter = MemberAdapter(this)

        binding.rvBoardBlock.apply {
            // One span per column, so blocks wrap into rows of stageData.column.
            layoutManager = GridLayoutManager(context, stageData.column)
            setHasFixedSize(true)
            adapter = blockAdapter
        }

        binding.rvNumber3.apply {
            // Each number list shows two numbers per row.
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = member3Adapter
        }

        binding.rvNumber4.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = member4Adapter
        }

        binding.rvNumber5.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = member5Adapter
        }

        binding.rvNumber6.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = member6Adapter
        }

        binding.rvNumber7.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = member7Adapter
        }

        //Observe
        boardViewModel.gameStatus.observe(this, checkStatusObserver)
        boardViewModel.postRestart.observe(this, restartObserver)
        boardViewModel.blocks.observe(this, blocksObserver)
        boardViewModel.yellowBlocks.observe(this, yellowBlocksObserver)
        boardViewModel.members.observe(this, membersObserver)
        boardViewModel.undoMove.observe(this, undoObserver)

        // Each digit-count list has its own observer, and each one removes itself after its first
        // non-empty result.
        boardViewModel.three.observe(this, member3Observer)
        boardViewModel.four.observe(this, member4Observer)
        boardViewModel.five.observe(this, member5Observer)
        boardViewModel.six.observe(this, member6Observer)
        boardViewModel.seven.observe(this, member7Observer)

        boardViewModel.setStageData(stageData)
    }

    /**
     * Called by blocksObserver after the first full block list, so later emissions of blocks no
     * longer reset the grid with setBlocks.
     */
    private fun removeBlocksObserver() {
        boardViewModel.blocks.removeObserver(blocksObserver)
    }

    /**
     * These helpers detach a digit list's observer once it has filled its adapter; they are only
     * called from inside that observer.
     */
    private fun removeMember3Observer() {
        boardViewModel.three.removeObserver(member3Observer)
    }

    private fun removeMember4Observer() {
        boardViewModel.four.removeObserver(member4Observer)
    }

    private fun removeMember5Observer() {
        boardViewModel.five.removeObserver(member5Observer)
    }

    private fun removeMember6Observer() {
        boardViewModel.six.removeObserver(member6Observer)
    }

    private fun removeMember7Observer() {
        boardViewModel.seven.removeObserver(member7Observer)
    }

    /**
     * Only blocks that have a tileMatch and are not isFirstMovie react to a tap. A tap on a yellow
     * block with a tileJunction flips junction before the cursor move, so two taps on such a block
     * send true and then false.
     */
    override fun onBlockClickListener(blockData: BlockData) {
        if (blockData.tileMatch != null && !blockData.isFirstMovie) {
            if (blockData.isYellow && blockData.tileJunction != null) {
                junction = !junction
            }
            boardViewModel.setCursor(blockData, junction)
        }
    }

    /**
     * Only observers that never remove themselves are detached here; because all were added with
     * observe(this, ...), LiveData also drops them when this activity is destroyed.
     */
    override fun onDestroy() {
        boardViewModel.gameStatus.removeObserver(checkStatusObserver)
        boardViewModel.postRestart.removeObserver(restartObserver)
        boardViewModel.yellowBlocks.removeObserver(yellowBlocksObserver)
        boardViewModel.members.removeObserver(membersObserver)
        boardViewModel.undoMove.removeObserver(undoObserver)
        super.onDestroy()
    }

    /**
     * Asks for the member matching the current yellow selection; the answer comes back through
     * undoObserver. Returning true consumes the long press.
     */
    override fun onBlockLongClickListener(blockData: BlockData): Boolean {
        undo = true
        val stageData = StageIdWithBlocksData(blockData.stageId, yellowList)
        boardViewModel.getMemberForUndoMove(stageData)
        return true
    }

    override fun onMemberClickAdapter(memberData: MemberData) {
        // The chosen number must have exactly as many digits as there are yellow blocks; otherwise
        // nothing is sent.
        if (yellowList.size == memberData.digit) {
            var i = 0
            var incorrect = false
            for (element in yellowList) {
                // A block without a number is skipped but still advances i, so it accepts any
                // digit at that position. With yellow numbers [1, null, 3], "123" and "193" both
                // pass, while "124" fails at i = 2 because 3 != 4.
                if (element.number != null) {
                    val number = element.number
                    // Assumes numberString has at least digit characters and that each one is a
                    // decimal digit.
                    val digit: Int = memberData.numberString[i].toString().toInt()
                    if (number == null || number != digit) {
                        incorrect = true
                        Toast.makeText(this, "Incorrect", Toast.LENGTH_SHORT).show()
                        break
                    }
                }
                i++
            }
            // Only a full match goes to the view model, paired with the current yellow blocks.
            if (!incorrect) {
                val memberWithBlockData = MemberDataWithBlocksData(memberData, yellowList)
                boardViewModel.setMemberDataWithBlocksData(memberWithBlockData)
            }

        } else {
            Toast.makeText(this, "Not Match", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Restarts the same stage level that was loaded in onCreate.
     */
    override fun onCompleteClick() {
        globalStageData?.let {
            boardViewModel.setRestart(it.stageLevel)
        }
    }

    /**
     * A successful status with an empty list means the stage is solved. Loading and Error are
     * ignored.
     */
    private val checkStatusObserver = Observer<Resource<List<MemberData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // Null data does not count as empty here, so it never ends the stage.
                    if (resource.data?.isEmpty() == true) {
                        globalStageData?.let {
                            // Completion is saved only if the stage was not already complete, but
                            // the dialog opens in both cases.
                            if (!it.isComplete) {
                                boardViewModel.setGameComplete(it)
                            }
                        }
                        completeDialog.show()
                    }
                }
                is Resource.Error -> {
                }
            }

        }
    }

    /**
     * Reloads the board after a restart. Each adapter is refreshed only when its list is
     * non-empty, so a list that comes back empty keeps what it showed. The progress bar is hidden
     * on both Success and Error.
     */
    private val restartObserver = Observer<Resource<RestartData>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                    binding.pbBlockBoard.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    resource.data?.let {
                        if (it.mainBlocksData.isNotEmpty())
                            blockAdapter.updateBlocks(it.mainBlocksData, false)

                        if (it.member3Data.isNotEmpty())
                            member3Adapter.setUpdateAll(it.member3Data)

                        if (it.member4Data.isNotEmpty())
                            member4Adapter.setUpdateAll(it.member4Data)

                        if (it.member5Data.isNotEmpty())
                            member5Adapter.setUpdateAll(it.member5Data)

                        if (it.member6Data.isNotEmpty())
                            member6Adapter.setUpdateAll(it.member6Data)

                        if (it.member7Data.isNotEmpty())
                            member7Adapter.setUpdateAll(it.member7Data)
                    }
                    binding.pbBlockBoard.visibility = View.INVISIBLE
                }
                is Resource.Error -> {
                    binding.pbBlockBoard.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Fills the grid once. The first non-empty success sets the blocks, starts the yellow-block
     * request and detaches this observer; an empty or null list leaves it attached so it can wait
     * for the next emission.
     */
    private val blocksObserver = Observer<Resource<List<BlockData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                    binding.pbBlockBoard.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    resource.data?.let {
                        if (it.isNotEmpty()) {
                            blockAdapter.setBlocks(it)
                            // The first block's stageId stands for the whole list when requesting
                            // yellow blocks. Game status waits for the numbers to be saved.
                            boardViewModel.getYellowBlock(it[0].stageId)
                            removeBlocksObserver()
                        }
                    }
                    binding.pbBlockBoard.visibility = View.INVISIBLE
                }
                is Resource.Error -> {
                    binding.pbBlockBoard.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * A non-empty result replaces yellowList and repaints those blocks in the grid. An empty
     * result leaves both yellowList and the grid as they were.
     */
    private val yellowBlocksObserver = Observer<Resource<List<BlockData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    resource.data?.let {
                        if (it.isNotEmpty()) {
                            yellowList.clear()
                            yellowList.addAll(it)
                            blockAdapter.updateBlocks(it)
                        }

                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Only the first member of the result is used. It goes to the adapter for its digit count, and
     * counts outside 3 to 7 are ignored.
     */
    private val membersObserver = Observer<Resource<List<MemberData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    resource.data?.let { member ->
                        if (member.isNotEmpty()) {
                            val memberData = member[0]
                            when (memberData.digit) {
                                3 -> {
                                    member3Adapter.setUpdate(memberData)
                                }
                                4 -> {
                                    member4Adapter.setUpdate(memberData)
                                }
                                5 -> {
                                    member5Adapter.setUpdate(memberData)
                                }
                                6 -> {
                                    member6Adapter.setUpdate(memberData)
                                }
                                7 -> {
                                    member7Adapter.setUpdate(memberData)
                                }
                            }
                        }
                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Ignores any result that did not follow a long press. The flag is cleared before the data is
     * read, so a later result needs a new long press.
     */
    private val undoObserver = Observer<Resource<List<MemberData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    if (undo) {
                        undo = false
                        resource.data?.let { member ->
                            if (member.isNotEmpty()) {
                                // The undo is applied with yellowList as it stands when this
                                // result arrives, and then the matching digit list is refreshed.
                                boardViewModel.setUndoMove(member[0], yellowList)
                                val memberData = member[0]
                                when (memberData.digit) {
                                    3 -> {
                                        member3Adapter.setUpdate(memberData)
                                    }
                                    4 -> {
                                        member4Adapter.setUpdate(memberData)
                                    }
                                    5 -> {
                                        member5Adapter.setUpdate(memberData)
                                    }
                                    6 -> {
                                        member6Adapter.setUpdate(memberData)
                                    }
                                    7 -> {
                                        member7Adapter.setUpdate(memberData)
                                    }
                                }
                            }

                        }

                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * On its first non-empty result it shows the 3-digit label and list, fills the adapter, asks
     * for the game status and detaches itself. The 4 to 7 observers below follow the same steps
     * for their own views.
     */
    private val member3Observer = Observer<Resource<List<MemberData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    resource.data?.let { member ->
                        if (member.isNotEmpty()) {
                            binding.tvNumber3.visibility = View.VISIBLE
                            binding.rvNumber3.visibility = View.VISIBLE
                            member3Adapter.setMembers(member)
                            // The stage id comes from the first member. Every digit list that
                            // loads triggers its own status check, so a stage with several lists
                            // checks more than once.
                            boardViewModel.checkGameStatus(member[0].stageId)
                            removeMember3Observer()
                        }
                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Same one-shot steps as member3Observer, applied to the 4-digit views and adapter.
     */
    private val member4Observer = Observer<Resource<List<MemberData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    resource.data?.let { member ->
                        if (member.isNotEmpty()) {
                            binding.tvNumber4.visibility = View.VISIBLE
                            binding.rvNumber4.visibility = View.VISIBLE
                            member4Adapter.setMembers(member)
                            boardViewModel.checkGameStatus(member[0].stageId)
                            removeMember4Observer()
                        }
                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Same one-shot steps as member3Observer, applied to the 5-digit views and adapter.
     */
    private val member5Observer = Observer<Resource<List<MemberData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    resource.data?.let { member ->
                        if (member.isNotEmpty()) {
                            binding.tvNumber5.visibility = View.VISIBLE
                            binding.rvNumber5.visibility = View.VISIBLE
                            member5Adapter.setMembers(member)
                            boardViewModel.checkGameStatus(member[0].stageId)
                            removeMember5Observer()
                        }
                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Same one-shot steps as member3Observer, applied to the 6-digit views and adapter.
     */
    private val member6Observer = Observer<Resource<List<MemberData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    resource.data?.let { member ->
                        if (member.isNotEmpty()) {
                            binding.tvNumber6.visibility = View.VISIBLE
                            binding.rvNumber6.visibility = View.VISIBLE
                            member6Adapter.setMembers(member)
                            boardViewModel.checkGameStatus(member[0].stageId)
                            removeMember6Observer()
                        }
                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }

    /**
     * Same one-shot steps as member3Observer, applied to the 7-digit views and adapter.
     */
    private val member7Observer = Observer<Resource<List<MemberData>>> { resource ->
        resource?.let {
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    resource.data?.let { member ->
                        if (member.isNotEmpty()) {
                            binding.tvNumber7.visibility = View.VISIBLE
                            binding.rvNumber7.visibility = View.VISIBLE
                            member7Adapter.setMembers(member)
                            boardViewModel.checkGameStatus(member[0].stageId)
                            removeMember7Observer()
                        }
                    }
                }
                is Resource.Error -> {
                }
            }
        }
    }

    //Menu
    //Tips
    private fun showCaseOnLongPress() {
        // The last prompt in the tutorial chain. Pressing inside or outside its focal area
        // re-enables the tips menu item.
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(R.id.menu_show_tips)
            .setPrimaryText("Long Press To Remove")
            .setSecondaryText("Long Press Yellow Box to Remove Numbers")
            .setBackButtonDismissEnabled(true)
            .setPromptStateChangeListener(MaterialTapTargetPrompt.PromptStateChangeListener { prompt, state ->
                if ((state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED)
                    || (state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED)
                ) {
                    tipsEnabled = true
                }
            })
            .show()
    }

    /**
     * The second prompt. A press inside or outside its focal area opens the long-press prompt.
     */
    private fun showCaseOnNumbersPress() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(R.id.menu_show_tips)
            .setPrimaryText("Select Numbers")
            .setSecondaryText("Select The Number that match the yellow boxes")
            .setBackButtonDismissEnabled(true)
            .setPromptStateChangeListener(MaterialTapTargetPrompt.PromptStateChangeListener { prompt, state ->
                if ((state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED)
                    || (state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED)
                ) {
                    showCaseOnLongPress()
                }
            })
            .show()
    }

    /**
     * The first prompt in the chain box → numbers → long press. Every prompt points at the tips
     * menu item and opens the next one when pressed.
     */
    private fun showCaseOnBoxPress() {
        MaterialTapTargetPrompt.Builder(this)
            .setTarget(R.id.menu_show_tips)
            .setPrimaryText("Select Box")
            .setSecondaryText("First, Select Box so that it turns yellow")
            .setBackButtonDismissEnabled(true)
            .setPromptStateChangeListener(MaterialTapTargetPrompt.PromptStateChangeListener { prompt, state ->
                if ((state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED)
                    || (state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED)
                ) {
                    showCaseOnNumbersPress()
                }
            })
            .show()
    }

    /**
     * On the first run, as recorded by sharedData, the tutorial starts on its own and tipsEnabled
     * is switched off for the length of the chain.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_option, menu)
        if (sharedData.isFirstMove()) {
            // Posted to the main looper so the prompt is built after this method returns and the
            // menu holding its target item has been inflated.
            Handler(Looper.getMainLooper()).post {
                tipsEnabled = false
                showCaseOnBoxPress()
            }
            // The flag is cleared right away, before the posted prompt runs, so the automatic
            // tutorial starts only while the stored flag is still set.
            sharedData.setIsFirstMove(false)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_show_tips -> {
                // Ignored while a chain is already showing; otherwise it switches the guard off
                // and starts the chain from the first prompt.
                if (tipsEnabled) {
                    tipsEnabled = !tipsEnabled
                    showCaseOnBoxPress()
                }
            }
            // Restarting takes the same route as the completion dialog's button, through
            // restartObserver.
            R.id.menu_restart -> {
                globalStageData?.let {
                    boardViewModel.setRestart(it.stageLevel)
                }
            }
        }
        // Both handled items still fall through to the superclass result.
        return super.onOptionsItemSelected(item)
    }
}
