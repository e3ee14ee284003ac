/*
 * Pairs a display title with an Android intent category string and keeps a changeable selection
 * flag for list screens.
 */
package com.bravelor.app.data.beans

import java.util.ArrayList

data class FlipBean(var title:String="",var value:String="") {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false

    companion object{
        /**
         * Builds a new list on each call, so callers can change flags without affecting each
         * other.
         */
        fun getFlipList(): ArrayList<FlipBean> {
            val list = ArrayList<FlipBean>()
            list.add(FlipBean("Calendar","android.intent.category.APP_CALENDAR"))
            list.add(FlipBean("Contacts","android.intent.category.APP_CONTACTS"))
            list.add(FlipBean("Email","android.intent.category.APP_EMAIL"))
            list.add(FlipBean("Gallery","android.intent.category.APP_GALLERY"))
            list.add(FlipBean("Map","android.intent.category.APP_MAPS"))
            list.add(FlipBean("Messages","android.intent.category.APP_MESSAGING"))
            list.add(FlipBean("Browser","android.intent.category.APP_BROWSER"))
            list.add(FlipBean("Play Store","android.intent.category.APP_MARKET"))
            return list
        }
    }
}
