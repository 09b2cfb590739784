/*
 * Callback receiving the FlowTagLayout, the position acted on and a list of selected positions.
 */
package com.obralio.yhmindcloud.tab;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
}
