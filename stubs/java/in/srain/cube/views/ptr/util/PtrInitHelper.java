// Stand-in for PtrInitHelper (in.srain.cube.views.ptr.util), a helper not in ultra-ptr 1.0.11:
// gives a pull-to-refresh frame ultra-ptr's classic header (arrow, status text, last update time).
package in.srain.cube.views.ptr.util;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrInitHelper {

    public static void initPtr(Context context, PtrFrameLayout ptrFrame) {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
    }
}
