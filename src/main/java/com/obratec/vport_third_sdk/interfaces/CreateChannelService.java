package com.obratec.vport_third_sdk.interfaces;

/**
 * @Description: 创建channel
 */

public interface CreateChannelService {

    /**
     * 创建用于接收返回消息的 Channel
     * @return channelId，为空时不发起请求
     */
    String createChannelBlock();
}
