/*
 * Drives a contextual action bar. newInstance fills a callback with a menu resource, title,
 * subtitle and listener, then starts the action mode on a view. The mode's creation callback
 * inflates the menu and keeps the mode. Item clicks go to the listener, and destroy finishes the
 * stored mode.
 */
package com.selmerix.anumerology.adapter

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeCallback : ActionMode.Callback{
    private var menuResId = 0
    private var title: String? = null
    private var subtitle: String? = null
    private var listener: ActionModeListener? = null
    private var onStart = true
    private var mode: ActionMode? = null

    companion object{
        fun newInstance(
            view: View,
            menuResId: Int,
            title: String? = null,
            subtitle: String? = null,
            listener: ActionModeListener
        ): ActionModeCallback{

            val action = ActionModeCallback()
            action.menuResId = menuResId
            action.title = title
            action.subtitle = subtitle
            action.listener = listener

            // Starting the mode calls onCreateActionMode, which stores the mode that endActionMode
            // later finishes.
            view.startActionMode(action)
            return action
        }

        /**
         * Returns null either way, so a caller can write field = destroy(field) to end the mode
         * and drop its reference in one step.
         */
        fun destroy(callback: ActionModeCallback?): ActionModeCallback? {
            if (callback != null) {
                callback.endActionMode()
                return null
            }
            return null
        }

    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        this.mode = mode
        mode.menuInflater.inflate(menuResId, menu)
        mode.title = title
        mode.subtitle = subtitle
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // False tells the framework that the menu was not changed here.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        listener?.onActionItemClick(item)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // The first destroy call only clears the flag, and each later call drops the mode and
        // reports onActionFinish to the listener.
        if (onStart){
            onStart = false
        }else{
            this.mode = null
            listener?.onActionFinish()
        }
    }

    private fun endActionMode(){
        mode?.finish()
    }

    interface ActionModeListener {
        fun onActionItemClick(item: MenuItem)
        fun onActionFinish()
    }
}
