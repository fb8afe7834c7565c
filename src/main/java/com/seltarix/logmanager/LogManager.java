package com.seltarix.logmanager;

import android.util.Log;

/**
 * Reader SDK logging: logcat lines while MYLOG_SWITCH is on, and an in-memory protocol log that
 * CreateLogFile starts and PutLogFile appends to.
 */
public class LogManager {
	public static boolean MYLOG_SWITCH = false;

	private static final int MAX_LOG_LENGTH = 64 * 1024;
	private static final StringBuilder logFile = new StringBuilder();
	private static boolean logFileCreated = false;

	public static void LogD(String tag, String msg) {
		if (MYLOG_SWITCH) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void LogE(String tag, String msg) {
		if (MYLOG_SWITCH) {
			Log.e(tag, String.valueOf(msg));
		}
	}

	public static void LogI(String tag, String msg) {
		if (MYLOG_SWITCH) {
			Log.i(tag, String.valueOf(msg));
		}
	}

	public static synchronized void CreateLogFile() {
		logFileCreated = true;
	}

	public static synchronized void PutLogFile(String text) {
		if (!logFileCreated || !MYLOG_SWITCH) {
			return;
		}
		// the oldest half is dropped once the log grows past its limit
		if (logFile.length() > MAX_LOG_LENGTH) {
			logFile.delete(0, logFile.length() / 2);
		}
		logFile.append(text).append('\n');
	}

	public static synchronized String GetLogFile() {
		return logFile.toString();
	}
}
