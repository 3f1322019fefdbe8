/*
 * Implements the Room database behind MainDatabase for three tables, stage, block and number,
 * where block and number rows point to a stage through stageId. createOpenHelper wires a
 * RoomOpenHelper delegate whose hooks Room calls to create, drop, validate and open the schema at
 * version 1. createInvalidationTracker lists the same three tables so observers hear of writes to
 * them, and mainDao lazily builds one DAO bound to this database. clearAllTables empties every
 * table in one transaction and then compacts the file.
 */
package com.talvitec.core.data.source.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Holds the single DAO; volatile so the unlocked null check in mainDao sees a fully built object
   * published by another thread.
   */
  private volatile MainDao _mainDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The version 1 given to the delegate and the two hash strings passed after it are what
    // RoomOpenHelper compares with the file's stored version and identity hash to decide whether
    // to create, migrate or just validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // stageId is a caller-supplied primary key without AUTOINCREMENT, unlike blockId and
        // numberId, so inserting a stage with an existing id conflicts instead of receiving a new
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stage` (`stageId` INTEGER NOT NULL, `column` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, PRIMARY KEY(`stageId`))");
        // Deleting or renumbering a stage cascades to its blocks once foreign keys are enabled in
        // onOpen; tileMatch, tileJunction and number are the only nullable columns here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `block` (`blockId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stageId` INTEGER NOT NULL, `tile` INTEGER NOT NULL, `tileMatch` TEXT, `tileJunction` TEXT, `number` INTEGER, `isYellow` INTEGER NOT NULL, `live` INTEGER NOT NULL, `isFirstMovie` INTEGER NOT NULL, FOREIGN KEY(`stageId`) REFERENCES `stage`(`stageId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_block_stageId` ON `block` (`stageId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `number` (`numberId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stageId` INTEGER NOT NULL, `numberString` TEXT NOT NULL, `digit` INTEGER NOT NULL, `isStreak` INTEGER NOT NULL, FOREIGN KEY(`stageId`) REFERENCES `stage`(`stageId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_number_stageId` ON `number` (`stageId`)");
        // room_master_table keeps one row with id 42 holding the schema identity hash; INSERT OR
        // REPLACE overwrites it so later opens can compare the stored hash with the one passed to
        // RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71828e13bd602673b1b73010fc94feeb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs when Room falls back to a destructive migration; registered callbacks are told
        // afterwards so they can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `stage`");
        db.execSQL("DROP TABLE IF EXISTS `block`");
        db.execSQL("DROP TABLE IF EXISTS `number`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database reference is stored first so the invalidation tracker and the callbacks
        // below can work through this RoomDatabase.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected column records name, SQL type, NOT NULL flag and primary key position (1
        // for the key, 0 otherwise); the table read back from the file must match exactly or
        // opening fails with the Expected/Found message.
        final HashMap<String, TableInfo.Column> _columnsStage = new HashMap<String, TableInfo.Column>(3);
        _columnsStage.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStage.put("column", new TableInfo.Column("column", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStage.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStage = new TableInfo("stage", _columnsStage, _foreignKeysStage, _indicesStage);
        final TableInfo _existingStage = TableInfo.read(db, "stage");
        // The first mismatching table returns at once, so a failure report names only that table
        // and later tables go unchecked.
        if (!_infoStage.equals(_existingStage)) {
          return new RoomOpenHelper.ValidationResult(false, "stage(com.talvitec.core.data.source.local.entity.StageEntity).\n"
                  + " Expected:\n" + _infoStage + "\n"
                  + " Found:\n" + _existingStage);
        }
        final HashMap<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(9);
        _columnsBlock.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("tile", new TableInfo.Column("tile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("tileMatch", new TableInfo.Column("tileMatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("tileJunction", new TableInfo.Column("tileJunction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("isYellow", new TableInfo.Column("isYellow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("live", new TableInfo.Column("live", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlock.put("isFirstMovie", new TableInfo.Column("isFirstMovie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE and ON UPDATE actions, then local and
        // referenced columns; this must mirror the FOREIGN KEY clause in createAllTables.
        _foreignKeysBlock.add(new TableInfo.ForeignKey("stage", "CASCADE", "CASCADE", Arrays.asList("stageId"), Arrays.asList("stageId")));
        final HashSet<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index; changing the index in createAllTables without updating
        // this entry makes validation fail.
        _indicesBlock.add(new TableInfo.Index("index_block_stageId", false, Arrays.asList("stageId"), Arrays.asList("ASC")));
        final TableInfo _infoBlock = new TableInfo("block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
        final TableInfo _existingBlock = TableInfo.read(db, "block");
        if (!_infoBlock.equals(_existingBlock)) {
          return new RoomOpenHelper.ValidationResult(false, "block(com.talvitec.core.data.source.local.entity.BlockEntity).\n"
                  + " Expected:\n" + _infoBlock + "\n"
                  + " Found:\n" + _existingBlock);
        }
        final HashMap<String, TableInfo.Column> _columnsNumber = new HashMap<String, TableInfo.Column>(5);
        _columnsNumber.put("numberId", new TableInfo.Column("numberId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNumber.put("stageId", new TableInfo.Column("stageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNumber.put("numberString", new TableInfo.Column("numberString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNumber.put("digit", new TableInfo.Column("digit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNumber.put("isStreak", new TableInfo.Column("isStreak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNumber = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNumber.add(new TableInfo.ForeignKey("stage", "CASCADE", "CASCADE", Arrays.asList("stageId"), Arrays.asList("stageId")));
        final HashSet<TableInfo.Index> _indicesNumber = new HashSet<TableInfo.Index>(1);
        _indicesNumber.add(new TableInfo.Index("index_number_stageId", false, Arrays.asList("stageId"), Arrays.asList("ASC")));
        final TableInfo _infoNumber = new TableInfo("number", _columnsNumber, _foreignKeysNumber, _indicesNumber);
        final TableInfo _existingNumber = TableInfo.read(db, "number");
        if (!_infoNumber.equals(_existingNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "number(com.talvitec.core.data.source.local.entity.MemberEntity).\n"
                  + " Expected:\n" + _infoNumber + "\n"
                  + " Found:\n" + _existingNumber);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "71828e13bd602673b1b73010fc94feeb", "7e1d2e1813295db49595c45c0f57d7c0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared; the three names
    // listed are the tables whose changes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stage","block","number");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes and VACUUM below can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign key checks until commit, so rows in block and number that reference
      // stage cannot fail a check midway; by commit all three tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `stage`");
      _db.execSQL("DELETE FROM `block`");
      _db.execSQL("DELETE FROM `number`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, for example when clearAllTables is called from within
      // another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MainDao.class, MainDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This database declares no auto-migration specs, and getAutoMigrations likewise returns none.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public MainDao mainDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads that both saw null from creating two DAOs.
    if (_mainDao != null) {
      return _mainDao;
    } else {
      synchronized(this) {
        if(_mainDao == null) {
          _mainDao = new MainDao_Impl(this);
        }
        return _mainDao;
      }
    }
  }
}
