/*
 * Drives the news, notice and message screens in Robolectric and checks each one two ways: by its
 * visible text and by the form of the last request it sent to the backend. Each test signs in,
 * starts the main screen and settles pending work before reading any text, so loaded data is
 * already on screen. Screens reached by a tap are picked up with next and settled again before
 * their requests are checked.
 */
package com.obralio.yhmindcloud.news;

import android.support.design.widget.TabLayout;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.index.news.CommunityNewsAty;
import com.obralio.yhmindcloud.ui.index.news.CommunityNewsDetailsAty;
import com.obralio.yhmindcloud.ui.mine.MessageAty;
import com.obralio.yhmindcloud.ui.mine.MessageCenterAty;
import com.obralio.yhmindcloud.ui.mine.NotificationDetailAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import server.BackendStub;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTest {

    @Test
    public void newsFromHomePageAndByLabel() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "社区举办消夏文艺晚会");
        CommunityNewsDetailsAty details = next(main, CommunityNewsDetailsAty.class);
        settle();
        // The headline tapped on the home page must pass its news id into the details request.
        assertEquals("31", backend.last("/Notice/newsDetails").form.get("id"));
        text(details, "新闻详情");
        text(details, "社区举办消夏文艺晚会");

        tap(main, R.id.img_more2);
        CommunityNewsAty news = next(main, CommunityNewsAty.class);
        settle();
        TabLayout tabs = (TabLayout) news.findViewById(R.id.tab);
        assertEquals("社区新闻", tabs.getTabAt(0).getText().toString());
        assertEquals("便民", tabs.getTabAt(1).getText().toString());
        // The labels are gathered in a set, so the order and any repeat of the journalism requests
        // do not matter; one label per tab is expected.
        Set<String> labels = new HashSet<>();
        for (BackendStub.Request request : backend.requests()) {
            if (request.path.endsWith("/Notice/journalism")) {
                labels.add(request.form.get("label"));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), labels);
        click(news, "社区卫生服务站义诊");
        next(news, CommunityNewsDetailsAty.class);
        settle();
        // This second details request is now the last one, so it shows the id of the item tapped
        // in the list, not the id from the home page.
        assertEquals("33", backend.last("/Notice/newsDetails").form.get("id"));
    }

    @Test
    public void noticesFromTheHomePageMarquee() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        click(main, "关于6月15日小区停水的通知");
        MessageAty notices = next(main, MessageAty.class);
        settle();
        text(notices, "通知公告");
        // The marquee opens the notice list, which loads for small community 11.
        assertEquals("11", backend.last("/Notice/index").form.get("small_community_id"));
        text(notices, "阅读：86");
        // Tapping the notice body opens the detail screen, and so does the 查看详情 link below it.
        click(notices, "端午节期间物业服务中心正常值班。");
        next(notices, NotificationDetailAty.class);
        click(notices, "查看详情");
        NotificationDetailAty detail = next(notices, NotificationDetailAty.class);
        settle();
        assertEquals("61", backend.last("/Notice/details").form.get("id"));
        // The detail screen shows the title and a read count from its own details request, which
        // is not the count shown in the list.
        text(detail, "通知 关于6月15日小区停水的通知");
        text(detail, "阅读：129");
    }

    @Test
    public void messagesFromMinePage() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        tap(main, R.id.rb_mine);
        settle();
        tap(main, R.id.rl_message);
        MessageCenterAty center = next(main, MessageCenterAty.class);
        settle();
        text(center, "您的报修单WX20190618101已派工");
        text(center, "6月15日8:00至18:00小区停水，请提前储水。");
        // Opening a message kind reuses the notice list screen, titled for that kind.
        click(center, "系统消息");
        MessageAty messages = next(center, MessageAty.class);
        settle();
        text(messages, "系统消息");
        text(messages, "您的物业费账单已生成");
    }
}
