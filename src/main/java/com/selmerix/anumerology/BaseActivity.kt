/*
 * Base activity that applies the app locale through LocaleUtil at three points: it wraps the base
 * context before attach, adjusts any override configuration, and updates again after onCreate.
 */
package com.selmerix.anumerology

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmerix.anumerology.utils.LocaleUtil

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUtil.updateLocale(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase is passed on as null.
        super.attachBaseContext(newBase?.let { LocaleUtil.updateLocale(it) })
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(
            LocaleUtil.applyOverrideConfiguration(baseContext,
            overrideConfiguration)
        )
    }

}
