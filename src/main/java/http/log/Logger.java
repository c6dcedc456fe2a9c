/*
 * Receives formatted log messages at debug and error level, each with a tag.
 */
package http.log;

public interface Logger {


    void debug(String tag, String format, Object... args);


    void error(String tag, String format, Object... args);


}
