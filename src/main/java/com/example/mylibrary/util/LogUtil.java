/*
 * Passes a message to the Logger library at info level.
 */
package com.example.mylibrary.util;

import com.orhanobut.logger.Logger;

public class LogUtil {
    public static void log(String msg){
        Logger.i(msg);
    }
}
