/*
 * Profile tests that begin from the mine tab. They cover the user summary and service phone, edits
 * to sex, name, nickname and photo, the user's own home page, a phone-number change that needs a
 * verification code, and a password change. Each edit is checked twice: first the local validation
 * toast for bad input, then the fields sent to the matching update endpoint. Where a page saves in
 * the background, the test waits for the request or for the page to finish before it asserts.
 */
package com.obralio.yhmindcloud.mine;

import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.mine.ChangeNameAty;
import com.obralio.yhmindcloud.ui.mine.ChangeNicknameAty;
import com.obralio.yhmindcloud.ui.mine.ChangePasswordAty;
import com.obralio.yhmindcloud.ui.mine.ChangePhoneNumberAty;
import com.obralio.yhmindcloud.ui.mine.MyIndexAty;
import com.obralio.yhmindcloud.ui.mine.PersonalInformationAty;
import com.obralio.yhmindcloud.ui.mine.SettingAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineProfileTest extends MineTest {

    @Test
    public void mineTabShowsUserAndProfileChangesNameNicknameAndPhoto() throws Exception {
        MainActivity main = mineTab();
        text(main, "138****0001");
        text(main, "￥256.00");
        text(main, "520");
        text(main, "550");
        assertEquals("1001", backend.last("/UserCenter/index").form.get("userid"));

        click(main, "服务热线");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(find(dialog(), "客服热线 0755-86005678") != null);
        // The service phone is requested for community 11, which is the signed-in user's
        // community.
        assertEquals("11", backend.last("/Matter/getServicePhone").form.get("small_community_id"));

        click(main, "阿伟");
        PersonalInformationAty info = next(main, PersonalInformationAty.class);
        shows(info, "男");
        click(info, "性别");
        clickIn(popup(), "女");
        text(info, "女");
        // Choosing a sex saves it at once, without a save button, and the choice shown here goes
        // out as sex 2.
        waitFor(() -> backend.last("/User/update") != null);
        assertEquals("2", backend.last("/User/update").form.get("sex"));
        text(info, "YH1001");
        text(info, "1988-05-20");

        click(info, "张伟");
        ChangeNameAty name = next(info, ChangeNameAty.class);
        type(name, R.id.et_name, " ");
        // A name made of a single space still gives the empty-name toast, so the check ignores
        // surrounding whitespace.
        click(name, "保存");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(name, R.id.et_name, "张大伟");
        click(name, "保存");
        waitFor(name::isFinishing);
        assertEquals("张大伟", backend.last("/User/update").form.get("name"));

        click(info, "阿伟");
        ChangeNicknameAty nickname = next(info, ChangeNicknameAty.class);
        type(nickname, R.id.et_name, "大伟");
        click(nickname, "保存");
        waitFor(nickname::isFinishing);
        assertEquals("大伟", backend.last("/User/update").form.get("nickname"));

        // Tapping the portrait and then picking an image uploads it, and the upload carries a
        // head_img path ending in .jpg.
        info.findViewById(R.id.iv_head_portrait).performClick();
        pickImage(info);
        waitFor(() -> backend.last("/User/update_photo") != null);
        assertTrue(backend.last("/User/update_photo").form.get("head_img").endsWith(".jpg"));
    }

    @Test
    public void myIndexShowsOwnProfile() {
        MainActivity main = mineTab();
        click(main, "我的主页");
        MyIndexAty index = next(main, MyIndexAty.class);
        shows(index, "小林");
        assertEquals("1001", backend.last("/Adjacent/homePage").form.get("release_id"));
    }

    @Test
    public void changePhoneAsksCodeForNewNumberThenSendsIt() {
        MainActivity main = mineTab();
        click(main, "阿伟");
        PersonalInformationAty info = next(main, PersonalInformationAty.class);
        shows(info, "13800000001");
        click(info, "13800000001");
        ChangePhoneNumberAty phone = next(info, ChangePhoneNumberAty.class);
        text(phone, "13800000001");

        click(phone, "获取验证码");
        // Asking for a code with no new number only shows a prompt, and the request that follows
        // goes to the new number, not the current one.
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_new_phone, "13700000003");
        click(phone, "获取验证码");
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13700000003", backend.last("/Login/get_phone_code").form.get("phone"));

        tap(phone, R.id.tv_right);
        // Submitting without a code is rejected on the page before any change request is sent.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_verification_code, "4821");
        phone.findViewById(R.id.tv_right).performClick();
        waitFor(phone::isFinishing);
        Map<String, String> form = backend.last("/User/update_phone").form;
        // No password is typed on this page, so the secret1 in the change request comes from the
        // signed-in session.
        assertEquals("13700000003|secret1|4821", form.get("phone") + "|" + form.get("password") + "|" + form.get("phone_code"));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordChecksFieldsBeforeSending() {
        MainActivity main = mineTab();
        click(main, "设置");
        SettingAty setting = next(main, SettingAty.class);
        click(setting, "修改密码");
        ChangePasswordAty password = next(setting, ChangePasswordAty.class);
        String[] toasts = {"请输入原密码", "请输入新密码", "请确认新密码", "两次输入的密码不相同"};
        // Row i holds the original, new and confirmation values for pass i. Each row fills one
        // more field, and the last row has a confirmation that does not match, which gives the
        // fourth toast.
        String[][] inputs = {{"", "", ""}, {"secret1", "", ""}, {"secret1", "newpass2", ""}, {"secret1", "newpass2", "newpass3"}};
        for (int i = 0; i < toasts.length; i++) {
            type(password, R.id.et_original_password, inputs[i][0]);
            type(password, R.id.et_new_password, inputs[i][1]);
            type(password, R.id.et_confirm_password, inputs[i][2]);
            password.findViewById(R.id.tv_right).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // None of the four rejected attempts reaches the change-password endpoint.
        assertNull(backend.last("/User/change_password"));

        // Only the confirmation field changes here; the other two keep their values from the last
        // pass, so all three now agree.
        type(password, R.id.et_confirm_password, "newpass2");
        password.findViewById(R.id.tv_right).performClick();
        waitFor(password::isFinishing);
        assertEquals("newpass2", backend.last("/User/change_password").form.get("confirm_password"));

        // A reply with code 0 is scripted for the change endpoint, so the page shows the server
        // message and has to stay open.
        backend.answer("/service.example/wechat/User/change_password", "{\"code\":0,\"message\":\"原密码错误\"}");
        // A fresh page is started directly because the first one has already finished.
        ChangePasswordAty again = start(ChangePasswordAty.class, null);
        type(again, R.id.et_original_password, "wrong1");
        type(again, R.id.et_new_password, "newpass2");
        type(again, R.id.et_confirm_password, "newpass2");
        again.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
