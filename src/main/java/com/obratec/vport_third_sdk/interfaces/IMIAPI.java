package com.obratec.vport_third_sdk.interfaces;

/**
 * Entry point for launching vport login or authorization; get an instance from
 * IMIAPIFactory.createIMIAPI.
 */
public interface IMIAPI {

    /**
     * 判断是否安装了vport应用
     *
     * @return 是否已安装
     */
    boolean isIMIAppInstalled();
    /**
     * 发起vport登录，授权标识码为{@code Constants.TYPE_THIRD_LOGIN}。
     *
     * @param topicId 第三方应用名称，作为thirdName传给vport   <br>
     * @param createChannelService  创建用来接收返回数据的channel,返回值为空时不发起登录.例：  <br>
     * \@Override  <br>
     *    public String createChannelBlock() {    <br>
     *         try {
     *             //自己业务逻辑去创建一个channel <br>
     *         } catch (Exception e) {  <br>
     *             throw new RuntimeException(e); <br>
     *         } <br>
     *     }      <br>
     *
     *
     */
    void reqLogin(String topicId,CreateChannelService createChannelService);
    /**
     * 按传入的授权类型发起vport授权。
     *
     * @param scope 授权标识码，例如{@code Constants.TYPE_THIRD_ACCREDIT_IDCARD}<br>
     * @param topicId 第三方应用名称，作为thirdName传给vport   <br>
     * @param createChannelService  创建用来接收返回数据的channel,返回值为空时不发起授权.例：  <br>
     * \@Override  <br>
     *    public String createChannelBlock() {    <br>
     *         try {
     *             //自己业务逻辑去创建一个channel <br>
     *         } catch (Exception e) {  <br>
     *             throw new RuntimeException(e); <br>
     *         } <br>
     *     }      <br>
     *
     *
     */
    void reqAuthorize(String scope,String topicId,CreateChannelService createChannelService);




}
