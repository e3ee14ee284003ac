/*
 * Inflates activity_test through data binding and shows its root view. It then logs six prices,
 * each parsed from a currency string by ResultUtils.parsePrice, rounded to two decimals and parsed
 * back.
 */
package com.bravelor.app;

import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;
import app.databinding.MainTextBindingBase;
import app.media2.ResultUtils;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class TestActivity extends BaseActivity {
    public TestActivity() {
        super();
        new LinkedHashMap<>();
        MediaStore.Files.getContentUri("external");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            StringBuilder stringBuilder;
            super.onCreate(bundle);
            LayoutInflater layoutInflater = getLayoutInflater();
            int bindingConstant = MainTextBindingBase.sLayoutIndex;
            androidx.databinding.DataBinderMapperImpl defaultMapper = androidx.databinding.c_2.a;
            // Inflates with no parent, no attachment and a null DataBindingComponent. The cast
            // needs the mapper to build a MainTextBindingBase subtype for activity_test.
            MainTextBindingBase tempBinding = (MainTextBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                    R.layout.activity_test, null, false, null);
            setContentView(tempBinding.getRoot());
            // "#0.00" always prints two decimals and at least one integer digit. One instance both
            // formats and parses, so the round trip uses the same symbols from the default locale.
            // For example, a parsed 3750.0 becomes "3750.00" and then 3750.0 again.
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            String format = decimalFormat.format(ResultUtils.parsePrice("$3,750.00", Double.valueOf(0.0d), Locale.US));
            StringBuilder stringBuilder2 = new StringBuilder("");
            Log.e("price", stringBuilder2.append(Double.valueOf(decimalFormat.parse(format).doubleValue())).toString());
            stringBuilder2 = new StringBuilder("");
            // These calls pass Locale.getDefault(), so what they log depends on the device's
            // locale. The other calls fix Locale.US or Locale.UK.
            Log.e("price", stringBuilder2.append(Double.valueOf(decimalFormat.parse(decimalFormat.format(ResultUtils.parsePrice("\u20b93,750.00", Double.valueOf(0.0d), Locale.getDefault()))).doubleValue())).toString());
            stringBuilder = new StringBuilder("");
            Log.e("price", stringBuilder.append(Double.valueOf(decimalFormat.parse(decimalFormat.format(ResultUtils.parsePrice("\u20b9350.00", Double.valueOf(0.0d), Locale.getDefault()))).doubleValue())).toString());
            stringBuilder = new StringBuilder("");
            Log.e("price", stringBuilder.append(Double.valueOf(decimalFormat.parse(decimalFormat.format(ResultUtils.parsePrice("$350.00", Double.valueOf(0.0d), Locale.US))).doubleValue())).toString());
            stringBuilder = new StringBuilder("");
            Log.e("price", stringBuilder.append(Double.valueOf(decimalFormat.parse(decimalFormat.format(ResultUtils.parsePrice("£350.00", Double.valueOf(0.0d), Locale.UK))).doubleValue())).toString());
            stringBuilder = new StringBuilder("");
            Log.e("price", stringBuilder.append(Double.valueOf(decimalFormat.parse(decimalFormat.format(ResultUtils.parsePrice("£3,350.00", Double.valueOf(0.0d), Locale.UK))).doubleValue())).toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones such as ParseException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at run time and the original throwable is
        // thrown as it is. The RuntimeException return type only lets callers write "throw
        // rethrow(...)"; this method never returns.
        throw (T) thrown;
    }
}
