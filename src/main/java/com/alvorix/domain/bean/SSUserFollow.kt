/*
 * Holds one followed user's profile and room state as nullable values; @JvmOverloads adds a Java
 * constructor that omits currentRoomId, which then defaults to 0.
 */
package com.alvorix.domain.bean

data class SSUserFollow @JvmOverloads constructor(val ssId: Long?, //用户Id
                        val nickname: String?,//用户昵称
                        val profilePath: String?,//头像url地址
                        val sex:Int?,
                        val currentRoomId: Long? = 0,//用户所在房间Id
                        val roomTag:String?,//标签
                        val roomDoodleState:Int?,//是否开启画画
                        val flightChessStatus:Long?,//飞行棋状态
                        val onlineSate:Int?//在线状态
)
