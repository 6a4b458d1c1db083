/*
 * Holds a single TextView reference named label and has no behaviour of its own.
 */
package org.norraren.viewdemo.view;

import android.widget.TextView;

class ViewHolder {
	TextView label;
}
