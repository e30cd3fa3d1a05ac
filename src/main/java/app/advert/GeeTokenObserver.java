package app.advert;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;

/**
 * Keeps SimpleObserver's default handling with no overrides.
 */
class GeeTokenObserver extends SimpleObserver<DefaultDataBean> {
}
