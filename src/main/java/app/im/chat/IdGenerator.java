/*
 * Builds string ids from a five-character random prefix, fixed once at class load, plus a counter,
 * giving forms like prefix-0 and prefix-1.
 */
package app.im.chat;

import java.util.Random;

public class IdGenerator {

    private static String prefix = randomString(5) + "-";
    private static long counter = 0;

    /**
     * Synchronized on the class, so two calls never read the same counter value.
     */
    public static synchronized String nextId() {
        return prefix + Long.toString(counter++);
    }

    //生成指定长度的随机字符串
    public static String randomString(int length) {
	    if (length < 1) {
	        return null;
	    }
	    Random random = new Random();
	    StringBuffer buffer = new StringBuffer();
	    for (int i = 0; i < length; i++) {
	        buffer.append("0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(72)));
        }
	    return buffer.toString();
    }
}
