/*
 * Debug helpers that write to the Android debug log only while the static flag D is set, tagging
 * each entry with DEBUG plus an optional tag; they also time intervals and hex-dump packets.
 */
package com.renrilin.connect;

import android.util.Log;

public class Dbg
{
	public static boolean D = false;

	public static void logStartTime(String tag, String message)
	{
		timeTest = System.currentTimeMillis();
		log(tag, message + "[TIMED]");
	}

	public static void logMeasureTime(String tag, String message)
	{
		// Elapsed time is whole seconds since the last logStartTime, by integer division: 2500 ms
		// logs as 2.
		log(tag, message + " [ELAPSED=" + (System.currentTimeMillis()-timeTest)/1000 + "]");
	}

	public static void log(String message) {
		log("", message);
	}

	public static void log(String tag, String message) {
		if (D)
			Log.d("DEBUG" + tag, message);
	}

    public static void logPacket(String title, byte[] packet){

        if (! D)
            return;

        // log up to the last non-zero byte
        int dynamicLen = 0;
        // Example: bytes 01 00 05 00 00 give a length of 3, dropping the trailing zeros but
        // keeping the inner one.
        for (int i = 0; i < packet.length; i++) {
            if (packet[i] != 0)
                dynamicLen = i + 1;
        }
        logPacket(title, packet, dynamicLen);
    }

    public static void logPacket(String title, byte[] packet, int len) {

        if (! D)
            return;

        String message = "";

        if (packet.length > 0){
            for (int i = 0; i < len; i++) {
                message += String.format("%02X ", packet[i]);
            }
        }
        // The reported length is the full array length, not the count of bytes dumped.
        log("_" + title, message + " (packet len=" + packet.length + ")");
    }

    private static long timeTest;
}
