/* Stand-in for a Material date-picker fragment under its renamed name. */
package com.google.android.material.datepicker;

public class m_2 {
    public void p0() {
    }
}
