/*
 * Follows a complaint from the "mine" tab. The form is filled with a type, a department and a
 * photo, checked for blank content, and submitted. The form then hands over to the history list,
 * whose entries open a detail view with the reply. Each screen's request is checked by its last
 * recorded form.
 */
package com.obralio.yhmindcloud.evaluate;

import com.obralio.yhmindcloud.AppTest;
import com.obralio.yhmindcloud.R;
import com.obralio.yhmindcloud.ui.MainActivity;
import com.obralio.yhmindcloud.ui.index.evaluate.EvaluateDetailsAty;
import com.obralio.yhmindcloud.ui.index.evaluate.EvaluateHistoricalRecordAty;
import com.obralio.yhmindcloud.ui.index.evaluate.SupervisionEvaluationAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SupervisionEvaluationTest extends AppTest {

    @Test
    public void complainWithPhotoThenReadTheReply() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class, null);
        settle();
        tap(main, R.id.rb_mine);
        click(main, "投诉建议");
        SupervisionEvaluationAty form = next(main, SupervisionEvaluationAty.class);
        settle();
        // The submitter line is filled from the signed-in user's name and phone.
        text(form, "提交人：张伟(13800000001)");
        click(form, "建议");
        // Picking "建议" and "维修" is what later sends type 2 and department 3.
        click(form, "维修");

        click(form, "+\n添加图片");
        pickImage(form);

        type(form, R.id.et_content, "   ");
        click(form, "提交");
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());
        // Content of only spaces counts as empty, so the toast appears and addMonitor is not sent.
        assertNull(backend.last("/Supervision/addMonitor"));

        type(form, R.id.et_content, "电梯按钮失灵");
        click(form, "提交");
        Map<String, String> sent = backend.last("/Supervision/addMonitor").form;
        assertEquals("张伟", sent.get("user_name"));
        assertEquals("13800000001", sent.get("mobile"));
        assertEquals("2", sent.get("type"));
        assertEquals("3", sent.get("department"));
        assertEquals("电梯按钮失灵", sent.get("content"));
        assertEquals("11", sent.get("cid"));
        // The picked photo is sent as indexed field imgs[0] holding a .jpg path; the assertion
        // message shows that value.
        assertTrue(sent.get("imgs[0]"), sent.get("imgs[0]").endsWith(".jpg"));
        assertTrue(form.isFinishing());

        // After submitting, the form finishes and opens the history, which is fetched by the
        // user's mobile number.
        EvaluateHistoricalRecordAty history = next(form, EvaluateHistoricalRecordAty.class);
        settle();
        assertEquals("13800000001", backend.last("/Supervision/history").form.get("mobile"));
        click(history, "3栋楼道垃圾两天没人清理");
        EvaluateDetailsAty details = next(history, EvaluateDetailsAty.class);
        settle();
        // Opening an entry requests its details by sid 81; the detail screen then shows the
        // status, department, replier and reply.
        assertEquals("81", backend.last("/Supervision/details").form.get("sid"));
        text(details, "已处理");
        text(details, "部门：保洁");
        text(details, "物业客服李娜");
        text(details, "已清理完毕并加强巡查");
    }
}
