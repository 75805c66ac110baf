/*
 * Data-binding adapters that map bound values onto a view's visibility, text, images, colors or
 * listeners. The API-status adapters work as a set: one switches the loader, main and error
 * containers, and the others fill the error image, title, message and button from the same
 * NumerologyApiStatus through ApiErrorTitle, ApiErrorText and ApiButtonActionText. Debounced
 * clicks share one timestamp in LastClickTimeSingleton.
 */
package com.selmerix.anumerology.utils

import android.os.Build
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.selmerix.anumerology.R
import com.selmerix.anumerology.adapter.ProfileClickListener
import com.selmerix.anumerology.data.ProfileItemCard
import com.selmerix.anumerology.network.NumerologyApiStatus
import com.selmerix.anumerology.ui.profile.ProfileClickType
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("noProfileMessage")
fun TextView.setNoProfileMessage(isSearching: Boolean) {
    text = getNoProfileText(context.resources, isSearching)
}

@BindingAdapter("noProfileIcon")
fun ImageView.setNoProfileIcon(isSearching: Boolean) {
    setImageResource(getNoProfileIcon(isSearching))
}

/**
 * GONE takes the view out of the layout so its siblings close up, while isVisibleHide below uses
 * INVISIBLE to keep the space.
 */
@BindingAdapter("isVisible")
fun View.bindIsVisible(isVisible: Boolean) {
    visibility = when (isVisible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

@BindingAdapter("isVisibleHide")
fun View.bindHide(isVisible: Boolean) {
    visibility = when (isVisible) {
        true -> View.VISIBLE
        false -> View.INVISIBLE
    }
}

@BindingAdapter("htmlText")
fun TextView.setHtmlText(content: String) {
    // Html.FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices fall back to the one-argument
    // form, which is deprecated on newer APIs.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(content)
    }
}

@BindingAdapter("isSelected")
fun MaterialCardView.select(value: Boolean) {
    isChecked = value
}

@BindingAdapter("nestedScroll")
fun RecyclerView.isNestedScroll(isNestedScroll: Boolean) {
    isNestedScrollingEnabled = isNestedScroll
}

@BindingAdapter("dateFormat")
fun EditText.setDateString(date: String?) {
    // A null date is passed on as an empty string, so the formatter never gets null from here.
    setText(getDateFormatFromStringForEntry(date ?: ""))
}

@BindingAdapter("validation")
fun TextInputLayout.showError(errorCode: Int) {
    // ErrorText turns the validation code into a message; if the error left set is null or blank,
    // the error area is switched off so the field shows no empty error.
    error = ErrorText.get(context.resources, errorCode)
    val message = error
    if (message.isNullOrBlank()) isErrorEnabled = false
}

@BindingAdapter("directionImage")
fun ImageView.setDirection(code: String) {
    setImageResource(getDirectionDrawable(code))
}

@BindingAdapter("characterBackground")
fun View.setCharacterBackground(character: String) {
    setBackgroundResource(getCharacterDrawable(character))
}

@BindingAdapter("elementalColor")
fun TextView.setElementalTextColor(element: String) {
    setTextColor(getCharacterTextColor(context, element))
}

@BindingAdapter("profileCardListener", "profile")
fun View.onClick(listener: ProfileClickListener, profile: ProfileItemCard) {
    setOnClickListener {
        listener.onClick(ProfileClickType.CLICK, profile)
    }

    // Returning true consumes the long press, so the plain click listener set above does not also
    // fire for it.
    setOnLongClickListener {
        listener.onLongClick(ProfileClickType.LONG_CLICK, profile)
        true
    }
}

@BindingAdapter("onLongPress")
fun View.setLongPress(action: () -> Unit) {
    setOnLongClickListener {
        action()
        true
    }
}

@BindingAdapter("safeClick")
fun View.onClickWithDebounce(listener: View.OnClickListener) {
    setClickWithDebounce {
        listener.onClick(this)
    }
}

fun View.setClickWithDebounce(action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            // Every debounced view shares this timestamp, so a click on any of them within 800 ms
            // of the last handled one is dropped: a click handled at 10 000 ms means a click at 10
            // 500 ms gives 500 < 800 and returns, but a click at 10 900 ms runs.
            if (SystemClock.elapsedRealtime() - LastClickTimeSingleton.lastClickTime < 800)
                return
            action.invoke()
            // The time is stamped after the action returns, so the window counts from the end of a
            // slow action, not its start.
            LastClickTimeSingleton.lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * The view carrying these attributes must be a ViewGroup that holds the three containers, since
 * the error and done branches cast it to start a transition.
 */
@BindingAdapter("apiStatus", "loaderContainer", "mainContainer", "errorContainer")
fun View.apiDisplayHandler(status: NumerologyApiStatus?, loaderView: View, mainView: View, errorView: View) {
    when(status) {
        // Loading only shows the loader and leaves the main and error containers as they were;
        // null or any other status changes nothing.
        NumerologyApiStatus.LOADING -> loaderView.visibility = View.VISIBLE
        NumerologyApiStatus.NETWORK_ERROR,
        NumerologyApiStatus.ERROR,
        NumerologyApiStatus.UPDATE,
        NumerologyApiStatus.ILLEGAL_SESSION -> {
            val transition = AutoTransition()
            // The transition is begun before the visibility changes, so AutoTransition animates
            // them.
            TransitionManager.beginDelayedTransition(this as ViewGroup, transition)
            loaderView.visibility = View.GONE
            mainView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
        NumerologyApiStatus.DONE -> {
            val transition = AutoTransition()
            TransitionManager.beginDelayedTransition(this as ViewGroup, transition)
            loaderView.visibility = View.GONE
            mainView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }
        else -> {}
    }
}
/**
 * ERROR and ILLEGAL_SESSION share the generic error icon; null and other statuses keep the current
 * image.
 */
@BindingAdapter("serviceErrorImage")
fun ImageView.setApiErrorImage(status: NumerologyApiStatus?) {
    when(status) {
        NumerologyApiStatus.NETWORK_ERROR -> setImageResource(R.drawable.ic_cloud_off_24)
        NumerologyApiStatus.ERROR,
        NumerologyApiStatus.ILLEGAL_SESSION -> setImageResource(R.drawable.ic_error_24)
        NumerologyApiStatus.UPDATE -> setImageResource(R.drawable.ic_update_24)
        else -> {}
    }
}

@BindingAdapter("serviceErrorTitleMessage")
fun TextView.setApiErrorTitle(status: NumerologyApiStatus?) {
    when(status) {
        NumerologyApiStatus.NETWORK_ERROR -> text = ApiErrorTitle.get(context.resources, ERR_CONNECTION)
        NumerologyApiStatus.ERROR -> text = ApiErrorTitle.get(context.resources, ERR_UNKNOWN)
        NumerologyApiStatus.UPDATE -> text = ApiErrorTitle.get(context.resources, ERR_VERSION)
        NumerologyApiStatus.ILLEGAL_SESSION -> text = ApiErrorTitle.get(context.resources, ERR_SESSION)
        else -> {}
    }
}

@BindingAdapter("serviceStatus", "serviceErrorMessage")
fun TextView.setApiErrorMessage(status: NumerologyApiStatus?, message: String?) {
    when(status) {
        NumerologyApiStatus.NETWORK_ERROR -> text = ApiErrorText.get(context.resources, ERR_CONNECTION)
        NumerologyApiStatus.ERROR -> {
            // A server message replaces the generic text only when it is not blank.
            text = if(message.isNullOrBlank()){
                ApiErrorText.get(context.resources, ERR_UNKNOWN)
            } else {
                message
            }
        }
        // These statuses show the supplied message unchanged, null included.
        NumerologyApiStatus.UPDATE,
        NumerologyApiStatus.ILLEGAL_SESSION -> text = message
        else -> {}
    }
}

@BindingAdapter("serviceActionButton")
fun Button.setServiceType(status: NumerologyApiStatus?) {
    when(status) {
        // ERROR also passes ERR_CONNECTION, which ApiButtonActionText maps to the retry label.
        NumerologyApiStatus.NETWORK_ERROR,
        NumerologyApiStatus.ERROR -> {
            text = ApiButtonActionText.get(context.resources, ERR_CONNECTION)
        }
        NumerologyApiStatus.UPDATE -> {
            text = ApiButtonActionText.get(context.resources, ERR_VERSION)
        }
        NumerologyApiStatus.ILLEGAL_SESSION -> {
            text = ApiButtonActionText.get(context.resources, ERR_SESSION)
        }
        else -> {}
    }
}

/**
 * Whether delaying has finished picks NO_AD_DELAYING_DONE or NO_AD_DELAYING_IN_PROGRESS as the
 * code passed to NoAdMessage.
 */
@BindingAdapter("delayedAdsMessage")
fun TextView.setDelayedMessage(isFinishDelaying: Boolean) {
    text = NoAdMessage.get(
        context.resources,
        if (isFinishDelaying) NO_AD_DELAYING_DONE else NO_AD_DELAYING_IN_PROGRESS
    )
}
