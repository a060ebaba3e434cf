/*
 * A four-tab bottom bar, built as a FrameLayout that inflates its own layout into itself. Taps and
 * setSelectedItem both ask the optional listener before changing selectedItem. Every change ends
 * in updateSelectedItem, which marks the matching icon as selected and gives only that item's
 * indicator view a border. selectedItem is the only selection state, and it survives view
 * recreation through a Bundle.
 */
package com.evrozo.animeinfo.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.evrozo.animeinfo.R
import com.evrozo.animeinfo.databinding.CustomBottomNavigationBinding

class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block because Kotlin runs initializers in order, and the click
     * listeners set up there need these views.
     */
    private val binding =
        CustomBottomNavigationBinding.inflate(LayoutInflater.from(context), this, true)

    private var selectedItem: BottomNavItem = BottomNavItem.SEARCH
    /**
     * Returning true allows the switch; when no listener is set, every switch is allowed.
     */
    private var onItemSelectedListener: ((BottomNavItem) -> Boolean)? = null

    /**
     * Setting this reruns updateSelectedItem; the initial value is assigned without calling the
     * setter.
     */
    var itemIconTintList: ColorStateList? =
        context.resources.getColorStateList(R.color.bottom_navigation_colors_icon, null)
        set(value) {
            field = value
            updateSelectedItem()
        }

    init {
        setupClickListeners()
        updateSelectedItem() // Initial state
    }

    /**
     * Wraps the parent state in a Bundle next to the selected enum, which can be stored because
     * every Kotlin enum is Serializable.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle().apply {
            putParcelable("superState", superState)
            putSerializable(SELECTED_ITEM_KEY, selectedItem)
        }
        return bundle
    }

    /**
     * Only a Bundle is unpacked here; any other state goes straight to the parent.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("superState"))
            selectedItem = state.getSerializable(SELECTED_ITEM_KEY) as BottomNavItem
            updateSelectedItem()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The background goes to the inflated root rather than to this FrameLayout.
     */
    override fun setBackground(background: Drawable?) {
        binding.root.background = background
    }

    private fun setupClickListeners() {
        binding.bnvBtn1.setOnClickListener { onNavItemClicked(BottomNavItem.SEARCH) }
        binding.bnvBtn2.setOnClickListener { onNavItemClicked(BottomNavItem.FAVORITE) }
        binding.bnvBtn3.setOnClickListener { onNavItemClicked(BottomNavItem.LIST) }
        binding.bnvBtn4.setOnClickListener { onNavItemClicked(BottomNavItem.SETTINGS) }
    }

    /**
     * Example: with SEARCH selected, tapping bnvBtn3 calls this with LIST; if the listener returns
     * true or none is set, LIST is stored and icon 3 and indicator 3 become active. Tapping the
     * current tab returns early and never calls the listener.
     */
    private fun onNavItemClicked(item: BottomNavItem) {
        if (item == selectedItem) return

        val shouldSwitch = onItemSelectedListener?.invoke(item) ?: true
        if (shouldSwitch) {
            // The listener has approved, so the item is stored and drawn without asking it again.
            selectedItem = item
            updateSelectedItem()
            invalidate()
        }
    }

    private fun updateSelectedItem() {
        // Pairs each item with its icon and indicator view; every item is reapplied on each call,
        // so repeated calls give the same result.
        val itemBindViews = listOf(
            Triple(
                BottomNavItem.SEARCH,
                binding.bnvIcon1,
                binding.bnvSelected1
            ),
            Triple(
                BottomNavItem.FAVORITE,
                binding.bnvIcon2,
                binding.bnvSelected2
            ),
            Triple(
                BottomNavItem.LIST,
                binding.bnvIcon3,
                binding.bnvSelected3
            ),
            Triple(
                BottomNavItem.SETTINGS,
                binding.bnvIcon4,
                binding.bnvSelected4
            ),
        )

        for ((item, icon, selected) in itemBindViews) {
            val isActive = (item == selectedItem)
            icon.isSelected = isActive
            updateItemColor(icon, selected, isActive)
        }
    }

    /**
     * The indicator gets the border drawable when active and no background otherwise.
     */
    private fun updateItemColor(icon: ImageView, selected: View, isSelected: Boolean) {
        if(isSelected){
            selected.background = context.getDrawable(R.drawable.border_15dp_80d1b6e1)
        } else {
            selected.background = null
        }
    }



    private fun getColor(colorStateList: ColorStateList?, isChecked: Boolean): Int {
        return if (colorStateList != null) {
            colorStateList.getColorForState(
                if (isChecked) intArrayOf(android.R.attr.state_selected) else intArrayOf(),
                colorStateList.defaultColor
            )
        } else {
            if (isChecked) android.graphics.Color.BLACK else android.graphics.Color.RED
        }
    }

    override fun setBackgroundResource(resId: Int) {
        binding.root.setBackgroundResource(resId)
    }

    fun setOnItemSelectedListener(listener: (BottomNavItem) -> Boolean) {
        onItemSelectedListener = listener
    }

    /**
     * Follows the same path as a tap, including the early return for the current item.
     */
    fun setSelectedItem(item: BottomNavItem) {
        if (item == selectedItem) return
        // Stored only when the listener agrees. A false return keeps the current item and its drawing.
        val shouldSwitch = onItemSelectedListener?.invoke(item) ?: true
        if (shouldSwitch) {
            selectedItem = item
            updateSelectedItem()
            invalidate()
        }
    }

    fun getSelectItem(): BottomNavItem {
        return selectedItem
    }

    /**
     * Redraws from the stored item without asking the listener.
     */
    fun refreshState() {
        updateSelectedItem()
    }

    companion object {
        /**
         * Bundle key for the selected item; the parent state is stored separately under
         * "superState".
         */
        private const val SELECTED_ITEM_KEY = "selected_item"
    }
}
