/*
 * Reports free bytes for the data directory and the external storage directory. It caches one
 * StatFs per directory and re-stats them once the last refresh is more than two minutes old.
 * getInstance() hands out one shared object. The first query sets the directories and stats under
 * the lock, and later queries refresh only when stale and only if no other thread holds the lock.
 * A missing directory, or one whose stat throws IllegalArgumentException, leaves a null StatFs,
 * which reads as zero bytes available.
 */
package storage;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import com.facebook.common.internal.Throwables;

/**
 * 手机空间状况统计.<br>
 * <br>
 * 获取手机内存,SD卡的可用空间情况.<br>
 * 统计结果会缓存, 超过刷新间隔后才重新统计.
 */
public class StorageStats {
    /**
     * 存储类型
     */
    public static enum StorageType {
        /**
         * 机身内部存储
         */
        INTERNAL,
        /**
         * 外部存储(SD卡)
         */
        EXTERNAL
    }

    /**
     * Refresh interval of two minutes, or 120000 ms. With a refresh at uptime 5000, a query at
     * 130000 (125000 elapsed) re-stats, while one at 100000 does not.
     */
    private static final long REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(2);
    private volatile File internalDir;
    private volatile File externalDir;
    private volatile StatFs internalStat = null;
    private volatile StatFs externalStat = null;
    private volatile boolean initialized = false;
    /**
     * Written only in refresh() and read in refreshIfStale(), and both always run while holding
     * lock.
     */
    private long lastRefreshTime;
    /**
     * Guards initialization and refresh. refreshIfStale uses tryLock, so a query never waits for
     * another thread's refresh and may read the older stats instead.
     */
    private final Lock lock = new ReentrantLock();

    protected StorageStats() {
    }

    /**
     * Only restatOrCreate calls this, and only when no StatFs exists yet for a directory.
     */
    protected static StatFs newStatFs(String path) {
        return new StatFs(path);
    }

    /**
     * The fast path skips the lock once initialized is true. The second check inside the lock
     * stops two first callers from both initializing. initialized is set last, so other threads
     * see it only after both directories and stats are in place.
     */
    private void ensureInitialized() {
        if (initialized) {
            return;
        }
        lock.lock();
        try {
            if (!initialized) {
                internalDir = Environment.getDataDirectory();
                externalDir = Environment.getExternalStorageDirectory();
                refresh();
                initialized = true;
            }
        } finally {
            lock.unlock();
        }
    }

    private static StorageStats instance;

    /**
     * 获取单实例对象
     *
     * @return 单实例对象
     */
    public static synchronized StorageStats getInstance() {
        // getInstance is synchronized on the class, so concurrent first calls create just one
        // instance.
        if (instance == null) {
            instance = new StorageStats();
        }
        return instance;
    }

    /**
     * 刷新统计
     */
    private void refreshIfStale() {
        if (!lock.tryLock()) {
            // if we cannot get lock, it means another thread is refreshing it, so no need
            return;
        }
        try {
            // uptimeMillis does not advance during deep sleep, so time asleep does not count
            // toward the interval.
            if (SystemClock.uptimeMillis() - lastRefreshTime > REFRESH_INTERVAL_MS) {
                refresh();
            }
        } finally {
            lock.unlock();
        }
    }

    private void refresh() {
        // An existing stat object is reused through restat. A null one, from a missing directory
        // or an earlier failure, is built fresh.
        internalStat = restatOrCreate(internalStat, internalDir);
        externalStat = restatOrCreate(externalStat, externalDir);
        // The timestamp is set even when a stat came back null, so a failed directory is retried
        // only after the next interval.
        lastRefreshTime = SystemClock.uptimeMillis();
    }

    /**
     * Returns the updated or new StatFs, or null when dir is null or absent or when StatFs rejects
     * the path. The result replaces the cached object, so after a null the next refresh constructs
     * a new one.
     */
    private StatFs restatOrCreate(StatFs statFs, File dir) {
        StatFs result = null;
        if (dir != null && dir.exists()) {
            try {
                if (statFs == null) {
                    // First call: construct the stat object
                    result = newStatFs(dir.getAbsolutePath());
                } else {
                    statFs.restat(dir.getAbsolutePath());
                    result = statFs;
                }
            } catch (IllegalArgumentException e) {
                result = null;
            } catch (Throwable e) {
                // Any other failure is rethrown through Throwables.propagate instead of being
                // turned into null, so it reaches the caller of the byte query.
                throw Throwables.propagate(e);
            }
        }

        return result;
    }

    /**
     * 获取可用空间
     *
     * @param type 存储类型 {@link StorageType}
     * @return 可用空间大小（byte）
     */
    @SuppressLint("DeprecatedMethod")
    public long getAvailableBytes(final StorageType type) {
        ensureInitialized();
        refreshIfStale();

        // Any type other than INTERNAL, including null, selects the external stat.
        StatFs statFs = type == StorageType.INTERNAL ? internalStat : externalStat;
        // Available bytes are block size times available blocks, so 4096 × 1000000 = 4096000000. A
        // null stat yields 0.
        return statFs != null ? (statFs.getBlockSizeLong() * statFs
                .getAvailableBlocksLong()) : 0L;
    }

    /**
     * 是否空间剩余为给定以下
     *
     * @param type            存储类型
     * @param totalBytesToUse 空间剩余大小(单位:byte)
     * @return true：空间不足、false：空间充足
     */
    public boolean isSpaceBelow(final StorageType type, long totalBytesToUse) {
        ensureInitialized();
        final long available = this.getAvailableBytes(type);
        // 500 available with 1000 needed gives true, and 2000 available gives false, as does an
        // exact match. A value of 0 cannot be told apart from a failed stat, so it counts as
        // below.
        if (available > 0) {
            return available < totalBytesToUse;
        } else {
            // When the stat call failed, assume there is not enough space.
            return true;
        }
    }
}
