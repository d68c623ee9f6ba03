/*
 * Static helpers that read signed bytes, ints and longs as unsigned by masking them to 8, 16 or 32
 * bits. For example, int8 of byte -1 gives 255 and long16(-1) gives 65535.
 */
package com.renrilin.service;

public class U {
    //makes variable unsigned into corresponding variable
    //note: there is no unsigned long

    public static long long8(byte v) {
        return  roll(v, 0xFFL);
    }
    public static long long8(long v) {
        return  roll(Long.valueOf(v), Long.valueOf(0xFFL));
    }
    public static long long8(int v) {
        return  roll(v, 0xFFL);
    }

    public static long long16(byte v) {
        return  roll(v, 0xFFFFL);
    }
    public static long long16(long v) {
        return  roll(Long.valueOf(v), Long.valueOf(0xFFFFL));
    }
    public static long long16(int v) {
        return  roll(v, 0xFFFFL);
    }

    public static long long32(byte v) {
        return  roll(v, 0xFFFFFFFFL);
    }
    public static long long32(long v) {
        return  roll(Long.valueOf(v), Long.valueOf(0xFFFFFFFFL));
    }
    public static long long32(int v) {
        return  roll(v, 0xFFFFFFFFL);
    }
    private static long roll(byte l, long t) {
        return  roll(Long.valueOf(l), Long.valueOf(t));
    }
    private static long roll(int l, long t) {
        return  roll(Long.valueOf(l), Long.valueOf(t));
    }
    /**
     * The result keeps only the bits set in t; the first mask keeps every bit.
     */
    private static Long roll(Long l, Long t) {
        return (l & 0xFFFFFFFFFFFFFFFFL) & t;
    }

    /**
     * Java bytes are signed, so the mask is needed to read 0x80..0xFF as 128..255.
     */
    public static int int8(byte x) {
        return  (((int) x & 0xFF));
    }
    public static int int8(long x) {
        return  (((int)(x & 0xFFL)));
    }
    public static int int8(int x) {
        return  ((x & 0xFF));
    }

}
