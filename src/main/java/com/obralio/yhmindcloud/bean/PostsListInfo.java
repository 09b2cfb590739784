/*
 * Extends PostsDetailsInfo with a pinglun list of PostsCommentInfo entries.
 */
package com.obralio.yhmindcloud.bean;

import java.util.List;

public class PostsListInfo extends PostsDetailsInfo {
    private List<PostsCommentInfo> pinglun;

    public List<PostsCommentInfo> getPinglun() {
        return pinglun;
    }
}
