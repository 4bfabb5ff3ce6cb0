package com.zl.maibao.bus;

/**
 * <p>
 * 描述：榜单更多消息通知
 */
public class RankMoreBus {
}
