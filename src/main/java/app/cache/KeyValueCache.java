/*
 * Stores string values by key in a database table reached through the app database's cache DAO,
 * and reads them back as raw strings or as objects parsed from JSON with fastjson. put looks the
 * key up first, then inserts a new row or updates the row it found, and fillModel stamps each row
 * on the way. All public methods are synchronized on the one shared instance, so a lookup and the
 * write that follows it cannot interleave with another call on that instance.
 */
package app.cache;

import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase;
import com.zalnonex.app.pandah4a.base.local.db.DbCacheModel;
import app.cache.room.CacheDao;
import app.qualalix.AppPreferences;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;
import com.ixrotix.panda.android.lib.tool.HashType;
import com.ixrotix.panda.android.lib.tool.HashUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

public class KeyValueCache {

    /**
     * 提取操作的重复代码
     *
     * @param model model
     * @param key   key
     * @param value value
     */
    private void fillModel(@NonNull DbCacheModel model, String key, String value) {
        // Every tracked field is overwritten on each write, so an updated row carries the time,
        // version code and user of its latest put, not its first.
        model.setKey(key);
        model.setValue(value);
        model.setTime(System.currentTimeMillis());
        model.setVersionCode(AppUtilsKt.getVersionCode(BaseApplication.getInstance()));
        // The appId field receives the current process id from Process.myPid().
        model.setAppId(Process.myPid());
        long userId = AppPreferences.getInstance().getUserId();
        // A user id of 0 is stored as an empty string; any other id is stored only as the SHA-256
        // hash of its decimal text, e.g. 42 is stored as the hash of "42".
        model.setUserId(userId == 0 ? "" : HashUtils.hashString(String.valueOf(userId), HashType.ENC_TYPE_SHA256));
    }

    public synchronized static KeyValueCache getInstance() {
        // Returns the instance created by the holder class, which the JVM builds once, when the
        // holder is first loaded.
        return KeyValueCache.SingletonHolder.get();
    }

    /**
     * 插入
     *
     * @param model model
     * @return true 成功 false 失败
     */
    private boolean insert2(@NonNull DbCacheModel model) {
        // Any exception from the insert is logged through ToastUtils.e and turned into false, so
        // callers see a failure only as the return value.
        CacheDao dao = AppDataBase.getInstance(BaseApplication.getInstance()).appCacheDao();
        if (dao != null && model != null) {
            try {

                dao.insert(model);
                return true;
            } catch (Exception e) {
                ToastUtils.e(KeyValueCache.class, "insert(DbCacheModel)", e);
                return false;
            }
        }
        return false;
    }

    @Nullable
    private DbCacheModel findModel(String key) {
        // Returns null without a query when the key is empty or null or the DAO is missing;
        // otherwise returns whatever queryByKey finds, which may also be null.
        CacheDao dao = AppDataBase.getInstance(BaseApplication.getInstance()).appCacheDao();
        if (dao != null && !TextUtils.isEmpty(key)) {
            return dao.queryByKey(key);
        }

        return null;
    }

    /**
     * 更新
     *
     * @param model model
     * @return true 成功 false 失败
     */
    private boolean update2(@NonNull DbCacheModel model) {
        // Same contract as insert2: exceptions from the update are logged and reported as false.
        CacheDao dao = AppDataBase.getInstance(BaseApplication.getInstance()).appCacheDao();
        if (dao != null && model != null) {
            try {

                dao.update(model);
                return true;
            } catch (Exception e) {
                ToastUtils.e(KeyValueCache.class, "update(DbCacheModel)", e);
                return false;
            }
        }
        return false;
    }


    //========================================public=============================================

    public synchronized boolean remove(String key) {
        // Returns true only when a row for the key existed and was deleted; a missing row or an
        // empty key returns false.
        DbCacheModel model = findModel(key);
        if (model != null) {
            CacheDao dao = AppDataBase.getInstance(BaseApplication.getInstance()).appCacheDao();
            if (dao != null) {
                dao.delete(model);
                return true;
            }
        }
        return false;
    }

    @Nullable
    public synchronized <T> T getObject(String key, Class<T> clazz) {
        T result = null;
        if (!TextUtils.isEmpty(key)) {
            String json = getString(key, null);
            try {
                if (!TextUtils.isEmpty(json)) {
                    result = JSON.parseObject(json, clazz);
                }
            } catch (Exception e) {
                // A stored value that fails to parse as clazz is deleted, so later reads of this
                // key return null instead of failing again; this call also returns null.
                remove(key);
            }
        }
        return result;
    }

    /**
     * 获取数据，通常是json数据
     *
     * @param key       键
     * @param ifAbsent 数据不存在时返回的默认值
     * @return 数据
     */
    public synchronized String getString(String key, String ifAbsent) {
        // A row whose stored value is null yields null, not ifAbsent; ifAbsent is returned only
        // when no row is found.
        DbCacheModel model = findModel(key);
        return model != null ? model.getValue() : ifAbsent;
    }

    /**
     * 缓存时，如果是json数据需要转换成一个字符串
     *
     * @param key     键
     * @param newData 新数据
     * @return true 成功 false 失败
     */
    public synchronized boolean put(String key, String newData) {
        DbCacheModel model = findModel(key);
        boolean ret;
        // Because findModel returns null for an empty key, an empty key always takes the insert
        // branch.
        if (model == null) {
            model = new DbCacheModel();
            fillModel(model, key, newData);
            ret = insert2(model);
        } else {
            fillModel(model, key, newData);
            ret = update2(model);
        }
        return ret;
    }

    private static class SingletonHolder {
        private static KeyValueCache instance = new KeyValueCache();

        static KeyValueCache get() {
            return KeyValueCache.SingletonHolder.instance;
        }
    }
}
