/*
 * Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (the library is not served).
 * Own code, written from the app's callers: a TextWatcher that formats the field with a mask such
 * as "[00] [00] [00] [00] [00]" (in brackets: 0 a digit, A a letter, _ either; outside them the
 * text that is put in) and reports whether the mask is filled and the characters typed.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final String format;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean editing;

    public MaskedTextChangedListener(String format, EditText field, ValueListener valueListener) {
        this.format = format;
        this.field = field;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (editing) {
            return;
        }
        String typed = text.toString();
        StringBuilder shown = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int next = 0;
        boolean inSlot = false;
        boolean filled = true;
        StringBuilder pendingLiteral = new StringBuilder();
        for (char f : format.toCharArray()) {
            if (f == '[' || f == ']') {
                inSlot = f == '[';
                continue;
            }
            if (!inSlot) {
                pendingLiteral.append(f);
                if (next < typed.length() && typed.charAt(next) == f) {
                    next++;
                }
                continue;
            }
            while (next < typed.length() && !fits(f, typed.charAt(next))) {
                next++;
            }
            if (next >= typed.length()) {
                filled = false;
                break;
            }
            shown.append(pendingLiteral).append(typed.charAt(next));
            extracted.append(typed.charAt(next));
            pendingLiteral.setLength(0);
            next++;
        }
        if (!shown.toString().equals(typed)) {
            editing = true;
            text.replace(0, text.length(), shown);
            editing = false;
        }
        if (valueListener != null) {
            valueListener.onTextChanged(filled, extracted.toString());
        }
    }

    /**
     * In this stub 9 and a are required slots just like 0 and A, and any other slot character
     * takes a letter or a digit. In the library, 9 and a mark optional digits and optional
     * letters.
     */
    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}
