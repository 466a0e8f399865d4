/* Stand-in for the Aliyun player SDK's info codes (native SDK): the ones the player stand-in reports. */
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart, CurrentDownloadSpeed,
    SwitchToSoftwareVideoDecoder
}
