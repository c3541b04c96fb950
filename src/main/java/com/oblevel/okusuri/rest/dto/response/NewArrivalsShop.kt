/*
 * Holds one shop's id, a new-message flag and an optional, nullable feed.
 */
package com.oblevel.okusuri.rest.dto.response

data class NewArrivalsShop(val id: Int, val newMessageArrived: Boolean, val feed: NewArrivalsFeed?)
