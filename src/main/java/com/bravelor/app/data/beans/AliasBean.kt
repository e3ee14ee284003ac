/*
 * Supplies a fixed catalogue of eight name and drawable pairs, each carrying a mutable selection
 * flag that callers set on the returned objects.
 */
package com.bravelor.app.data.beans

import com.bravelor.app.R

/**
 * isSelected is the only var, and as a data class property it is part of equals and hashCode, so
 * an item compares unequal to its former self after toggling.
 */
data class AliasBean(val name: String, val resId: Int, var isSelected: Boolean) {
    companion object {
        /**
         * Builds a new list on each call, names ".alias0" to ".alias7" in index order with none
         * selected, so a selection made in one returned list never carries into the next call.
         */
        fun getAllAliasList(): ArrayList<AliasBean> {
            val aliasList = ArrayList<AliasBean>()
            aliasList.add(
                AliasBean(
                    name = ".alias0",
                    R.drawable.alias_main2, isSelected = false
                )
            )
            aliasList.add(
                AliasBean(
                    name = ".alias1",
                    R.drawable.icns1, isSelected = false
                )
            )
            aliasList.add(
                AliasBean(
                    name = ".alias2",
                    R.drawable.icns2, isSelected = false
                )
            )
            aliasList.add(
                AliasBean(
                    name = ".alias3",
                    R.drawable.icns3, isSelected = false
                )
            )
            aliasList.add(
                AliasBean(
                    name = ".alias4",
                    R.drawable.icns4, isSelected = false
                )
            )
            aliasList.add(
                AliasBean(
                    name = ".alias5",
                    R.drawable.icns5, isSelected = false
                )
            )
            aliasList.add(
                AliasBean(
                    name = ".alias6",
                    R.drawable.icns6, isSelected = false
                )
            )
            aliasList.add(
                AliasBean(
                    name = ".alias7",
                    R.drawable.icns7, isSelected = false
                )
            )
            return aliasList
        }
    }
}
