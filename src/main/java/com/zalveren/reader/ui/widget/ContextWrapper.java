/*
 * Wraps a context in a copy whose configuration forces one locale, so strings and other resources
 * resolved through it use that locale. Callers pass in the base context and the locale and use the
 * returned wrapper.
 */
package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        // Only the locale is overridden, so the rest (orientation, size) still follows the device.
        Configuration config = new Configuration();

        Context updatedContext;
        // From API 24, the locale is also set as a one-entry locale list, and that list becomes
        // the process-wide default, not just this context's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            updatedContext = context.createConfigurationContext(config);
        } else {
            // Older versions set only the single locale on the configuration.
            config.setLocale(locale);
            updatedContext = context.createConfigurationContext(config);
        }
        return new ContextWrapper(updatedContext);
    }

}
