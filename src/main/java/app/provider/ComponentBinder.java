/*
 * Marks a ComponentFactory whose products are ImageRequestBuilder subtypes, and adds no members of
 * its own.
 */
package app.provider;

import app.component.ComponentFactory;
import app.image.request.ImageRequestBuilder;

public interface ComponentBinder<T extends ImageRequestBuilder> extends ComponentFactory<T> {
}
