package app.logging.api;

/**
 * A factory for returning the concrete implementation of the {@link Logger} interface.
 */
public interface LoggerFactory {

	/**
	 * Factory method for returning a Logger.
	 *
	 * @param loggerName the name of this Logger
	 */
	Logger getLogger(String loggerName);

}
