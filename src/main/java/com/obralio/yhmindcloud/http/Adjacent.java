/*
 * Client calls for the community feature: tags, posts with images, post lists and details, likes,
 * comments and replies, a user's home page, and activities with their comments and participants.
 * Each method builds a new RequestParams, adds its fields, and sends them through a new HttpUtils
 * to the home base path plus this class's name plus an action. Unlike the wechat-based classes, no
 * token is attached, and the user is identified only by the uid argument the caller passes. The
 * listener and the what code go straight to doCall, and results come back through that listener.
 */
package com.obralio.yhmindcloud.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.android.frame.util.Toolkit;

import java.io.File;
import java.util.List;

public class Adjacent {
    /**
     * Taken from the runtime class name, so every path here contains "Adjacent". Renaming the
     * class changes all of these endpoints.
     */
    private String module = getClass().getSimpleName();

    /**
     * 标签接口
     *
     * @param httpListener
     * @param what
     */
    public void postLabel(HttpListener httpListener, int what) {
        // The tag list needs no arguments, so an empty parameter set is sent.
        RequestParams params = new RequestParams();
        new HttpUtils().doCall("http://api.example/home/" + module + "/postLabel", params, httpListener, what);
    }

    /**
     * 发表社区帖
     *
     * @param uid
     * @param cid
     * @param bid
     * @param content
     * @param httpListener
     * @param what
     */
    public void addAdjacent(String uid, String cid, String bid, String content, List<File> imgs, HttpListener httpListener, int what) {

        // Text fields are added first and images after them, each image under its own indexed key.
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("cid", cid);
        params.addParam("bid", bid);
        params.addParam("content", content);
        // imgs must not be null, because size() would throw. An empty list sends the post with no
        // image keys. Two files are sent as "imgs[0]" and "imgs[1]", in list order.
        for (int i = 0; i < imgs.size(); i++) {
            params.addParam("imgs["+i+"]", imgs.get(i));
        }
        new HttpUtils().doCall("http://api.example/home/" + module + "/addAdjacent", params, httpListener, what);
    }

    /**
     * 帖子
     *
     * @param bid
     * @param uid
     * @param release_id
     * @param httpListener
     * @param what
     */
    public void index(String bid, String uid, String release_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // bid and release_id are optional filters that are left out whenever Toolkit.isEmpty
        // reports them empty. uid is always added, even when null or blank.
        if (!Toolkit.isEmpty(bid)) {
            params.addParam("bid", bid);
        }
        params.addParam("uid", uid);
        if (!Toolkit.isEmpty(release_id)) {
            params.addParam("release_id", release_id);
        }
        new HttpUtils().doCall("http://api.example/home/" + module + "/index", params, httpListener, what);
    }

    /**
     * 学校选择接口
     *
     * @param httpListener
     * @param what
     */
    public void pageBy(HttpListener httpListener, int what) {
        // The school list also takes no parameters.
        RequestParams params = new RequestParams();
        new HttpUtils().doCall("http://api.example/home/" + module + "/pageBy", params, httpListener, what);
    }

    /**
     * 帖子详情
     *
     * @param uid
     * @param id
     * @param httpListener
     * @param what
     */
    public void details(String uid, String id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("id", id);
        // details identifies the post by id, while praise, discuss, commentBack and deletePosts
        // use pid or tid.
        new HttpUtils().doCall("http://api.example/home/" + module + "/details", params, httpListener, what);
    }

    /**
     * 点赞接口
     *
     * @param uid
     * @param pid
     * @param type
     * @param httpListener
     * @param what
     */
    public void praise(String uid, String pid, String type, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("pid", pid);
        // type is passed through as a raw string. Its allowed values are not checked here.
        params.addParam("type", type);
        new HttpUtils().doCall("http://api.example/home/" + module + "/praise", params, httpListener, what);
    }

    /**
     * 评论回复接口
     *
     * @param uid
     * @param tid
     * @param httpListener
     * @param what
     */
    public void discuss(String uid, String tid, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Fetches the comments and replies for post tid on behalf of uid.
        params.addParam("uid", uid);
        params.addParam("tid", tid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/discuss", params, httpListener, what);
    }

    /**
     * 回复评论
     *
     * @param uid
     * @param tid
     * @param content
     * @param type
     * @param httpListener
     * @param what
     */
    public void commentBack(String uid, String tid, String content, String type, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Posts a reply. type is forwarded unchecked, like the type in praise.
        params.addParam("uid", uid);
        params.addParam("tid", tid);
        params.addParam("content", content);
        params.addParam("type", type);
        new HttpUtils().doCall("http://api.example/home/" + module + "/commentBack", params, httpListener, what);
    }

    /**
     * 参与
     *
     * @param uid
     * @param httpListener
     * @param what
     */
    public void participate(String uid, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Only the uid is sent.
        params.addParam("uid", uid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/participate", params, httpListener, what);
    }

    /**
     * 我的主页
     *
     * @param release_id
     * @param httpListener
     * @param what
     */
    public void homePage(String release_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Unlike index, release_id is added here even when it is null or empty.
        params.addParam("release_id", release_id);
        new HttpUtils().doCall("http://api.example/home/" + module + "/homePage", params, httpListener, what);
    }

    /**
     * 删除动态
     *
     * @param tid
     * @param uid
     * @param httpListener
     * @param what
     */
    public void deletePosts(String tid, String uid, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // The post id tid and the uid of the requesting user are both sent.
        params.addParam("tid", tid);
        params.addParam("uid", uid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/deletePosts", params, httpListener, what);
    }

    /**
     * 活动
     * Adjacent/activities
     *
     * @param commity_id
     * @param httpListener
     * @param what
     */
    public void activities(String commity_id, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // The key is spelled "commity_id", and the server matches it by that exact name.
        params.addParam("commity_id", commity_id);
        new HttpUtils().doCall("http://api.example/home/" + module + "/activities", params, httpListener, what);
    }

    /**
     * 活动详情
     *
     * @param aid
     * @param httpListener
     * @param what
     */
    public void detailsActivities(String aid, String uid, HttpListener httpListener, int what) {
        // Despite the Javadoc listing only aid, uid is sent as well.
        RequestParams params = new RequestParams();
        params.addParam("aid", aid);
        params.addParam("uid", uid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/detailsActivities", params, httpListener, what);
    }

    /**
     * 活动评论
     * @param aid
     * @param httpListener
     * @param what
     */
    public void comments(String aid, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Lists the comments for activity aid. No user id is needed.
        params.addParam("aid", aid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/comments", params, httpListener, what);
    }

    /**
     * 参加活动评论
     * @param uid
     * @param aid
     * @param httpListener
     * @param what
     */
    public void addComments(String uid, String aid, String content, HttpListener httpListener, int what) {
        RequestParams params = new RequestParams();
        // Adds a comment to activity aid as user uid. The text goes under "content", the same key
        // commentBack uses.
        params.addParam("uid",uid);
        params.addParam("aid",aid);
        params.addParam("content",content);
        new HttpUtils().doCall("http://api.example/home/" + module + "/addComments",params,httpListener,what);
    }

    /**
     * 活动参与展示
     * @param aid
     * @param uid
     * @param httpListener
     * @param what
     */
    public void campaign(String aid,String uid,HttpListener httpListener,int what){
        RequestParams params = new RequestParams();
        // Sends activity aid and user uid to the campaign action.
        params.addParam("aid",aid);
        params.addParam("uid",uid);
        new HttpUtils().doCall("http://api.example/home/" + module + "/campaign",params,httpListener,what);
    }

}
