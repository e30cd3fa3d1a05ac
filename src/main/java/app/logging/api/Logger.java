package app.logging.api;

/**
 * This interface defines the fundamental components of a platform specific Logger.
 */
public interface Logger {

	/**
	 * Returns whether this Logger should log at the DEBUG level.
	 * @return true if this Logger is enabled for the DEBUG level, otherwise false.
	 */
	boolean isDebugEnabled();
	/**
	 * Log a message at the DEBUG level. The text passed will be logged at the DEBUG level.
	 * @param debugString the debug message to log
	 */
	void debug(String debugString);
	/**
	 * Log a message at the ERROR level. The text passed will be logged at the ERROR level.
	 *
	 * @param errorString the error message to log
	 */
	void error(String errorString);

	/**
	 * Log a message at the ERROR level. The text passed will be logged at the ERROR level.
	 *
	 * @param errorString the error message to log
	 * @param throwable the throwable to log
	 */
	void error(String errorString, Throwable throwable);

	/**
	 * Returns the name of this Logger.
	 * @return the name of this Logger
	 */
	String getName();

}
