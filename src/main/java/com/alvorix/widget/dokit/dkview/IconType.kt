/*
 * Lists the kinds of desktop floating icon entry as enum constants.
 */
package com.alvorix.widget.dokit.dkview

/**
 * 桌面悬浮icon入口类型
 */
enum class IconType {
    Audio,
    Room,
    Bottle
}
