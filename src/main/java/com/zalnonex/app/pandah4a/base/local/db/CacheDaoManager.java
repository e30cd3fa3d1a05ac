/*
 * Stores string values under string keys in a Room table, reached through the CacheDao that
 * AppDataBase supplies, and adds helpers that parse stored values as JSON with fastjson. Every
 * public method is synchronized on the one instance that getInstance returns, so the
 * read-then-write in saveValue cannot interleave with another call on it. Writes go through
 * changeDefaultValue, which stamps time, version code, process id and user on the row. Reads fall
 * back to a default, null or an empty list when the DAO, the key or the row is missing, and each
 * call fetches the DAO again.
 */
package com.zalnonex.app.pandah4a.base.local.db;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import app.cache.room.CacheDao;
import com.ixrotix.panda.android.lib.tool.EncryptType;
import com.ixrotix.panda.android.lib.tool.ToolApp;
import com.ixrotix.panda.android.lib.tool.ToolEncrypt;
import com.ixrotix.panda.android.lib.tool.ToolException;

import java.util.Collections;
import java.util.List;

/**
 * A manager for key/value entries in the app cache table.
 */
public class CacheDaoManager {

    /**
     * The holder class is initialised on the first call, so the JVM creates the instance once and
     * only when first needed.
     */
    public synchronized static CacheDaoManager getInstance() {
        return CacheDaoManager.SingletonHolder.instance;
    }


    /**
     * Works as an upsert: if no row has this key a new one is inserted, otherwise the existing row
     * is overwritten in place so its primary key is kept. An empty or null key makes queryByKey
     * return null, so that path always inserts a new row.
     */
    public synchronized boolean saveValue(String key, String value) {
        DbCacheModel entity = queryByKey(key);
        if (entity == null) {
            entity = new DbCacheModel();
            changeDefaultValue(entity, key, value);
            return insert(entity);
        } else {
            changeDefaultValue(entity, key, value);
            return update(entity);
        }
    }


    /**
     * defValue is returned only when no row is found; a row whose stored value is null returns
     * null.
     */
    public synchronized String getValue(String key, String defValue) {
        DbCacheModel entity = queryByKey(key);
        return entity != null ? entity.getValue() : defValue;
    }

    /**
     * Parses the cached JSON value of the key into an object of clazz.
     * If parsing fails the entry is deleted and null is returned.
     */
    public synchronized <T> T getEntity4Json(String key, Class<T> clazz) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String value = getValue(key, null);

        try {
            if (!TextUtils.isEmpty(value)) {
                return JSON.parseObject(value, clazz);
            }
        } catch (Exception ignore) {
            // The unparsable entry is removed, so later calls return null without trying the parse
            // again.
            delete(key);
        }
        return null;
    }

    /**
     * Parses the cached JSON value of the key into a list of clazz.
     * If parsing fails the entry is deleted and an empty list is returned.
     */
    public synchronized <T> List<T> getEntityList4Json(String key, Class<T> clazz) {
        if (TextUtils.isEmpty(key)) {
            // Collections.emptyList is immutable, so callers must not add to the returned list.
            return Collections.emptyList();
        }
        String value = getValue(key, null);

        try {
            if (!TextUtils.isEmpty(value)) {
                return JSON.parseArray(value, clazz);
            }
        } catch (Exception ignore) {
            delete(key);
        }
        return Collections.emptyList();
    }

    /**
     * Returns true only when a row existed and the DAO was available; an exception from
     * cacheDao.delete is not caught here and reaches the caller.
     */
    public synchronized boolean delete(String key) {
        DbCacheModel entity = queryByKey(key);
        if (entity != null) {
            CacheDao cacheDao = AppDataBase.getInstance(BaseApplication.getInstance()).appCacheDao();
            if (cacheDao != null) {
                cacheDao.delete(entity);
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the whole row including its metadata, or null under the same conditions as getValue.
     */
    public synchronized DbCacheModel getCacheEntity(String key) {
        return queryByKey(key);
    }

    private boolean insert(DbCacheModel entity) {
        CacheDao cacheDao = AppDataBase.getInstance(BaseApplication.getInstance()).appCacheDao();
        if (cacheDao == null || entity == null) {
            return false;
        }
        try {
            cacheDao.insert(entity);
        } catch (Exception e) {
            // Insert failures are logged and reported as false instead of being thrown.
            ToolException.printStackTrace(CacheDaoManager.class, "insert(DbCacheModel)", e);
            return false;
        }
        return true;
    }

    /**
     * Room matches the row by primary key, so entity must be a row loaded by queryByKey.
     */
    private boolean update(DbCacheModel entity) {
        CacheDao cacheDao = AppDataBase.getInstance(BaseApplication.getInstance()).appCacheDao();
        if (cacheDao == null || entity == null) {
            return false;
        }
        try {
            cacheDao.update(entity);
        } catch (Exception e) {
            ToolException.printStackTrace(CacheDaoManager.class, "update(DbCacheModel)", e);
            return false;
        }
        return true;
    }


    private DbCacheModel queryByKey(String key) {
        CacheDao cacheDao4Room = AppDataBase.getInstance(BaseApplication.getInstance()).appCacheDao();
        // An empty or null key returns null without touching the database.
        return cacheDao4Room != null && !TextUtils.isEmpty(key) ? cacheDao4Room.queryByKey(key) : null;
    }

    private void changeDefaultValue(DbCacheModel entity, String key, String value) {
        entity.setKey(key);
        entity.setValue(value);
        entity.setTime(System.currentTimeMillis());
        entity.setVersionCode(ToolApp.getVersionCode(BaseApplication.getInstance()));
        // The current process id is stored in the appId field.
        entity.setAppId(android.os.Process.myPid());
        long userId = UserConfig.getInstance().getUserId();
        // A user id of 0 is stored as an empty string; any other id is converted to a string and
        // passed to ToolEncrypt with the SHA256 type, and that result is stored.
        entity.setUserId(userId == 0 ? "" : ToolEncrypt.getEncryptString(String.valueOf(userId), EncryptType.ENC_TYPE_SHA256));
    }


    /**
     * Initialisation-on-demand holder; instance is built during this class's static
     * initialisation.
     */
    private static class SingletonHolder {
        private static CacheDaoManager instance = new CacheDaoManager();
    }

}
