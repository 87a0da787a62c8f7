package com.dorvitro.lightsdk.bean;

/**
 * 游戏角色数据，此渠道不读取其中的内容
 */
public class GameRoleData {
}
