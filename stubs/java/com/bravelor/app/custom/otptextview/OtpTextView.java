package com.bravelor.app.custom.otptextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bravelor.app.R;

import otp.OtpListener;

/**
 * Small replacement for the OtpTextView library (in.aabhasjindal.otptextview), which the registry does
 * not serve, under the name the app's code uses: one field for a code of app:length digits that tells
 * its OtpListener of every change and of the complete code. b() puts the focus on it and c() shows the
 * entered code as accepted.
 */
public class OtpTextView extends AppCompatEditText {
    private final int length;
    private final int successColor;
    private OtpListener listener;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView);
        length = a.getInt(R.styleable.OtpTextView_length, 4);
        successColor = a.getColor(R.styleable.OtpTextView_bar_success_color, Color.rgb(0x2E, 0x7D, 0x32));
        boolean hidden = a.getBoolean(R.styleable.OtpTextView_hide_otp, false);
        String otp = a.getString(R.styleable.OtpTextView_otp);
        a.recycle();
        setInputType(InputType.TYPE_CLASS_NUMBER | (hidden ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0));
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
        if (otp != null) {
            setText(otp);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                listener.onInteraction();
                if (s.length() == length) {
                    listener.onOtpComplete(s.toString());
                }
            }
        });
    }

    public String getOtp() {
        return getText() == null ? null : getText().toString();
    }

    public void setOTP(String otp) {
        setText(otp);
    }

    public void setOtpListener(OtpListener listener) {
        this.listener = listener;
    }

    /** Puts the focus on the field, ready for the code. */
    public void b() {
        requestFocus();
    }

    /** Shows the code as accepted. */
    public void c() {
        setTextColor(successColor);
    }
}
