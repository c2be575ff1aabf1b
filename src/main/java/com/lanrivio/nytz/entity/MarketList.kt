/*
 * Serializable ArrayList of MarketItem that adds no members of its own.
 */
package com.lanrivio.nytz.entity

import java.io.Serializable

class MarketList: ArrayList<MarketItem>(), Serializable
