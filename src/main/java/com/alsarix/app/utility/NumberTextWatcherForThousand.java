/*
 * Reformats an EditText's content with comma thousands separators after every edit.
 * afterTextChanged removes itself as listener, rewrites the text, moves the cursor to the end and
 * re-attaches itself, so its own setText calls do not trigger it again. A leading "." becomes
 * "0.", and a leading "0" not followed by "." empties the field. Commas are stripped and the
 * digits are regrouped by getDecimalFormattedString, for example "1234567.89" becomes
 * "1,234,567.89".
 */
package com.alsarix.app.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class NumberTextWatcherForThousand implements TextWatcher {
	EditText editText;

	public NumberTextWatcherForThousand(EditText editText) {
		this.editText = editText;
	}

	public void afterTextChanged(Editable s) {
		try {
			// The listener is detached before any setText so these writes do not re-enter this
			// method.
			editText.removeTextChangedListener(this);
			String value = editText.getText().toString();

			if (value != null && !value.equals("")) {
				if (value.startsWith(".")) {
					editText.setText("0.");
				}
				if (value.startsWith("0") && !value.startsWith("0.")) {
					editText.setText("");
				}
				String str = editText.getText().toString()
						.replaceAll(",", "");
				if (!value.equals(""))
					editText.setText(getDecimalFormattedString(str));
				// setText resets the selection, so the cursor is put back at the end of the
				// formatted text.
				editText.setSelection(editText.getText().toString().length());
			}
			editText.addTextChangedListener(this);
		} catch (Exception ex) {
			ex.printStackTrace();
			// The catch still re-attaches the listener, so later edits are formatted even after a
			// failure here.
			editText.addTextChangedListener(this);
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * The integer part is walked from its last digit, and a comma is prepended before every fourth
	 * digit. "123." has only one token, so the trailing dot is kept: "1234." becomes "1,234.".
	 * With "1.2.3" only "1" and "2" are read, giving "1.2".
	 */
	public static String getDecimalFormattedString(String value) {
		StringTokenizer tokenizer = new StringTokenizer(value, ".");
		String integerPart = value;
		String decimalPart = "";
		if (tokenizer.countTokens() > 1) {
			integerPart = tokenizer.nextToken();
			decimalPart = tokenizer.nextToken();
		}
		String result = "";
		int digits = 0;
		int j = integerPart.length() - 1;
		if (integerPart.charAt(integerPart.length() - 1) == '.') {
			j--;
			result = ".";
		}
		for (int k = j;; k--) {
			if (k < 0) {
				if (decimalPart.length() > 0)
					result = result + "." + decimalPart;
				return result;
			}
			if (digits == 3) {
				result = "," + result;
				digits = 0;
			}
			result = integerPart.charAt(k) + result;
			digits++;
		}
	}

	// Returns the string without commas
	public static String trimCommaOfString(String string) {
		if (string.contains(",")) {
			return string.replace(",", "");
		} else {
			return string;
		}
	}
}
