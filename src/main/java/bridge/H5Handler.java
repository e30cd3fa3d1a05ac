/*
 * Base for handlers of one H5 protocol call. handle stores the incoming protocol and its callback
 * on the instance, then hands off to the subclass's execute, passing along the map of handlers
 * keyed by string. Because this state lives in fields, each handle call overwrites the protocol
 * and callback from the previous call.
 */
package bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;

import java.util.Map;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * H5 协议处理基类。
 */
public abstract class H5Handler {

	@NonNull protected IBaseView<?> host;
	@Nullable protected ProtocolModel protocol;
	protected String callback;

	public H5Handler(@NonNull IBaseView<?> host) {
		this.host = host;
	}



	@NonNull
	protected IBaseView<?> getBaseView() {
		return host;
	}

	@NonNull
	protected final BaseH5ResponseModel createResponse() {
		return new BaseH5ResponseModel();
	}

	@NonNull
	public final BaseH5ResponseModel handle(
			@NonNull ProtocolModel protocol, @NonNull Map<String, H5Handler> map) throws H5ProtocolException {
		this.protocol = protocol;
		// Kept so subclasses can address a reply to this callback after execute returns.
		this.callback = protocol.getCallback();
		return execute(protocol, map);
	}

	@NonNull
	protected abstract BaseH5ResponseModel execute(
			@NonNull ProtocolModel protocol, @NonNull Map<String, H5Handler> map) throws H5ProtocolException;

	@NonNull
	public abstract String getProtocolName();
}
