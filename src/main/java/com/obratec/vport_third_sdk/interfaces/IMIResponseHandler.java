package com.obratec.vport_third_sdk.interfaces;

/**
 * Callback for results, with a success path carrying a type code and an error path carrying a
 * result code.
 */
public interface IMIResponseHandler {
    /**
     * 成功回调
     * @param returnType   返回数据类型
     * @param object  结果对象
     */

    void onSuccess(int returnType,Object object);
    /**
     * 错误回调
     * @param  reason    错误信息描述
     * @param  resultCode    错误码
     */

    void onError(int resultCode, String reason);
}
