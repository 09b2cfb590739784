/*
 * UI tests for the neighbours circle. They cover the feed on the main page with its tag filter and
 * more menu, a post's details with likes, comments and replies, releasing a new post, and the
 * posts and participation tabs on the user's home page. Each action is checked against the form
 * fields of the request it sends, and request counts are used to show whether an action reloaded a
 * list or reused data that was already loaded.
 */
package com.obralio.yhmindcloud.neighbors;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.mine.MyIndexAty;
import com.obralio.yhmindcloud.ui.neighbors.NeighborsMyEventListAty;
import com.obralio.yhmindcloud.ui.neighbors.NeighborsMyTopicListAty;
import com.obralio.yhmindcloud.ui.neighbors.NeighborsPostDetailsAty;
import com.obralio.yhmindcloud.ui.neighbors.NeighborsPostReleaseAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NeighborsCircleTest extends AppTest {

    /**
     * Signs in and starts the main page, then settles before tapping the tab so the startup work
     * is done before the tab's own loading begins.
     */
    private MainActivity neighborsTab() {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        tap(main, R.id.rb_neighbors_circle);
        return main;
    }

    @Test
    public void tagFilterReloadsPostsAndMoreOpensTopicsAndPosts() {
        MainActivity main = neighborsTab();
        // Opening the tab loads the feed through both the pageBy and index endpoints, and the
        // index request carries the user id.
        assertNotNull(backend.last("/Adjacent/pageBy"));
        assertEquals("1001", backend.last("/Adjacent/index").form.get("uid"));
        assertNotNull(text(main, "九成新婴儿车转让"));

        click(main, "#全部标签#");
        assertNotNull(backend.last("/Adjacent/postLabel"));
        // The popup's private anchor field holds a WeakReference to its anchor view, which shows
        // that the tag list opens under the tag text that was tapped.
        WeakReference<?> anchor = ReflectionHelpers.getField(popupWindow(), "mAnchor");
        assertEquals("#全部标签#", ((TextView) anchor.get()).getText().toString());
        clickIn(popup(), "#宠物#");
        // Picking a tag reloads the feed with that tag's id as bid, 2 in this case.
        assertEquals("2", backend.last("/Adjacent/index").form.get("bid"));
        int labels = count("/Adjacent/postLabel");
        click(main, "#宠物#");
        // Opening the tag list a second time does not request the labels again, so the count stays
        // the same.
        assertEquals(labels, count("/Adjacent/postLabel"));
        clickIn(popup(), "#全部标签#");
        // Choosing all tags removes bid from the request entirely rather than sending it empty.
        assertFalse(backend.last("/Adjacent/index").form.containsKey("bid"));

        tap(main, R.id.img_more);
        clickIn(popup(), "我的话题");
        NeighborsMyTopicListAty topics = next(main, NeighborsMyTopicListAty.class);
        settle();
        assertEquals("1001", backend.last("/Adjacent/participate").form.get("uid"));
        assertNotNull(text(topics, "200元"));
        assertNotNull(text(topics, "赞了这条话题"));

        settle();
        tap(main, R.id.img_more);
        clickIn(popup(), "我的动态");
        NeighborsMyEventListAty posts = next(main, NeighborsMyEventListAty.class);
        settle();
        // The user's own posts come from the same index endpoint, filtered by release_id rather
        // than uid.
        assertEquals("1001", backend.last("/Adjacent/index").form.get("release_id"));
        assertNotNull(text(posts, "张阿姨: "));
        posts.findViewById(R.id.iv_cancel).performClick();
        clickIn(dialog(), "确认删除");
        assertEquals("61", backend.last("/Adjacent/deletePosts").form.get("tid"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // By the end, exactly two requests to the index endpoint carry release id 1001.
        assertEquals(2, countIndex("1001"));
    }

    @Test
    public void postDetailsLikeCommentAndReply() {
        MainActivity main = neighborsTab();
        click(main, "九成新婴儿车转让");
        NeighborsPostDetailsAty post = next(main, NeighborsPostDetailsAty.class);
        settle();
        assertEquals("61", backend.last("/Adjacent/details").form.get("id"));
        assertNotNull(text(post, "#闲置转让#"));
        assertNotNull(text(post, "全部评论(2)"));
        assertNotNull(text(post, "小林回复：200元"));

        TextView like = (TextView) post.findViewById(R.id.tv_commend);
        tap(like);
        // Liking the post sends type 1 with the post id 61, raises the shown count to 6 and marks
        // the view as selected.
        assertEquals("1", backend.last("/Adjacent/praise").form.get("type"));
        assertEquals("61", backend.last("/Adjacent/praise").form.get("pid"));
        assertEquals("6", like.getText().toString());
        assertTrue(like.isSelected());

        click(post, "写评论…");
        clickIn(popup(), "发送");
        // An empty comment is rejected with a toast while the input popup stays open.
        assertEquals("你需要说点什么", ShadowToast.getTextOfLatestToast());
        ((EditText) popup().findViewById(R.id.et_write)).setText("还在吗？");
        clickIn(popup(), "发送");
        Map<String, String> form = backend.last("/Adjacent/commentBack").form;
        assertEquals("61", form.get("tid"));
        assertEquals("1", form.get("type"));
        assertEquals("评论成功,等待审核", ShadowToast.getTextOfLatestToast());
        // A comment that is accepted closes the input popup.
        assertFalse(popupWindow().isShowing());

        // This baseline shows that a reply reloads the comment list once and that liking a comment
        // reloads it once more.
        int loads = count("/Adjacent/discuss");
        click(post, "多少钱？");
        EditText reply = (EditText) popup().findViewById(R.id.et_write);
        assertEquals("回复张阿姨:", reply.getHint().toString());
        reply.setText("150可以吗");
        clickIn(popup(), "发送");
        form = backend.last("/Adjacent/commentBack").form;
        assertEquals("71", form.get("tid"));
        // Tapping a comment turns the popup into a reply to its author, and the reply is sent with
        // the comment's id 71 and type 2 instead of the post's id and type 1.
        assertEquals("2", form.get("type"));
        assertEquals(loads + 1, count("/Adjacent/discuss"));

        // Each comment's like view is found in the same row as its text by going through that
        // text's parent.
        tap(((View) text(post, "多少钱？").getParent()).findViewById(R.id.tv_commend));
        assertEquals("71", backend.last("/Adjacent/praise").form.get("pid"));
        assertEquals("2", backend.last("/Adjacent/praise").form.get("type"));
        assertEquals(loads + 2, count("/Adjacent/discuss"));
    }

    @Test
    public void releaseNeedsTextAndTag() throws Exception {
        MainActivity main = neighborsTab();
        click(main, "发布");
        NeighborsPostReleaseAty release = next(main, NeighborsPostReleaseAty.class);
        settle();
        click(release, "提交");
        // With no text, the toast is the content prompt; with text but no tag, the tag prompt
        // follows, and nothing is sent.
        assertEquals("这一刻的想法", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_content)).setText("周末小区跳蚤市场，欢迎来摆摊");
        click(release, "提交");
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/Adjacent/addAdjacent"));

        click(release, "#闲置转让#");
        click(release, "+\n添加图片");
        pickImage(release);
        click(release, "提交");
        Map<String, String> form = backend.last("/Adjacent/addAdjacent").form;
        assertEquals("1001", form.get("uid"));
        assertEquals("11", form.get("cid"));
        // The tag picked earlier is sent as bid 1, the community as cid 11, and images go out
        // under indexed keys starting with imgs[0].
        assertEquals("1", form.get("bid"));
        assertEquals("周末小区跳蚤市场，欢迎来摆摊", form.get("content"));
        // The value itself is the assertion message, so a failure shows the path that was actually
        // sent.
        assertTrue(form.get("imgs[0]"), form.get("imgs[0]").endsWith(".jpg"));
        assertEquals("发布成功,等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());
    }

    @Test
    public void myIndexShowsMyPostsAndParticipation() {
        signIn();
        MyIndexAty index = start(MyIndexAty.class, null);
        settle();
        assertEquals("1001", backend.last("/Adjacent/homePage").form.get("release_id"));
        assertNotNull(text(index, "小林"));
        assertNotNull(text(index, "九成新婴儿车转让"));
        // The participation list is not requested until its tab is chosen.
        assertNull(backend.last("/Adjacent/participate"));

        // Scripting an empty data list for participation makes the no-data view appear, and
        // switching back to posts hides it again.
        backend.answer("/api.example/home/Adjacent/participate", "{\"code\":1,\"message\":\"成功\",\"data\":[]}");
        click(index, "我的参与");
        assertEquals("1001", backend.last("/Adjacent/participate").form.get("uid"));
        assertEquals(View.VISIBLE, index.findViewById(R.id.ll_no_data).getVisibility());
        click(index, "我的动态");
        assertEquals(View.GONE, index.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(2, countIndex("1001"));
    }

    /**
     * Counts recorded requests by their string form. A match must start with the index endpoint
     * path followed by a space and must contain release_id equal to the given id.
     */
    private int countIndex(String releaseId) {
        int n = 0;
        for (Object request : backend.requests()) {
            if (request.toString().startsWith("/api.example/home/Adjacent/index ")
                    && request.toString().contains("release_id=" + releaseId)) {
                n++;
            }
        }
        return n;
    }
}
