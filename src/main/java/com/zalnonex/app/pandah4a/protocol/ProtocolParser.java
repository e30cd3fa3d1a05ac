package com.zalnonex.app.pandah4a.protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.webview.entity.ParseProtocolModel;

/**
 * Reads an H5 protocol call ("scheme://...module=..&action=..&params=..&callback=..&code=..") for the
 * old protocol web pages, the same way the web bridge does (ToolH5Protocol): the parts of the call
 * and the check code the app computes for it, which the page compares with the call's own code.
 */
public final class ProtocolParser {

    private static final ProtocolParser INSTANCE = new ProtocolParser();

    private ProtocolParser() {
    }

    public static ProtocolParser getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the text is a protocol call of the app (a known scheme and a module part).
     */
    public boolean isProtocol(@Nullable String protocol) {
        return ToolH5Protocol.getProtocolError(protocol) == null;
    }

    /**
     * The call's parts. A call that cannot be read gives a model whose check code ("") matches no
     * code, so the page answers it as a code error.
     */
    @NonNull
    public ParseProtocolModel parse(@NonNull String protocol) {
        ParseProtocolModel model = new ParseProtocolModel();
        ProtocolModel protocolModel = ToolH5Protocol.transformProtocol2Model(
                ToolH5Protocol.parseProtocolModelJsonString(protocol), protocol);
        if (protocolModel == null) {
            model.setCheckCode("");
            return model;
        }
        model.setModule(protocolModel.getModule());
        model.setAction(protocolModel.getAction());
        model.setParams(protocolModel.getParams());
        model.setCallback(protocolModel.getCallback());
        model.setCode(protocolModel.getCode());
        model.setCheckCode(protocolModel.getCheckCode() != null ? protocolModel.getCheckCode() : "");
        return model;
    }
}
