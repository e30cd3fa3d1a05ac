/*
 * Runs on a looper thread and appends log text to dated .txt files in one folder. At construction
 * it queues a cleanup message, which deletes every entry in the folder once there are
 * MAX_LOG_FILE_COUNT or more. Every other message carries text in obj, and that text is appended
 * to the current file. Files are named by date and index, and a new index starts once the current
 * file exceeds MAX_BYTES. The file count and the date are cached in fields touched only from
 * handleMessage, so they belong to the looper thread.
 */
package com.ixrotix.panda.android.lib.log.logger.writer.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrotix.panda.android.lib.log.logger.Utils;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A Handler allows you to send messages associated with a thread's {@link android.os.MessageQueue}.
 * <p>
 * Maximum size of a single log file is {@link #MAX_BYTES}, maximum number of files is {@link #MAX_LOG_FILE_COUNT}.
 *
 */

public class BackGroundThreadHandler extends Handler {

    /**
     * Cleanup threshold: when the folder holds 10 or more entries at startup, all of them are
     * removed.
     */
    private static final int MAX_LOG_FILE_COUNT = 10;
    /**
     * A file rolls over only once it is already larger than this, so a file can exceed it by up to
     * one entry.
     */
    private static final int MAX_BYTES = 1501024;
    private static final String FILE_NAME_SUFFIX = ".txt";

    /**
     * Reserved what value for the startup cleanup; a message with any other what is treated as a
     * log entry.
     */
    private static final int WHAT_DELETE_WHEN_MORE_LOG_FILES = 100;

    /**
     * Number of folder entries found at the first write, raised by one on each rollover; 0 means
     * the folder has not been read yet.
     */
    private int currentLogFileCount;
    /**
     * Cached on first use, so a process that runs past midnight keeps writing under the earlier
     * date.
     */
    private String nowDate;

    private final File folderFile;

    public BackGroundThreadHandler(Looper looper, String logFolder) {
        super(looper);

        folderFile = new File(logFolder);
        // Queued first on this handler's own looper, so the cleanup runs before any log message
        // sent after construction.
        sendEmptyMessage(WHAT_DELETE_WHEN_MORE_LOG_FILES);
    }

    @Override
    public void handleMessage(Message msg) {

        // Checked first, so a message with this what is never written as log text.
        if (msg.what == WHAT_DELETE_WHEN_MORE_LOG_FILES) {
            deleteLogWhenMoreFiles(folderFile);
            return;
        }
        // Messages without an obj are ignored; any other obj is written through its toString.
        if (msg.obj == null) {
            return;
        }
        final String log = msg.obj.toString();
        writeLog2Disk(log);

    }

    /**
     * If the number of log files reaches {@link #MAX_LOG_FILE_COUNT}, delete them all
     */
    private void deleteLogWhenMoreFiles(File folderFile) {
        if (folderFile == null) {
            return;
        }
        // listFiles returns null when the path is not a readable directory, and a null result ends
        // the cleanup.
        File[] files = folderFile.listFiles();
        // Example: with 9 entries nothing happens; with 10, all 10 are deleted, not only the
        // oldest.
        if (files == null || files.length < MAX_LOG_FILE_COUNT) {
            return;
        }
        deleteLogFiles(files);
    }

    private void deleteLogFiles(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file == null) {
                continue;
            }
            // The return value is ignored, so a file that cannot be deleted simply stays.
            file.delete();
        }
    }

    /**
     * Write log to disk
     */
    private void writeLog2Disk(String logContent) {
        FileWriter out = null;
        try {
            // Checked on every write, so entries are dropped whenever external storage is not
            // writable or the text is empty.
            if (!isCanWriteLog(logContent)) {
                return;
            }
            folderFile.mkdirs();
            // Must run before getLogFile, which derives the starting index from the count.
            initLogFileCount(folderFile);
            File logFile = getLogFile(folderFile);
            // The file is opened in append mode and reopened for each entry, so every write lands
            // at the end and nothing stays open between messages.
            out = new FileWriter(logFile, true);
            out.append(logContent);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isCanWriteLog(String logContent) {
        return Utils.isExternalStorageWriteable()
                && logContent != null
                && logContent.length() > 0;
    }

    private void initLogFileCount(File folderFile) {
        if (folderFile == null) {
            this.currentLogFileCount = 0;
            return;
        }
        // The folder is read only while the count is 0, so an empty folder is read again on every
        // write until a rollover raises the count.
        if (this.currentLogFileCount != 0) {
            return;
        }
        File[] files = folderFile.listFiles();
        if (files == null) {
            return;
        }
        this.currentLogFileCount = files.length;
    }

    private File getLogFile(File folderFile) {

        // Indexes start at 0, so the newest file is the count minus one. Example: with 3 files,
        // writing starts at index 2; with 0 files, index -1 is clamped to 0 by getFileName.
        int fileIndex = currentLogFileCount - 1;

        File logFile = new File(folderFile, getFileName(fileIndex));

        // Skips past files already over MAX_BYTES. Example: if index 2 holds 1,600,000 bytes, the
        // loop moves to index 3 and raises the count from 3 to 4; a file that does not exist yet
        // ends the loop and is created by FileWriter.
        while (logFile.exists() && logFile.length() > MAX_BYTES) {
            fileIndex++;
            currentLogFileCount++;
            logFile = new File(folderFile, getFileName(fileIndex));
        }

        return logFile;
    }

    private String getFileName(int fileIndex) {
        // Combines the cached date and the index, clamped to at least 0, into a name such as
        // date_0.txt.
        return String.format("%s_%s" + FILE_NAME_SUFFIX, getNowDate(), Math.max(fileIndex, 0));
    }

    private String getNowDate() {
        if (nowDate == null) {
            // Locale.US keeps the digits ASCII whatever the device locale, so file names stay
            // stable.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd", Locale.US);
            nowDate = dateFormat.format(new Date());
        }
        return nowDate;
    }

}
