/*
 * Serves "share/moreShare" by opening the system share chooser. execute parses the params and,
 * when a link is present, saves the base64 image asynchronously with WebImageSaver. Once the save
 * returns a URI, it shares the link and description, attaching the image if that URI has a scheme.
 * The page receives createResponse immediately, before the share sheet appears.
 */
package obmenex;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.SysShareParamsModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.Map;

import app.web.WebImageSaver;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

import bridge.H5Handler;

import bridge.WebViewHandler;

/**
 *更多，系统分享.
 *
 */
public class MoreShareHandler extends WebViewHandler {
    /**
     * Constructor
     *
     * @param view          BaseView instance
     * @param webView       WebView instance
     * @param addressListener AddressListener instance
     */
    public MoreShareHandler(@NonNull IBaseView<?> view, @NonNull WebView webView, @NonNull AddressListener addressListener) {
        super(view, webView, addressListener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "share/moreShare";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocol, @NonNull Map<String, H5Handler> h5HandlerMap) {
        SysShareParamsModel paramsModel = JSON.parseObject(protocol.getParams(), SysShareParamsModel.class);
        // Null params or an empty link skip the share entirely, but the page still gets
        // createResponse.
        if (paramsModel != null && !TextUtils.isEmpty(paramsModel.getLink())) {
            new WebImageSaver().saveImageAsync(paramsModel.getImgBase64(), host, uri -> shareWithUri(paramsModel, uri));
        }
        return createResponse();
    }

    private void shareWithUri(SysShareParamsModel paramsModel, Uri uri) throws Exception {
        // A URI with a non-empty scheme is attached. A scheme-less one is passed as null, so only
        // the text is shared.
        boolean isFileUri = StringUtils.hasContent(uri.getScheme());
        startShareIntent(paramsModel, isFileUri ? uri : null);
    }

    private void startShareIntent(SysShareParamsModel paramsModel, boolean isFileUri) {
        startShareIntent(paramsModel, (Uri) null);
    }

    /**
     * The link and description always go in. An image URI, when given, is attached as a stream with a read
     * grant so the receiving app can open it. The null chooser title leaves the system default.
     */
    private void startShareIntent(SysShareParamsModel paramsModel, Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, paramsModel.getLink());
        intent.putExtra(Intent.EXTRA_TITLE, paramsModel.getDesc());
        intent.setType("text/plain");

        if (null != imageUri) {
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.setType("image/*");
            // setFlags replaces any existing flags rather than adding to them, so the read grant
            // is the only flag set on the inner intent.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        host.getActivityCtx().startActivity(Intent.createChooser(intent, null));
    }
}
