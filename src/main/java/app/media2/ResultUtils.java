package app.media2;

import kotlin.ResultKt;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Kotlin's ResultKt.throwOnFailure, under the names the suspend lambdas call it by: it rethrows the exception
 * that a failed resume value holds. Also the amount of a store's price text (parsePrice).
 */
public class ResultUtils {
    protected ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The amount of a price text as the locale writes numbers, whatever its currency sign: "$3,750.00"
     * in Locale.US gives 3750.0, "3.750,00 \u20ac" in Locale.GERMANY too. A text without a number gives
     * defaultValue.
     */
    public static double parsePrice(String price, Double defaultValue, Locale locale) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        StringBuilder number = new StringBuilder();
        for (char c : price.toCharArray()) {
            if (Character.isDigit(c) || c == '-' || c == symbols.getDecimalSeparator() || c == symbols.getGroupingSeparator()) {
                number.append(c);
            }
        }
        try {
            return NumberFormat.getNumberInstance(locale).parse(number.toString()).doubleValue();
        } catch (ParseException e) {
            return defaultValue;
        }
    }
}
