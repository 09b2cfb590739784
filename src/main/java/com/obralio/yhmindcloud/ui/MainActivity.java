/*
 * Hosts the bottom-tab screen. initData creates the tab fragments and swaps them into one
 * container as the radio group changes, while requestData starts a version check and a session
 * count query. onSuccess handles both replies by their what tags and may show an update dialog.
 * That dialog's button routes through a permission screen and back into onActivityResult, which
 * starts the download with the URL saved in appurl. Fragments are added once and afterwards only
 * hidden or shown, and two back presses within three seconds close every activity.
 */
package com.obralio.yhmindcloud.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.kcrason.permissionlibrary.PermissionActivity;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.base.BaseAty;
import com.obralio.yhmindcloud.http.Index;
import com.obralio.yhmindcloud.http.Version;
import com.obralio.yhmindcloud.ui.fragment.CommunityActivityFgt;
import com.obralio.yhmindcloud.ui.fragment.IndexFgt;
import com.obralio.yhmindcloud.ui.fragment.MineFgt;
import com.obralio.yhmindcloud.ui.fragment.MineNewFgt;
import com.obralio.yhmindcloud.ui.fragment.NeighborsCircleFgt;
import com.obralio.yhmindcloud.ui.fragment.RentSaleFgt;
import com.obralio.yhmindcloud.ui.fragment.ShoppingFgt;
import com.obralio.yhmindcloud.ui.fragment.ShoppingNewTwoFgt;
import com.obralio.yhmindcloud.updata.DownloaderUtil;
import com.obralio.yhmindcloud.updata.UpdateManager;
import com.obralio.yhmindcloud.utils.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主界面
 */

public class MainActivity extends BaseAty {
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.rb_index)
    RadioButton rbIndex;
    @Bind(R.id.rb_rent_sale)
    RadioButton rbRentSale;
    @Bind(R.id.rb_shopping)
    RadioButton rbShopping;
    @Bind(R.id.rb_neightbores)
    RadioButton rbNeightbores;
    @Bind(R.id.rb_mine)
    RadioButton rbMine;
    @Bind(R.id.rg_main)
    RadioGroup rgMain;
    @Bind(R.id.main_aty)
    LinearLayout mainAty;
    /**
     * Index order matters: the radio-group listener and switchFragment's first call both address
     * fragments by position in this list.
     */
    List<Fragment> fragmentList;
    UpdateManager updateManager;
    /**
     * Set from the update reply just before the permission request, then read in onActivityResult;
     * empty until an update button is pressed.
     */
    String appurl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Eight fragments are created, but the five bottom buttons reach only positions 0 to 4;
        // positions 5 to 7 are reached only through the other three ids in the listener.
        fragmentList = new ArrayList<>();
        fragmentList.add(new IndexFgt());
        fragmentList.add(new RentSaleFgt());
        fragmentList.add(new ShoppingNewTwoFgt());
        fragmentList.add(new CommunityActivityFgt());
        fragmentList.add(new MineNewFgt());
        fragmentList.add(new NeighborsCircleFgt());
        fragmentList.add(new ShoppingFgt());
        fragmentList.add(new MineFgt());
        // Shows the first tab directly, because the listener only reacts to later check changes;
        // without this call the container would start empty.
        switchFragment(fragmentList.get(0));
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the newly checked button's id; unknown ids fall to default and
                // leave the current fragment shown.
                switch (checkedId) {
                    case R.id.rb_index:
                        switchFragment(fragmentList.get(0));
                        break;
                    case R.id.rb_rent_sale:
                        switchFragment(fragmentList.get(1));
                        break;
                    case R.id.rb_shopping:
                        switchFragment(fragmentList.get(2));
                        break;
                    case R.id.rb_neightbores:
                        switchFragment(fragmentList.get(3));
                        break;
                    case R.id.rb_mine:
                        switchFragment(fragmentList.get(4));
                        break;
                    case R.id.rb_neighbors_circle:
                        switchFragment(fragmentList.get(5));
                        break;
                    case R.id.rb_mall:
                        switchFragment(fragmentList.get(6));
                        break;
                    case R.id.rb_personal_center:
                        switchFragment(fragmentList.get(7));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        // The numeric version code becomes a string by concatenation; tags 0 and 1 here select the
        // branches in onSuccess.
        new Version().indexMerchant(DownloaderUtil.getVersionCode(MainActivity.this) + "", this, 0);
        new Index().getUserSession(UserManger.getId(), this, 1);
    }

    @Override
    public void onSuccess(final String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Status "0" skips all dialogs. Any other status first checks the ignored version,
                // then "1" gives an optional prompt and "2" a forced one, and other values show
                // nothing.
                if (!AppJsonUtil.getString(result, "status").equals("0")) {
                    final String versionCode = AppJsonUtil.getString(result, "ed_bbh");
                    // Example: if the user earlier ignored version 12 and ed_bbh is 12 again, no
                    // dialog appears and the method returns before super.onSuccess runs.
                    if (!UserManger.getIgnoreVersion().equals(versionCode)) {
                        if (AppJsonUtil.getString(result, "status").equals("1")) {
                            new AlertDialog.Builder(this)
                                    .setTitle("有新的版本")
                                    .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "ed_content")))
                                    .setNegativeButton("以后再说", null)
                                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            appurl = AppJsonUtil.getString(result, "appurl");
                                            initPermission();
                                        }
                                    })
                                    .setNeutralButton("忽略该版本", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Stores this version, so later replies with the same
                                            // ed_bbh stay silent.
                                            UserManger.setIgnoreVersion(versionCode);
                                        }
                                    })
                                    .create().show();
                        } else if (AppJsonUtil.getString(result, "status").equals("2")) {
                            // The forced prompt has only the update button and cannot be
                            // cancelled, so the only way out is the update path.
                            new AlertDialog.Builder(this)
                                    .setTitle("有新的版本")
                                    .setMessage(Html.fromHtml(AppJsonUtil.getString(result, "ed_content")))
                                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            appurl = AppJsonUtil.getString(result, "appurl");
                                            initPermission();
                                        }
                                    }).setCancelable(false)
                                    .create().show();
                        }
                    } else {
                        // 已忽略的版本：不再交给父类处理
                        return;
                    }
                }
                break;
            case 1:
                // Only the count field is kept from the session reply.
                String count = AppJsonUtil.getString(result, "count");
                UserManger.setCount(count);
                break;
            default:
                break;
        }
        // Every case except an ignored version reaches this line, so the base class also sees
        // those replies.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Lets callers change tabs by checking the matching button, which fires the group listener and
     * so calls switchFragment; x outside 0 to 4 does nothing.
     */
    public void fgtTofgt(int x) {
        if (x == 0) {
            rbIndex.setChecked(true);
        } else if (x == 1) {
            rbRentSale.setChecked(true);
        } else if (x == 2) {
            rbShopping.setChecked(true);
        } else if (x == 3) {
            rbNeightbores.setChecked(true);
        } else if (x == 4) {
            rbMine.setChecked(true);
        }
    }

    /**
     * Fragments already added to the container, in add order; switchFragment relies on it to avoid
     * adding one twice.
     */
    private List<Fragment> loadFragments = new ArrayList<>();

    /**
     * 切换fragment
     */
    public void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding every loaded fragment first, the target included, leaves at most one shown after
        // the step below.
        for (Fragment loadFragment : loadFragments) {
            fragmentTransaction.hide(loadFragment);
        }
        if (loadFragments.contains(fragment)) {
            fragmentTransaction.show(fragment);
        } else {
            // On the first visit the fragment is added and recorded; afterwards it is only hidden
            // and shown, never added again.
            fragmentTransaction.add(R.id.fl_content, fragment);
            loadFragments.add(fragment);
        }
        fragmentTransaction.commit();
    }

    private long lastTime;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // lastTime starts at zero, so the first press always shows the hint. Presses at 1000 and
        // 3500 ms exit, while presses at 1000 and 4500 ms only show the hint again.
        if (currentTime - lastTime < 3000) {
            AppManger.getInstance().killAllActivity();
        } else {
            showToast("连按两次退出app");
        }
        // Updated on both branches, so each press restarts the three-second window.
        lastTime = currentTime;
    }

    public void initPermission() {
        // Request code 4 is the one onActivityResult checks; the extra names the storage write
        // permission the activity is asked to request.
        startActivityForResult(new Intent(this, PermissionActivity.class)
                .putExtra("key_permission_array", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}), 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            switch (resultCode) {
                // Result 2 opens the download dialog with the appurl saved by the update button;
                // result 3 only shows a failure toast, and other results do nothing.
                case 2:
                    updateManager = new UpdateManager(this,appurl);
                    updateManager.showDownloadDialog();
                    break;
                case 3:
                    Toast.makeText(this, "权限申请失败！", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }
}
