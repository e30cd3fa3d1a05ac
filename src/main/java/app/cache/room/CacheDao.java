package app.cache.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zalnonex.app.pandah4a.base.local.db.DbCacheModel;

/**
 * 缓存Dao
 *
 */
@Dao
public interface CacheDao {
    /**
     * 插入缓存Model
     *
     * @param dbCacheModel 缓存Model
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DbCacheModel dbCacheModel);

    /**
     * 更新缓存Model
     *
     * @param dbCacheModel 缓存Model
     */
    @Update
    void update(DbCacheModel dbCacheModel);

    /**
     * 删除缓存Model
     *
     * @param dbCacheModel 缓存Model
     */
    @Delete
    void delete(DbCacheModel dbCacheModel);


    /**
     * 查询缓存数据
     *
     * @param key 缓存key
     * @return Cache Model
     */
    @Query("SELECT * FROM APP_CACHE WHERE `KEY`=:key")
    DbCacheModel queryByKey(String key);


}
