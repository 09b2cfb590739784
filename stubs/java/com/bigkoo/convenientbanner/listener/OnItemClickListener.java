// Stand-in for OnItemClickListener of the ConvenientBanner library (com.bigkoo): a tap on a banner page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
