/*
 * Holds the keys used to look up localized UI text. Each constant's value is the lookup key
 * itself, not the text that is shown.
 */
package com.hyphenate.easeui.hungrypanda.manager;

/**
 * 公共多语言字符串 key
 */
public interface PandaLanguageStringConst {

    String COMMON_CONFIRM = "common_confirm";

    String COMMON_CANCEL = "common_cancel";

    String INPUT_HINT = "input_hint";

    String SEND_FAILURE_PLEASE = "send_failure_please";

    String DIALOG_RESEND_MSG_TITLE = "dialog_resend_msg_title";

    String SEND_BTN = "send_btn";

    String TOAST_REPORT_SUCCESS = "toast_report_success";

    String DELETE = "delete";

    String REPORT = "report";

    String REVOKE = "revoke";

    String COPY = "copy";

    /**
     * Keys keep their exact casing. This one is upper case and differs from PUSHTOTALK_PRESSED,
     * whose key is the lower-case button_pushtotalk.
     */
    String BUTTON_PUSHTOTALK_PRESSED = "BUTTON_PUSHTOTALK_PRESSED";

    String MOVE_UP_TO_CANCEL = "move_up_to_cancel";

    String RELEASE_TO_CANCEL = "release_to_cancel";

    String THE_RECORDING_TIME_IS_TOO_SHORT = "The_recording_time_is_too_short";

    String RECORDING_WITHOUT_PERMISSION = "Recording_without_permission";

    /**
     * The constant has a TOAST_ prefix, but its key value does not.
     */
    String TOAST_RECODING_FAIL = "recoding_fail";

    /*
     * 语音
     */
    String VOICE_SEND_DEFAULT = "voice_send_default";
    String VOICE_SEND_PRESS = "voice_send_press";

    String PUSHTOTALK_PRESSED = "button_pushtotalk";

    String TOAST_PERMISSION_VOICE = "toast_permission_voice";
    String TOAST_PERMISSION_TAKE_PHOTO = "toast_permission_take_photo";

    /**
     * 会话关闭
     */
    String SESSION_CLOSE = "session_close";

    /**
     * 您有新版本
     */
    String VERSION_UPGRADE_TIPS = "version_upgrade_tips";
    /**
     * 你已撤回
     */
    String MSG_RECALL_BY_SELF = "msg_recall_by_self";


}
