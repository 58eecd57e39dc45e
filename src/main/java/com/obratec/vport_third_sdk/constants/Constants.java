/*
 * Holds the codeFlag strings put into vport intents: the fixed login type and one authorization
 * type.
 */
package com.obratec.vport_third_sdk.constants;

public class Constants {


    /**
     * IMI登录回传值type
     */
    public static final String TYPE_THIRD_LOGIN = "snsapi_info";
    /**
     * IMI授权回传值type
     */
    public static final String TYPE_THIRD_ACCREDIT_IDCARD ="snsapi_idcard";



}
