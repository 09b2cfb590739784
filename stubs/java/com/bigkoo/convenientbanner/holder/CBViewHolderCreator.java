// Stand-in for CBViewHolderCreator of the ConvenientBanner library (com.bigkoo): makes one Holder
// per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
