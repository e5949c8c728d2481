/*
 * Wraps one nullable string in a data class that Java serialization can write.
 */
package com.alvorix.domain

import java.io.Serializable

data class GameInviteDomain(var crid: String?= null) : Serializable
