/*
 * Shows a bottom sheet with a date picker and reports the chosen date to a listener. newInstance
 * fills the fields before the view is built. onCreateView then parses initialDateTime into the
 * picker's starting date, applies the minimum date and the optional today limit, and wires the set
 * and cancel buttons, both of which dismiss the sheet.
 */
package com.selmerix.anumerology.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import com.selmerix.anumerology.R
import com.selmerix.anumerology.utils.getDatePickerMinDate
import com.selmerix.anumerology.utils.getIsoOffsetDateFromString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DatePickerDialogFragment : BottomSheetDialogFragment() {
    /**
     * The fragment never reads mode itself; it only passes the value back unchanged to onSet, so
     * one listener can tell callers apart.
     */
    private var mode: Int = 0
    private var title: String? = null
    private var listener: DatePickerListener? = null
    private var initialDateTime: String? = null
    private var maxIsToday = false
    
    // This listener gets notified when a date is chosen
    interface DatePickerListener {
        fun onSet(mode: Int, year: Int, month: Int, day: Int) {}
    }
    
    companion object {
        fun newInstance(
            mode: Int,
            title: String,
            listener: DatePickerListener,
            initialDateTime: String?,
            maxIsToday: Boolean = false
        ) =
            DatePickerDialogFragment().apply {
                this.mode = mode
                this.title = title
                this.listener = listener
                this.initialDateTime = initialDateTime
                this.maxIsToday = maxIsToday
            }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initialDateTime must be non-null here; a null value throws from the !! before anything
        // is inflated.
        val date = getIsoOffsetDateFromString(initialDateTime!!)
        val year = date.year
        // DatePicker months are 0-based, so an ISO month of 3 (March) becomes 2.
        val month = date.monthValue - 1
        val day = date.dayOfMonth
        val rootView = inflater.inflate(R.layout.dialog_date_picker, container, false)
        
        rootView.findViewById<TextView>(R.id.date_title_text).text = title
        
        rootView.findViewById<DatePicker>(R.id.simple_date_picker).apply {
            minDate = getDatePickerMinDate()
            // When maxIsToday is set, this caps the picker at the current instant, so no future
            // date can be picked.
            if (maxIsToday) maxDate = System.currentTimeMillis()
            // No change listener is passed, so the picker's values are read only when the set
            // button is clicked.
            init(year, month, day, null)
            
            rootView.findViewById<Button>(R.id.date_set_button).setOnClickListener {
                // Convert back to a 1-based month for the listener. For example, picker month 2 is
                // reported as 3. The mode is this fragment's; a bare `mode` here is DatePicker.getMode().
                listener?.onSet(this@DatePickerDialogFragment.mode, this.year, this.month + 1, this.dayOfMonth)
                dismiss()
            }
        }
        
        rootView.findViewById<Button>(R.id.date_cancel_button).setOnClickListener {
            dismiss()
        }
        
        return rootView
    }
}
