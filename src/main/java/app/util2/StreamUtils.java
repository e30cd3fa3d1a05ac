package app.util2;

import java.io.IOException;
import java.io.InputStream;

import com.google.common.base.Preconditions;

public class StreamUtils {

  /**
   * Returns less than bytesToSkip only when the stream ends first, because skip() may advance less
   * than asked, even zero.
   */
  public static long skipFully(InputStream in, long bytesToSkip) throws IOException {
    Preconditions.checkNotNull(in);
    Preconditions.checkArgument(bytesToSkip >= 0);

    long skipped = 0;
    while (skipped < bytesToSkip) {
      long numSkipped = in.skip(bytesToSkip - skipped);
      if (numSkipped > 0) {
        skipped += numSkipped;
        continue;
      } else {
        // Underlying stream reported no bytes skipped;
        // read a byte to check whether the stream has reached its end.
        if (in.read() == -1) {
          break;
        } else {
          skipped++;
        }
      }
    }
    return skipped;
  }
}
