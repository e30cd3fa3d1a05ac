/*
 * Media item parsed from a URI string; extension() always returns null, and name is never
 * assigned, so name() returns null.
 */
package player;

import android.net.Uri;

public class UriMediaItem implements  MediaItem{

  private Uri uri;
  private String name;

  public UriMediaItem(String uri) {
    this.uri = Uri.parse(uri);
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public String extension() {
    return null;
  }

  @Override
  public String name() {
    return name;
  }

}
