/*
 * Holds a fixed list of numeric error codes as a shared constant.
 */
package errorcodes;

/** 错误码 */
public interface ErrorCodes {
	int[] codes = {
			30006,
			300015,
			300020,
			300021,
			30012,
			30021,
			160011,
			30003,
			30005,
			17002,
			30062
	};
}
