package com.alvorix.domain

/**
 * 一起玩数据bean
 */
data class TogetherPlayBean(val iconResource:Int, val typeName:String,val playType:Int)
