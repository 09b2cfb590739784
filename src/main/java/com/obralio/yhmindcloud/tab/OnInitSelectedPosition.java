/*
 * Single-method callback returning true for positions reported as selected.
 */
package com.obralio.yhmindcloud.tab;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
