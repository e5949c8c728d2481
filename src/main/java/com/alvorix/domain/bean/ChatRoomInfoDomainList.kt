/*
 * Wraps a ChatRoomInfoDomain list as one value with data-class equality.
 */
package com.alvorix.domain.bean

import com.alvorix.domain.ChatRoomInfoDomain

data class ChatRoomInfoDomainList(val list: List<ChatRoomInfoDomain>)
