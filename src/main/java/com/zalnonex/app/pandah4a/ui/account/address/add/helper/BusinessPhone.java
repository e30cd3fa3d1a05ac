/*
 * Checks whether a phone number has the digit count that a fixed rule assigns to its area code,
 * where the code is given without a plus sign.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.helper;

public interface BusinessPhone {

    /**
     * Only the length is compared, not the characters; unknown codes such as "+65" fall to default
     * and pass. For example, "65" with an 8-character number returns true and with 7 returns
     * false. Both arguments must be non-null, because switching on a null String throws
     * NullPointerException.
     */
    static boolean checkPhoneLength(String areaCode, String phoneNum){
        boolean result = true;//默认满足
        switch(areaCode){
            case "64"://新西兰 6-10
                if(phoneNum.length()<6||phoneNum.length()>10){
                    result = false;
                }
                break;
            case "65"://新加坡 8位
                if(phoneNum.length()!=8){
                    result = false;
                }
                break;
            case "61"://澳大利亚 9位
                if(phoneNum.length()!=9){
                    result = false;
                }
                break;
            case "44"://英国
            case "1"://美国
            case "81"://日本
            case "39"://意大利
            case "82"://韩国
                if(phoneNum.length()!=10){
                    result = false;
                }
                break;
            case "86"://中国
                if(phoneNum.length()!=11){
                    result = false;
                }
                break;
            case "33"://法国
                if(phoneNum.length()!=9){
                    result = false;
                }
                break;
            default:
                break;
        }
        return result;
    }

}
