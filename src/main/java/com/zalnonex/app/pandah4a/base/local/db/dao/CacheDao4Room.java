/*
 * Room data-access contract for the APP_CACHE key-value table, saving, removing and looking up one
 * DbCacheModel at a time.
 */
package com.zalnonex.app.pandah4a.base.local.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zalnonex.app.pandah4a.base.local.db.DbCacheModel;

@Dao
public interface CacheDao4Room {

    /**
     * REPLACE overwrites a row that clashes on a unique column instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DbCacheModel dbCacheModel);

    @Delete
    void delete(DbCacheModel dbCacheModel);

    @Update
    void update(DbCacheModel dbCacheModel);

    @Query("SELECT * FROM APP_CACHE WHERE `KEY`=:key")
    DbCacheModel getDbCacheModelByKey(String key);

}
