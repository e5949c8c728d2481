package com.alvorix.domain

//声音权重评估数据
data class UserVoiceInfoDomain(var masterToneOne:String?,
                               var masterToneOnePrecent:Double?,
                               var masterToneTwo:String?,
                               var masterToneTwoPrecent:Double?,
                               var consonantOne:String?,
                               var consonantOnePrecent:Float?,
                               var consonantTwo:String?,
                               var consonantTwoPrecent:Float?,
                               var consonantThree:String?,
                               var consonantThreePrecent:Float?,
                               var recommendVoice:String?,
                               var tachycardia:Float?,
                               var MarketValue:Float?,
                               var ActiveValue:Float?,
                               var timbreEvaluation:String?,
                               var heartUrl:String?,
                               var musicUrl:String?,
                               var nickName: String?,
                               var musicTime: Int?,
                               var date: Long?)
