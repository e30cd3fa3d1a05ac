/*
 * Playable item with a required URI, an optional extension hint and a name.
 */
package player;

import android.net.Uri;

public interface MediaItem {

  Uri getUri(); //necessary

  String extension(); //optional

  String name();
}
