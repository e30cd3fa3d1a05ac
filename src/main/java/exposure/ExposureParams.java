package exposure;

import java.util.HashMap;

/**
 * The map an exposure collector fills with the parameters of one exposure. It is a Java type so
 * that Kotlin collectors may treat it as a map of nullable or non-null values alike; entries left
 * null are dropped when the parameters are attached to the view.
 */
public class ExposureParams extends HashMap<String, Object> {
}
