/*
 * Combines two hash codes, treating null objects as zero.
 */
package app.util2;

public class HashUtils {

  public static int combineHash(int result, int value) {
    // Example: combineHash(1, 2) gives 31 * 32 + 2 = 994.
    return 31 * (result + 31) + value;
  }

  public static int hashOf(Object left, Object right) {
    int leftHash = left == null ? 0 : left.hashCode();
    int rightHash = right == null ? 0 : right.hashCode();
    return combineHash(leftHash, rightHash);
  }
}
