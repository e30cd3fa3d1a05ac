/*
 * Receives one log entry as a level, a tag and message text.
 */
package app.log;

public interface LogSink {

    void write(int level, String tag, String msg);

}
