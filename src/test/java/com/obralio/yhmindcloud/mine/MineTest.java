package com.obralio.yhmindcloud.mine;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;

/** Opens the mine tab of the running app as the signed-in user. */
public abstract class MineTest extends AppTest {

    protected MainActivity mineTab() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_mine).performClick();
        shows(main, "550");
        return main;
    }
}
