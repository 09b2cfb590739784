/*
 * Reuses the name editor for the nickname by switching type, label and intent key.
 */
package com.obralio.yhmindcloud.ui.mine;

/**
 * 修改昵称
 */
public class ChangeNicknameAty extends ChangeNameAty {

    public ChangeNicknameAty() {
        type = 2;
        item = "昵称";
        key = "nickname";
    }
}
