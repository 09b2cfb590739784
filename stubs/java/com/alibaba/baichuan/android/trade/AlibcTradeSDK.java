// Stand-in for AlibcTradeSDK of the Alibaba Baichuan trade SDK (com.alibaba.baichuan): the SDK is
// never started here (the store app is absent), so releasing it has nothing to release.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {

    public static void destory() {
    }
}
