/*
 * Tests the neighbourhood activities tab and the activity details screen. It covers opening an
 * activity, signing up, commenting, refreshing the list, and how the sign-up button follows the
 * status in the details reply. Replies are swapped with backend.answer before the screen that
 * loads them is started or refreshed. Request counts per path show which actions reload the
 * details or the comments.
 */
package com.obralio.yhmindcloud.community;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.community.CommunityActivityDetailsAty;
import com.obralio.yhmindcloud.ui.fragment.CommunityActivityFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityActivityTest extends AppTest {

    @Test
    public void activityTabOpensDetailsToSignUpAndComment() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        // Switching to this tab loads the activity list for community 11.
        tap(main, R.id.rb_neightbores);
        assertEquals("11", backend.last("/Adjacent/activities").form.get("commity_id"));
        assertNotNull(text(main, "社区活动"));
        click(main, "亲子趣味运动会");

        CommunityActivityDetailsAty details = next(main, CommunityActivityDetailsAty.class);
        settle();
        assertEquals("41", backend.last("/Adjacent/detailsActivities").form.get("aid"));
        // Details are requested for activity 41 on behalf of the signed-in user, uid 1001.
        assertEquals("1001", backend.last("/Adjacent/detailsActivities").form.get("uid"));
        assertNotNull(text(details, "小区中心广场"));
        assertNotNull(text(details, "全部评论（2）"));
        assertNotNull(text(details, "孩子很期待"));

        click(details, "立即报名");
        assertNotNull(find(popup(), "是否确定报名这次活动?"));
        assertTrue(clickIn(popup(), "确定"));
        assertEquals("41", backend.last("/Adjacent/campaign").form.get("aid"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // A successful sign-up reloads the details, which makes two details requests in total.
        assertEquals(2, count("/Adjacent/detailsActivities"));

        click(details, "写评论");
        assertTrue(clickIn(popup(), "发送"));
        assertEquals("你需要说点什么", ShadowToast.getTextOfLatestToast());
        // An empty comment is refused with a toast and never sent.
        assertNull(backend.last("/Adjacent/addComments"));
        ((EditText) popup().findViewById(R.id.et_write)).setText("一定参加");
        assertTrue(clickIn(popup(), "发送"));
        assertEquals("一定参加", backend.last("/Adjacent/addComments").form.get("content"));
        assertEquals("41", backend.last("/Adjacent/addComments").form.get("aid"));
        // Sending closes the comment popup, and the count of three comments requests shows the
        // comments were loaded again after the new one.
        assertFalse(popupWindow().isShowing());
        assertEquals(3, count("/Adjacent/comments"));
    }

    @Test
    public void signUpButtonFollowsStatusAndRefreshReplacesTheList() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "端午包粽子");
        // Tapping an activity on the home page starts its details with the activity id as the "id"
        // extra.
        assertEquals("42", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        tap(main, R.id.rb_neightbores);
        // The new one-item reply is set before refreshing, so the refresh must replace the list
        // rather than append to it.
        backend.answer("/api.example/home/Adjacent/activities",
                "{\"code\":1,\"message\":\"成功\",\"data\":[{\"id\":\"43\",\"title\":\"中秋游园会\",\"address\":\"南门广场\",\"deadline_time\":\"2019-09-10\"}]}");
        CommunityActivityFgt tab = null;
        // If several fragments match, the last one is used; if none matches, tab stays null and
        // the next line throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommunityActivityFgt) {
                tab = (CommunityActivityFgt) fragment;
            }
        }
        assertNotNull(find(tab.getView(), "亲子趣味运动会"));
        // The pull-to-refresh callback is invoked directly, with a null frame argument.
        tab.onRefreshBegin(null);
        settle();
        assertNotNull(find(tab.getView(), "中秋游园会"));
        assertNull(find(tab.getView(), "亲子趣味运动会"));

        // The two %s slots fill status and is_report, so one template yields both the signed-up
        // and the ended reply.
        String detail = "{\"code\":1,\"message\":\"成功\",\"data\":{\"id\":\"43\",\"title\":\"中秋游园会\",\"is_pl\":\"0\",\"status\":\"%s\",\"is_report\":\"%s\"}}";
        backend.answer("/api.example/home/Adjacent/detailsActivities", String.format(detail, "1", "1"));
        Bundle extras = extras("id", "43");
        CommunityActivityDetailsAty signedUp = start(CommunityActivityDetailsAty.class, extras);
        settle();
        TextView button = (TextView) signedUp.findViewById(R.id.btn_ok);
        assertEquals("已报名", button.getText().toString());
        assertFalse(button.isClickable());
        // Once signed up, the button reads 已报名 and cannot be clicked, and the write-comment entry
        // is hidden.
        assertEquals(View.GONE, signedUp.findViewById(R.id.tv_write).getVisibility());

        backend.answer("/api.example/home/Adjacent/detailsActivities", String.format(detail, "4", "0"));
        CommunityActivityDetailsAty ended = start(CommunityActivityDetailsAty.class, extras);
        settle();
        button = (TextView) ended.findViewById(R.id.btn_ok);
        // Status 4 labels the button 活动结束 and also disables it.
        assertEquals("活动结束", button.getText().toString());
        assertFalse(button.isClickable());
    }
}
