/*
 * Checked exception carrying an IShareError plus a status that defaults to SHARE_RESPONSE_FAILED;
 * setErrorStatus returns the exception itself, so a status can be chained, e.g. new
 * ShareException(err).setErrorStatus(SHARE_RESPONSE_CANCEL).
 */
package com.ixrotix.panda.android.lib.share.base.error;

import com.ixrotix.panda.android.lib.share.base.entity.IShareError;
import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel;

/**
 * 分享异常类
 */
public class ShareException extends Exception {

    private IShareError iShareError;
    private int errorStatus;

    public ShareException(IShareError iShareError) {
        // Passes a null cause, so getCause returns null.
        this(null, iShareError);
    }

    public ShareException(Throwable cause, IShareError iShareError) {
        super(cause);
        this.iShareError = iShareError;
        this.errorStatus = ShareResultModel.SHARE_RESPONSE_FAILED;
    }

    public IShareError getShareError() {
        return iShareError;
    }

    public int getErrorStatus() {
        return errorStatus;
    }

    public ShareException setErrorStatus(int errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }

}
