/*
 * Implements MainDao over a Room database for three tables, stage, block and number, mapping their
 * rows to StageEntity, BlockEntity and MemberEntity. The constructor builds reusable insert and
 * update adapters and shared update/delete statements. Each write method acquires one of them,
 * binds its arguments by position, and runs it inside a transaction that commits only if execution
 * returns without throwing. Suspending writes go through CoroutinesRoom.execute and return
 * continuation-style Objects. Blocking writes and the two NoFlow reads first assert they are not
 * inside a suspending transaction. Flow reads re-run their query whenever the table they observe
 * is invalidated, and they rebuild the entity list from a fresh cursor on every run.
 */
package com.talvitec.core.data.source.local.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvitec.core.data.source.local.entity.BlockEntity;
import com.talvitec.core.data.source.local.entity.MemberEntity;
import com.talvitec.core.data.source.local.entity.StageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDao_Impl implements MainDao {
  // Database that every adapter, shared statement and query in this class is bound to; it also
  // supplies the transactions and the table invalidation that drive the Flow reads.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter: a stage row that conflicts with a stored one is skipped instead of
  // replacing it, so stored values such as isComplete survive a repeated insert of the same list.
  private final EntityInsertionAdapter<StageEntity> __insertionAdapterOfStageEntity;

  private final EntityInsertionAdapter<BlockEntity> __insertionAdapterOfBlockEntity;

  private final EntityInsertionAdapter<MemberEntity> __insertionAdapterOfMemberEntity;

  // Update adapters bind every column and then the key a second time for the WHERE clause, so each
  // entity rewrites the single row that carries its own id.
  private final EntityDeletionOrUpdateAdapter<BlockEntity> __updateAdapterOfBlockEntity;

  private final EntityDeletionOrUpdateAdapter<MemberEntity> __updateAdapterOfMemberEntity;

  private final EntityDeletionOrUpdateAdapter<StageEntity> __updateAdapterOfStageEntity;

  // Shared statements hold one compiled statement per kind. A caller acquires it, binds fresh
  // arguments over any earlier ones, and must release it in a finally block so the next caller can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfResetAllBlocksByStageId;

  private final SharedSQLiteStatement __preparedStmtOfSetYellowBlocksByStageId;

  private final SharedSQLiteStatement __preparedStmtOfSetStreakThrough;

  private final SharedSQLiteStatement __preparedStmtOfRestartNonFirstMove;

  private final SharedSQLiteStatement __preparedStmtOfRestartFirstMove;

  private final SharedSQLiteStatement __preparedStmtOfRestartMembers;

  private final SharedSQLiteStatement __preparedStmtOfDelAllStage;

  private final SharedSQLiteStatement __preparedStmtOfDelAllBlock;

  private final SharedSQLiteStatement __preparedStmtOfDelAllNumbers;

  // Only builds the adapter and statement objects. Their SQL text is supplied through createQuery
  // when a statement is first acquired, so construction itself does no database work.
  public MainDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStageEntity = new EntityInsertionAdapter<StageEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StageEntity value) {
        // Positions 1 to 3 follow the column order of the VALUES list; a boolean is stored as 1 or
        // 0 because SQLite has no boolean type.
        stmt.bindLong(1, value.getStageId());
        stmt.bindLong(2, value.getColumn());
        stmt.bindLong(3, value.isComplete() ? 1L : 0L);
      }

      @Override
      protected String createQuery() {
        // OR IGNORE drops a conflicting row silently, and the rest of the batch continues; no
        // exception reaches the caller for that row.
        return "INSERT OR IGNORE INTO `stage` (`stageId`,`column`,`isComplete`) VALUES (?,?,?)";
      }
    };
    this.__insertionAdapterOfBlockEntity = new EntityInsertionAdapter<BlockEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BlockEntity value) {
        stmt.bindLong(1, value.getBlockId());
        stmt.bindLong(2, value.getStageId());
        stmt.bindLong(3, value.getTile());
        // bindString does not accept null, so nullable text fields are bound through bindNull and
        // stay SQL NULL.
        if (value.getTileMatch() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTileMatch());
        }
        if (value.getTileJunction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTileJunction());
        }
        // number is an Integer. Null is kept as NULL rather than 0, and the readers map NULL back
        // to null, so "no number" and zero stay distinguishable.
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNumber());
        }
        final int _tmp;
        // Stored as 1 or 0; every reader in this class turns any nonzero value back into true.
        _tmp = value.isYellow() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getLive());
        final int _tmp_1;
        _tmp_1 = value.isFirstMovie() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a blockId of 0 into NULL, which lets the table choose the key when
        // blockId is an integer primary key. For example, blockId 0 inserts with a NULL key, while
        // blockId 7 inserts as 7, or is ignored if 7 already exists.
        return "INSERT OR IGNORE INTO `block` (`blockId`,`stageId`,`tile`,`tileMatch`,`tileJunction`,`number`,`isYellow`,`live`,`isFirstMovie`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfMemberEntity = new EntityInsertionAdapter<MemberEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MemberEntity value) {
        // numberId goes through the same nullif(?, 0) in the query, so a zero id is stored as NULL
        // rather than as 0.
        stmt.bindLong(1, value.getNumberId());
        stmt.bindLong(2, value.getStageId());
        if (value.getNumberString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberString());
        }
        stmt.bindLong(4, value.getDigit());
        final int _tmp;
        _tmp = value.isStreak() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }

      @Override
      protected String createQuery() {
        // The number table reuses the nullif and OR IGNORE behaviour of the block insert, so a row
        // that conflicts with a stored one is skipped.
        return "INSERT OR IGNORE INTO `number` (`numberId`,`stageId`,`numberString`,`digit`,`isStreak`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.__updateAdapterOfBlockEntity = new EntityDeletionOrUpdateAdapter<BlockEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BlockEntity value) {
        // Positions 1 to 9 mirror the insert binding, so a column added to one adapter must be
        // added to the other in the same place.
        stmt.bindLong(1, value.getBlockId());
        stmt.bindLong(2, value.getStageId());
        stmt.bindLong(3, value.getTile());
        if (value.getTileMatch() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTileMatch());
        }
        if (value.getTileJunction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTileJunction());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNumber());
        }
        final int _tmp;
        _tmp = value.isYellow() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getLive());
        final int _tmp_1;
        _tmp_1 = value.isFirstMovie() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Position 10 feeds WHERE blockId = ?. Because SET writes the same id back, the key never
        // changes. An entity whose id matches no row updates nothing and raises no error.
        stmt.bindLong(10, value.getBlockId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw. The caller's transaction then skips
        // setTransactionSuccessful, so every row updated earlier in the batch is rolled back.
        return "UPDATE OR ABORT `block` SET `blockId` = ?,`stageId` = ?,`tile` = ?,`tileMatch` = ?,`tileJunction` = ?,`number` = ?,`isYellow` = ?,`live` = ?,`isFirstMovie` = ? WHERE `blockId` = ?";
      }
    };
    this.__updateAdapterOfMemberEntity = new EntityDeletionOrUpdateAdapter<MemberEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MemberEntity value) {
        stmt.bindLong(1, value.getNumberId());
        stmt.bindLong(2, value.getStageId());
        if (value.getNumberString() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumberString());
        }
        stmt.bindLong(4, value.getDigit());
        final int _tmp;
        _tmp = value.isStreak() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The trailing numberId binds the WHERE clause, so the row is found by the same id it
        // rewrites.
        stmt.bindLong(6, value.getNumberId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `number` SET `numberId` = ?,`stageId` = ?,`numberString` = ?,`digit` = ?,`isStreak` = ? WHERE `numberId` = ?";
      }
    };
    this.__updateAdapterOfStageEntity = new EntityDeletionOrUpdateAdapter<StageEntity>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final StageEntity value) {
        stmt.bindLong(1, value.getStageId());
        stmt.bindLong(2, value.getColumn());
        stmt.bindLong(3, value.isComplete() ? 1L : 0L);
        // The stage key is bound twice, for SET and for WHERE, so the update can change column and
        // isComplete but never move the row to another stageId.
        stmt.bindLong(4, value.getStageId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `stage` SET `stageId` = ?,`column` = ?,`isComplete` = ? WHERE `stageId` = ?";
      }
    };
    this.__preparedStmtOfResetAllBlocksByStageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes one isYellow value onto every block of a stage, whatever its tiles. Passing false
        // clears the flag for the whole stage in one statement.
        final String _query = "UPDATE block SET isYellow = ? WHERE stageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetYellowBlocksByStageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same tileName fills both placeholders, so a block matches if either tile column
        // equals it. With tileName "A", a block with tileMatch "A" and tileJunction "B" matches; a
        // block with both columns NULL never does.
        final String _query = "UPDATE block SET isYellow = ? WHERE stageId = ? AND (tileMatch = ? OR tileJunction = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfSetStreakThrough = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose numberString equals the argument exactly are changed. Other numbers of
        // the same stage keep their isStreak.
        final String _query = "UPDATE number SET isStreak = ? WHERE stageId = ? AND numberString = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRestartNonFirstMove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears number to NULL and live to 0, and sets isYellow, for the blocks whose
        // isFirstMovie equals the bound flag. Blocks with the other flag value are left untouched.
        final String _query = "UPDATE block SET number = NULL, live = 0, isYellow = ? WHERE stageId = ? AND isFirstMovie = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRestartFirstMove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets live to 1 only where both tileMatch and tileJunction are non-null. A block with
        // either column NULL keeps its live and isYellow values even when isFirstMovie matches.
        final String _query = "UPDATE block SET isYellow = ?, live = 1 WHERE stageId = ? AND isFirstMovie = ? AND (tileMatch IS NOT NULL AND tileJunction IS NOT NULL)";
        return _query;
      }
    };
    this.__preparedStmtOfRestartMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isStreak on every number row of the stage, with no filter on digit or numberString.
        final String _query = "UPDATE number SET isStreak = ? WHERE stageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllStage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so rows of every stage are removed.
        final String _query = "DELETE FROM stage";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllBlock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM block";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllNumbers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM number";
        return _query;
      }
    };
  }

  // Suspending insert. inTransaction=true hands the Callable to Room's transaction executor, and
  // the Object return carries either the Unit result or the coroutine suspension marker.
  @Override
  public Object insertStages(final List<StageEntity> stages,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction around the whole list makes the insert all-or-nothing. If the adapter
        // throws, endTransaction runs without setTransactionSuccessful and rolls back rows already
        // written. An empty list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStageEntity.insert(stages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Works like insertStages, but for block rows, including the nullif rule for a zero blockId.
  @Override
  public Object insertBlocks(final List<BlockEntity> blocks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBlockEntity.insert(blocks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Works like insertStages, but for number rows; a numberId of 0 is stored as NULL through
  // nullif.
  @Override
  public Object insertMembers(final List<MemberEntity> members,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMemberEntity.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking batch update; the caller's thread does the database work.
  @Override
  public void setUpdateBlocks(final List<BlockEntity> blocks) {
    // Rejects a call from inside a coroutine-based transaction, where a blocking transaction on
    // this thread would not join the suspended one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each block by its own blockId, all inside this one transaction. The
      // returned count of changed rows is discarded, so callers cannot tell if an id was missing.
      __updateAdapterOfBlockEntity.handleMultiple(blocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setUpdateMember(final MemberEntity member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the single number row with the entity's numberId; the changed-row count is
      // discarded.
      __updateAdapterOfMemberEntity.handle(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setUpdateStage(final StageEntity stage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the stage row with the entity's stageId, which lets column and isComplete be saved
      // for that stage.
      __updateAdapterOfStageEntity.handle(stage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetAllBlocksByStageId(final int stageId, final boolean yellow) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try, so release is only attempted for a statement that
    // was actually obtained.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllBlocksByStageId.acquire();
    // Argument indexes are 1-based and follow the order of the ? marks: isYellow first, then
    // stageId.
    int _argIndex = 1;
    final int _tmp;
    _tmp = yellow ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, stageId);
    // The outer finally releases the statement even when the update or the transaction throws;
    // without it the shared statement would stay locked to this call.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetAllBlocksByStageId.release(_stmt);
    }
  }

  // Sets isYellow for the blocks of a stage whose tileMatch or tileJunction equals tileName.
  @Override
  public void setYellowBlocksByStageId(final int stageId, final String tileName,
      final boolean yellow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetYellowBlocksByStageId.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = yellow ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, stageId);
    _argIndex = 3;
    // A null tileName is bound as NULL. In SQL, "= NULL" is never true, so the call changes no
    // rows instead of failing.
    if (tileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tileName);
    }
    _argIndex = 4;
    if (tileName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tileName);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetYellowBlocksByStageId.release(_stmt);
    }
  }

  // Sets isStreak on the number rows of a stage that carry a given numberString.
  @Override
  public void setStreakThrough(final int stageId, final String numberString, final boolean isStreak) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStreakThrough.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isStreak ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, stageId);
    _argIndex = 3;
    // A null numberString binds NULL and therefore matches no row, so nothing is updated.
    if (numberString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numberString);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetStreakThrough.release(_stmt);
    }
  }

  // Binding happens inside the Callable, on the executor thread. The acquire, bind, execute and
  // release steps for this statement therefore run in one place, after the coroutine has reached
  // that thread.
  @Override
  public Object restartNonFirstMove(final int stageId, final boolean firstMove, final boolean yellow,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestartNonFirstMove.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = yellow ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, stageId);
        _argIndex = 3;
        final int _tmp_1;
        _tmp_1 = firstMove ? 1 : 0;
        // firstMove selects which blocks to reset by comparing it with isFirstMovie: true resets
        // blocks flagged 1, and false resets blocks flagged 0.
        _stmt.bindLong(_argIndex, _tmp_1);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit is returned after the commit flag is set, but before the finally blocks end the
            // transaction and release the statement; both finally blocks still run before the
            // value reaches the coroutine.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRestartNonFirstMove.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending counterpart for the rows kept in play. It sets live to 1 and the given isYellow on
  // matching blocks that have both tile columns filled.
  @Override
  public Object restartFirstMove(final int stageId, final boolean firstMove, final boolean yellow,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestartFirstMove.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = yellow ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, stageId);
        _argIndex = 3;
        final int _tmp_1;
        _tmp_1 = firstMove ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRestartFirstMove.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending reset of isStreak for every number row of one stage, run as one transaction on
  // Room's transaction executor.
  @Override
  public Object restartMembers(final int stageId, final boolean streak,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestartMembers.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = streak ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, stageId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRestartMembers.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking delete of the whole stage table inside its own transaction; the block and number
  // tables are not touched by this statement.
  @Override
  public void delAllStage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllStage.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllStage.release(_stmt);
    }
  }

  // Blocking delete of every block row, for all stages.
  @Override
  public void delAllBlock() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllBlock.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllBlock.release(_stmt);
    }
  }

  // Blocking delete of every row in the number table, for all stages.
  @Override
  public void delAllNumbers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllNumbers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelAllNumbers.release(_stmt);
    }
  }

  // Emits the full stage table as a list, and emits again after any write that invalidates the
  // stage table.
  @Override
  public Flow<List<StageEntity>> getStagesData() {
    final String _sql = "SELECT * FROM stage";
    // The query is acquired once with zero arguments and reused for every emission of the Flow. It
    // is released only when the Callable is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction=false runs each read outside a transaction. The table array names the only
    // table whose changes trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"stage"}, new Callable<List<StageEntity>>() {
      @Override
      public List<StageEntity> call() throws Exception {
        // maybeCopy=false reads straight from the database cursor without copying it first; the
        // null argument means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of once per row; a missing
          // column throws rather than reading the wrong field.
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          // Capacity comes from the row count. An empty table gives an empty list, never null.
          final List<StageEntity> _result = new ArrayList<StageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StageEntity _item;
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final int _tmpColumn;
            _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            // Any nonzero stored value reads as true, which matches the 1 or 0 written by the
            // adapters.
            _tmpIsComplete = _tmp != 0;
            _item = new StageEntity(_tmpStageId,_tmpColumn,_tmpIsComplete);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if building an entity throws partway through.
          _cursor.close();
        }
      }

      // Returns the pooled query when the Callable is collected, because the Flow may run the
      // query many times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<StageEntity>> getStagesDataByStageId(final int stageId) {
    // stageId is bound once, when the Flow is created, so this Flow always follows that single
    // stage. A stage that does not exist yields an empty list.
    final String _sql = "SELECT * FROM stage WHERE stageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"stage"}, new Callable<List<StageEntity>>() {
      @Override
      public List<StageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final List<StageEntity> _result = new ArrayList<StageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StageEntity _item;
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final int _tmpColumn;
            _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp != 0;
            _item = new StageEntity(_tmpStageId,_tmpColumn,_tmpIsComplete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<BlockEntity>> getBlocksByStageId(final int stageId) {
    // ORDER BY tile returns the blocks in ascending tile order; the other block reads here give no
    // ordering guarantee.
    final String _sql = "SELECT * FROM block WHERE stageId = ? ORDER BY tile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    // Observes only the block table, so changes to stage or number rows do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"block"}, new Callable<List<BlockEntity>>() {
      @Override
      public List<BlockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfTile = CursorUtil.getColumnIndexOrThrow(_cursor, "tile");
          final int _cursorIndexOfTileMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tileMatch");
          final int _cursorIndexOfTileJunction = CursorUtil.getColumnIndexOrThrow(_cursor, "tileJunction");
          // number is read with an isNull check first, because getInt would turn a NULL into 0 and
          // lose the difference.
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfIsYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "isYellow");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfIsFirstMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstMovie");
          final List<BlockEntity> _result = new ArrayList<BlockEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BlockEntity _item;
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final int _tmpTile;
            _tmpTile = _cursor.getInt(_cursorIndexOfTile);
            final String _tmpTileMatch;
            if (_cursor.isNull(_cursorIndexOfTileMatch)) {
              _tmpTileMatch = null;
            } else {
              _tmpTileMatch = _cursor.getString(_cursorIndexOfTileMatch);
            }
            final String _tmpTileJunction;
            if (_cursor.isNull(_cursorIndexOfTileJunction)) {
              _tmpTileJunction = null;
            } else {
              _tmpTileJunction = _cursor.getString(_cursorIndexOfTileJunction);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              // Autoboxed into the Integer field only after the NULL check has ruled out a missing
              // value.
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final boolean _tmpIsYellow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsYellow);
            _tmpIsYellow = _tmp != 0;
            final int _tmpLive;
            _tmpLive = _cursor.getInt(_cursorIndexOfLive);
            final boolean _tmpIsFirstMovie;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirstMovie);
            _tmpIsFirstMovie = _tmp_1 != 0;
            _item = new BlockEntity(_tmpBlockId,_tmpStageId,_tmpTile,_tmpTileMatch,_tmpTileJunction,_tmpNumber,_tmpIsYellow,_tmpLive,_tmpIsFirstMovie);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MemberEntity>> getMembersByDigit(final int stageId, final int digit) {
    // Both arguments are fixed at creation. The Flow re-emits the number rows for this stage and
    // digit after any write to the number table.
    final String _sql = "SELECT * FROM number WHERE stageId =? AND digit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, digit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"number"}, new Callable<List<MemberEntity>>() {
      @Override
      public List<MemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberId");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfNumberString = CursorUtil.getColumnIndexOrThrow(_cursor, "numberString");
          final int _cursorIndexOfDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "digit");
          final int _cursorIndexOfIsStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "isStreak");
          final List<MemberEntity> _result = new ArrayList<MemberEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemberEntity _item;
            final int _tmpNumberId;
            _tmpNumberId = _cursor.getInt(_cursorIndexOfNumberId);
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final String _tmpNumberString;
            if (_cursor.isNull(_cursorIndexOfNumberString)) {
              _tmpNumberString = null;
            } else {
              _tmpNumberString = _cursor.getString(_cursorIndexOfNumberString);
            }
            final int _tmpDigit;
            _tmpDigit = _cursor.getInt(_cursorIndexOfDigit);
            final boolean _tmpIsStreak;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStreak);
            _tmpIsStreak = _tmp != 0;
            _item = new MemberEntity(_tmpNumberId,_tmpStageId,_tmpNumberString,_tmpDigit,_tmpIsStreak);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<BlockEntity>> getYellowBlocksByStageId(final int stageId, final boolean yellow) {
    // The yellow flag is bound as 1 or 0, so passing false returns the blocks currently stored
    // with isYellow 0.
    final String _sql = "SELECT * FROM block WHERE stageId = ? AND isYellow = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    _argIndex = 2;
    final int _tmp;
    _tmp = yellow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Any block update, including the yellow-setting statements above, invalidates this Flow and
    // re-runs the filter.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"block"}, new Callable<List<BlockEntity>>() {
      @Override
      public List<BlockEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfTile = CursorUtil.getColumnIndexOrThrow(_cursor, "tile");
          final int _cursorIndexOfTileMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tileMatch");
          final int _cursorIndexOfTileJunction = CursorUtil.getColumnIndexOrThrow(_cursor, "tileJunction");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfIsYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "isYellow");
          final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
          final int _cursorIndexOfIsFirstMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstMovie");
          final List<BlockEntity> _result = new ArrayList<BlockEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BlockEntity _item;
            final int _tmpBlockId;
            _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final int _tmpTile;
            _tmpTile = _cursor.getInt(_cursorIndexOfTile);
            final String _tmpTileMatch;
            if (_cursor.isNull(_cursorIndexOfTileMatch)) {
              _tmpTileMatch = null;
            } else {
              _tmpTileMatch = _cursor.getString(_cursorIndexOfTileMatch);
            }
            final String _tmpTileJunction;
            if (_cursor.isNull(_cursorIndexOfTileJunction)) {
              _tmpTileJunction = null;
            } else {
              _tmpTileJunction = _cursor.getString(_cursorIndexOfTileJunction);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final boolean _tmpIsYellow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsYellow);
            _tmpIsYellow = _tmp_1 != 0;
            final int _tmpLive;
            _tmpLive = _cursor.getInt(_cursorIndexOfLive);
            final boolean _tmpIsFirstMovie;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstMovie);
            _tmpIsFirstMovie = _tmp_2 != 0;
            _item = new BlockEntity(_tmpBlockId,_tmpStageId,_tmpTile,_tmpTileMatch,_tmpTileJunction,_tmpNumber,_tmpIsYellow,_tmpLive,_tmpIsFirstMovie);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MemberEntity>> getMemberByStageIdAndNumberString(final int stageId,
      final String numberString) {
    // A null numberString is bound as NULL, and "= NULL" never matches, so this Flow then emits an
    // empty list.
    final String _sql = "SELECT * FROM number WHERE stageId = ? AND numberString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    _argIndex = 2;
    if (numberString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numberString);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"number"}, new Callable<List<MemberEntity>>() {
      @Override
      public List<MemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberId");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfNumberString = CursorUtil.getColumnIndexOrThrow(_cursor, "numberString");
          final int _cursorIndexOfDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "digit");
          final int _cursorIndexOfIsStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "isStreak");
          final List<MemberEntity> _result = new ArrayList<MemberEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemberEntity _item;
            final int _tmpNumberId;
            _tmpNumberId = _cursor.getInt(_cursorIndexOfNumberId);
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final String _tmpNumberString;
            if (_cursor.isNull(_cursorIndexOfNumberString)) {
              _tmpNumberString = null;
            } else {
              _tmpNumberString = _cursor.getString(_cursorIndexOfNumberString);
            }
            final int _tmpDigit;
            _tmpDigit = _cursor.getInt(_cursorIndexOfDigit);
            final boolean _tmpIsStreak;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStreak);
            _tmpIsStreak = _tmp != 0;
            _item = new MemberEntity(_tmpNumberId,_tmpStageId,_tmpNumberString,_tmpDigit,_tmpIsStreak);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Filters the stage's number rows by the bound isStreak value, 1 or 0. Passing false gives the
  // rows not yet marked as streaks.
  @Override
  public Flow<List<MemberEntity>> getUnStreakMember(final int stageId, final boolean streak) {
    final String _sql = "SELECT * FROM number WHERE stageId = ? AND isStreak = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    _argIndex = 2;
    final int _tmp;
    _tmp = streak ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Observes the number table, so setStreakThrough and restartMembers both cause a fresh
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"number"}, new Callable<List<MemberEntity>>() {
      @Override
      public List<MemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberId");
          final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
          final int _cursorIndexOfNumberString = CursorUtil.getColumnIndexOrThrow(_cursor, "numberString");
          final int _cursorIndexOfDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "digit");
          final int _cursorIndexOfIsStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "isStreak");
          final List<MemberEntity> _result = new ArrayList<MemberEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemberEntity _item;
            final int _tmpNumberId;
            _tmpNumberId = _cursor.getInt(_cursorIndexOfNumberId);
            final int _tmpStageId;
            _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
            final String _tmpNumberString;
            if (_cursor.isNull(_cursorIndexOfNumberString)) {
              _tmpNumberString = null;
            } else {
              _tmpNumberString = _cursor.getString(_cursorIndexOfNumberString);
            }
            final int _tmpDigit;
            _tmpDigit = _cursor.getInt(_cursorIndexOfDigit);
            final boolean _tmpIsStreak;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsStreak);
            _tmpIsStreak = _tmp_1 != 0;
            _item = new MemberEntity(_tmpNumberId,_tmpStageId,_tmpNumberString,_tmpDigit,_tmpIsStreak);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot blocking read of the blocks of a stage whose tileMatch is set; rows with a NULL
  // tileMatch are excluded.
  @Override
  public List<BlockEntity> getMainBlocksNoFlow(final int stageId) {
    final String _sql = "SELECT * FROM block WHERE stageId = ? AND tileMatch IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    // Checked after binding but before the cursor opens, so a call from inside a suspending
    // transaction fails before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
      final int _cursorIndexOfTile = CursorUtil.getColumnIndexOrThrow(_cursor, "tile");
      final int _cursorIndexOfTileMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tileMatch");
      final int _cursorIndexOfTileJunction = CursorUtil.getColumnIndexOrThrow(_cursor, "tileJunction");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfIsYellow = CursorUtil.getColumnIndexOrThrow(_cursor, "isYellow");
      final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
      final int _cursorIndexOfIsFirstMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstMovie");
      final List<BlockEntity> _result = new ArrayList<BlockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlockEntity _item;
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final int _tmpTile;
        _tmpTile = _cursor.getInt(_cursorIndexOfTile);
        final String _tmpTileMatch;
        if (_cursor.isNull(_cursorIndexOfTileMatch)) {
          _tmpTileMatch = null;
        } else {
          _tmpTileMatch = _cursor.getString(_cursorIndexOfTileMatch);
        }
        final String _tmpTileJunction;
        if (_cursor.isNull(_cursorIndexOfTileJunction)) {
          _tmpTileJunction = null;
        } else {
          _tmpTileJunction = _cursor.getString(_cursorIndexOfTileJunction);
        }
        final Integer _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        }
        final boolean _tmpIsYellow;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsYellow);
        _tmpIsYellow = _tmp != 0;
        final int _tmpLive;
        _tmpLive = _cursor.getInt(_cursorIndexOfLive);
        final boolean _tmpIsFirstMovie;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirstMovie);
        _tmpIsFirstMovie = _tmp_1 != 0;
        _item = new BlockEntity(_tmpBlockId,_tmpStageId,_tmpTile,_tmpTileMatch,_tmpTileJunction,_tmpNumber,_tmpIsYellow,_tmpLive,_tmpIsFirstMovie);
        _result.add(_item);
      }
      // The list is built fully in memory before the cursor closes, so callers may keep it after
      // the query's resources are gone.
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow reads, this query runs only once, so it goes back to the pool right after
      // the cursor closes.
      _statement.release();
    }
  }

  // Blocking, one-shot form of getMembersByDigit with the same filter. It returns the list
  // directly instead of a Flow.
  @Override
  public List<MemberEntity> getMemberByStageIdAndDigitNoFlow(final int stageId, final int digit) {
    final String _sql = "SELECT * FROM number WHERE stageId = ? AND digit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, digit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNumberId = CursorUtil.getColumnIndexOrThrow(_cursor, "numberId");
      final int _cursorIndexOfStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stageId");
      final int _cursorIndexOfNumberString = CursorUtil.getColumnIndexOrThrow(_cursor, "numberString");
      final int _cursorIndexOfDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "digit");
      final int _cursorIndexOfIsStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "isStreak");
      final List<MemberEntity> _result = new ArrayList<MemberEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MemberEntity _item;
        final int _tmpNumberId;
        _tmpNumberId = _cursor.getInt(_cursorIndexOfNumberId);
        final int _tmpStageId;
        _tmpStageId = _cursor.getInt(_cursorIndexOfStageId);
        final String _tmpNumberString;
        if (_cursor.isNull(_cursorIndexOfNumberString)) {
          _tmpNumberString = null;
        } else {
          _tmpNumberString = _cursor.getString(_cursorIndexOfNumberString);
        }
        final int _tmpDigit;
        _tmpDigit = _cursor.getInt(_cursorIndexOfDigit);
        final boolean _tmpIsStreak;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsStreak);
        _tmpIsStreak = _tmp != 0;
        _item = new MemberEntity(_tmpNumberId,_tmpStageId,_tmpNumberString,_tmpDigit,_tmpIsStreak);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the same finally as the cursor, so the pooled query is returned even when
      // mapping a row throws.
      _statement.release();
    }
  }

  // Empty because every column is bound and read with plain long, string or null calls, so no type
  // converter is needed for these entities.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
