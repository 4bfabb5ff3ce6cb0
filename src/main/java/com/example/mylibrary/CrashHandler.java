/*
 * Installs one process-wide uncaught-exception handler. init stores the application context,
 * remembers the current default handler and puts the single instance in its place. On a crash,
 * uncaughtException logs the trace, saveCrashInfo writes it to a timestamped file under external
 * storage, and then the earlier handler runs with the same thread and exception.
 */
package com.example.mylibrary;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs an uncaught exception, writes its trace to /sdcard/111maibao/crash/ (the folder the
 * settings screen clears) and then hands it on to the handler that was the default before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final String CRASH_DIR = "111maibao/crash/";
    /**
     * Created when the class loads, so getInstance needs no locking or null check.
     */
    private static CrashHandler instance = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        // Read before the replacement on the next line, so the handler that was in place before is
        // the one kept for the hand-off.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in thread " + thread.getName(), ex);
        saveCrashInfo(ex);
        // Null when there was no default at init; then the exception ends here once it is logged
        // and saved.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        PrintWriter writer = null;
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), CRASH_DIR);
            // If the folder neither exists nor can be made, nothing is written; the trace is
            // already in logcat.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // The stamp has one-second resolution, so two crashes in the same second share a file
            // name and the later write replaces the file.
            String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
            writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")));
            writer.println(time + " " + mContext.getPackageName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            // Any failure while writing is only logged, so uncaughtException still goes on to the
            // earlier handler.
            Log.e(TAG, "crash log not written", e);
        } finally {
            // Closing flushes the buffered trace into the file.
            if (writer != null) {
                writer.close();
            }
        }
    }
}
