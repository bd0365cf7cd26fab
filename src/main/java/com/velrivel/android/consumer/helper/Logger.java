/*
 * Each d or i call writes to Android's log under Config.LOG_TAG. Once init has set the file, it
 * also appends a line "time level message" to velrivel.log in the app's files folder. Before init,
 * lines go to Android's log only.
 */
package com.velrivel.android.consumer.helper;

import android.content.Context;
import android.util.Log;

import com.velrivel.android.consumer.utils.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to Android's log and appends the same lines to a log file in the app's files folder.
 */
public class Logger {

    /**
     * Null until init, and write skips the file while it is null.
     */
    private static File logFile;

    public static void init(Context context) {
        logFile = new File(context.getFilesDir(), "velrivel.log");
    }

    public static void d(String message) {
        Log.d(Config.LOG_TAG, message);
        write("D", message);
    }

    public static void i(String message) {
        Log.i(Config.LOG_TAG, message);
        write("I", message);
    }

    public static void deleteFile() {
        if (logFile != null && logFile.exists() && !logFile.delete()) {
            Log.w(Config.LOG_TAG, "Unable to delete " + logFile);
        }
    }

    /**
     * Synchronized so lines from different threads do not interleave in the file.
     */
    private static synchronized void write(String level, String message) {
        if (logFile == null) return;
        // Opened in append mode, and closed after each line by try-with-resources.
        try (FileWriter writer = new FileWriter(logFile, true)) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            writer.write(time + " " + level + " " + message + "\n");
        } catch (IOException e) {
            // A failed write is only reported to Android's log and never thrown to the caller.
            Log.w(Config.LOG_TAG, "Unable to write " + logFile, e);
        }
    }
}
